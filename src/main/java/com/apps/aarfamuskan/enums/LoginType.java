/*
 * Kind of login saved with a User; Gson writes it as its constant name, such as PARENT.
 */
package com.apps.aarfamuskan.enums;

public enum LoginType {
    TEACHER,
    PARENT
}
