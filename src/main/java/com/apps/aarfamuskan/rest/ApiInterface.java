/*
 * Declares the backend's form-encoded POST endpoints for Retrofit: each method names a path
 * resolved against the Retrofit base URL and returns a Call that sends nothing until executed or
 * enqueued, with the reply converted into the named model.
 */
package com.apps.aarfamuskan.rest;

import com.apps.aarfamuskan.models.ResParentLogin;
import com.apps.aarfamuskan.models.ResSendOtp;
import com.apps.aarfamuskan.models.ResTeacherLogin;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("send_otp")
    Call<ResSendOtp> sendOtp(@Field("school_code") String schoolCode,
                             @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("student_details")
    Call<ResParentLogin> getStudentDetails(@Field("school_code") String schoolCode,
                                           @Field("mobile") String mobile);

    /**
     * Retrofit leaves out of the body any field whose argument is null.
     */
    @FormUrlEncoded
    @POST("staff_login")
    Call<ResTeacherLogin> staffLogin(@Field("school_code") String schoolCode,
                                     @Field("user_type") String userType,
                                     @Field("username") String username,
                                     @Field("password") String password);
}
