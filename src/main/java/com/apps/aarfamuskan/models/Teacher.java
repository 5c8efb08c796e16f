/*
 * A teacher's id and name; there are no accessors, so Gson fills and writes the fields by
 * reflection.
 */
package com.apps.aarfamuskan.models;

public class Teacher {

    private String id;
    private String name;
}
