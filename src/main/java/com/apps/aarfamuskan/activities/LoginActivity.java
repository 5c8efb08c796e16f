/*
 * Runs the sign-in screen, which holds a parent form (mobile number) and a staff form (username
 * and password) and switches between them with btn_signup. On submit it checks connectivity and
 * then either asks the server to send an OTP or logs a staff member in. It picks the path from
 * whether viewStaffLogin is visible, not from any stored field. The OTP path passes the school
 * code, mobile number and the OTP value from the response on to OtpActivity. The staff path saves
 * a TEACHER User through Util.saveUserDetailFull and replaces this screen with MainActivity. Both
 * requests run asynchronously through Retrofit, with showLoading before the call and hideLoading
 * first in each callback.
 */
package com.apps.aarfamuskan.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.apps.aarfamuskan.R;
import com.apps.aarfamuskan.enums.LoginType;
import com.apps.aarfamuskan.models.ResSendOtp;
import com.apps.aarfamuskan.models.ResTeacherLogin;
import com.apps.aarfamuskan.models.Teacher;
import com.apps.aarfamuskan.models.User;
import com.apps.aarfamuskan.rest.ApiClient;
import com.apps.aarfamuskan.rest.ApiInterface;
import com.apps.aarfamuskan.utils.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    /**
     * Log tag for the network failures reported in the onFailure callbacks.
     */
    private static final String TAG = LoginActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent status bar with the translucent flag lets the layout draw beneath the
        // status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_front_login);

        EditText etMobile = findViewById(R.id.etMobile);
        EditText etUsername = findViewById(R.id.etUsername);
        EditText etPassword = findViewById(R.id.etPassword);

        // Autofill is switched off for the mobile field only; the username and password fields
        // keep their default behaviour.
        etMobile.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        etMobile.setAutofillHints("");

        View viewParentLogin = findViewById(R.id.viewParentLogin);
        View viewStaffLogin = findViewById(R.id.viewStaffLogin);

        findViewById(R.id.btn_signup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips the forms: if staff is visible, staff is hidden and parent
                // shown, and the reverse otherwise, so after any click exactly one form is
                // visible.
                boolean staff = viewStaffLogin.getVisibility() == View.VISIBLE;
                viewStaffLogin.setVisibility(staff ? View.GONE : View.VISIBLE);
                viewParentLogin.setVisibility(staff ? View.VISIBLE : View.GONE);
            }
        });

        Button btnSubmit = findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fixed school code sent with both the OTP request and the staff login.
                String schoolId = "gyanap";
                // Read on both paths but used only when the parent form is active.
                String mobile = etMobile.getText().toString().trim();

                // Without a connection no request is made and only the toast appears.
                if (Util.isConnected(LoginActivity.this)) {
                    if (viewStaffLogin.getVisibility() == View.VISIBLE) {
                        // The username is trimmed but the password is passed exactly as typed, so
                        // surrounding spaces become part of it.
                        loginStaff(schoolId, etUsername.getText().toString().trim(), etPassword.getText().toString());
                    } else {
                        sendOtp(schoolId, mobile);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection!!", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Requests an OTP for the mobile number and, on success, opens OtpActivity without finishing
     * this screen, so Back returns here to change the number.
     */
    private void sendOtp(final String schoolCode, final String mobile) {
        showLoading();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<ResSendOtp> call = apiService.sendOtp(schoolCode, mobile);
        call.enqueue(new Callback<ResSendOtp>() {
            @Override
            public void onResponse(Call<ResSendOtp> call, Response<ResSendOtp> response) {
                hideLoading();
                // A non-2xx response and a transport failure show the same message, while a 2xx
                // response with a false OTP status shows the server's own error text.
                if (response.isSuccessful()) {
                    if (response.body().getOtpStatus()) {
                        Intent intent = new Intent(LoginActivity.this, OtpActivity.class);
                        intent.putExtra("school_code", schoolCode);
                        intent.putExtra("mobile_no", mobile);
                        // OtpActivity compares the entered pin against this value, so these extra
                        // keys must match the ones it reads.
                        intent.putExtra("sent_otp", response.body().getOtp());
                        startActivity(intent);
                    } else {
                        Toast.makeText(LoginActivity.this, response.body().getError(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "Unable to connect to Server!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResSendOtp> call, Throwable t) {
                hideLoading();
                Toast.makeText(LoginActivity.this, "Unable to connect to Server!", Toast.LENGTH_LONG).show();
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Logs in with the fixed role string Teacher and, on success, persists the credentials and
     * teacher record before moving to MainActivity.
     */
    private void loginStaff(final String schoolCode, final String username, final String password) {
        showLoading();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<ResTeacherLogin> call = apiService.staffLogin(schoolCode, "Teacher", username, password);
        call.enqueue(new Callback<ResTeacherLogin>() {
            @Override
            public void onResponse(Call<ResTeacherLogin> call, Response<ResTeacherLogin> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Teacher teacher = response.body().getTeacher();

                        // A true status with no teacher object still counts as a failure, and
                        // nothing is saved.
                        if (teacher != null) {
                            User user = new User();
                            user.setLoginType(LoginType.TEACHER);
                            user.setSchoolCode(schoolCode);
                            user.setUsername(username);
                            // The password is stored in the User together with the username.
                            user.setPassword(password);
                            user.setTeacher(teacher);

                            Util.saveUserDetailFull(LoginActivity.this, user);

                            // Finishing first drops the login screen from the back stack, so Back
                            // from MainActivity does not return here.
                            finish();
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        } else {
                            Toast.makeText(LoginActivity.this, "Unable to get Staff details!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, "Invalid credentials!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "Unable to connect to Server!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResTeacherLogin> call, Throwable t) {
                hideLoading();
                Toast.makeText(LoginActivity.this, "Unable to connect to Server!", Toast.LENGTH_LONG).show();
                Log.e(TAG, t.toString());
            }
        });
    }

}
