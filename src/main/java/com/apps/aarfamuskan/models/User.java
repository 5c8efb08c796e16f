/*
 * Session details of a logged-in user, stored by Util.saveUserDetailFull as Gson JSON whose keys
 * are these field names. Only setters exist. The tests show that a parent login fills mobile,
 * student and students, and a staff login fills username, password and teacher. By default Gson
 * leaves out any field that is still null.
 */
package com.apps.aarfamuskan.models;

import com.apps.aarfamuskan.enums.LoginType;

import java.util.List;

public class User {

    private LoginType loginType;
    private String schoolCode;
    private String mobile;
    private String username;
    private String password;
    private Student student;
    private List<Student> students;
    private Teacher teacher;

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public void setStudents(List<Student> students) {
        this.students = students;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }
}
