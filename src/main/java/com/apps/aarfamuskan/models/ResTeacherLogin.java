/*
 * Gson target for the staff_login reply: a status flag and the matched teacher.
 */
package com.apps.aarfamuskan.models;

public class ResTeacherLogin {

    private boolean status;
    private Teacher teacher;

    public boolean getStatus() {
        return status;
    }

    public Teacher getTeacher() {
        return teacher;
    }
}
