/*
 * Gson target for the student_details reply: a status flag, a single student and the full student
 * list, exposed through getters only.
 */
package com.apps.aarfamuskan.models;

import java.util.List;

public class ResParentLogin {

    private boolean status;
    private Student student;
    private List<Student> studentDetail;

    public boolean getStatus() {
        return status;
    }

    public Student getStudent() {
        return student;
    }

    public List<Student> getStudentDetail() {
        return studentDetail;
    }
}
