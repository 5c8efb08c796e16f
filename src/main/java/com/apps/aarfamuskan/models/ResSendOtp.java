/*
 * Gson target for the send_otp reply: the success flag, the generated OTP and an error message.
 */
package com.apps.aarfamuskan.models;

public class ResSendOtp {

    private boolean otpStatus;
    private String otp;
    private String error;

    public boolean getOtpStatus() {
        return otpStatus;
    }

    public String getOtp() {
        return otp;
    }

    public String getError() {
        return error;
    }
}
