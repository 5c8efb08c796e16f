/*
 * Verifies the OTP for a parent login. It reads the school code, mobile number and expected OTP
 * passed by LoginActivity, and when the PinEntryEditText reports a complete pin it compares the
 * pin with the expected value. A match fetches the student details for that mobile number, and a
 * mismatch clears the pin and shows a toast. After a successful fetch it saves a PARENT User
 * holding the main student and the full student list, then replaces itself with MainActivity.
 * Input comes from an on-screen CustomKeybord wired to the pin field's input connection.
 */
package com.apps.aarfamuskan.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.apps.aarfamuskan.R;
import com.apps.aarfamuskan.enums.LoginType;
import com.apps.aarfamuskan.models.ResParentLogin;
import com.apps.aarfamuskan.models.Student;
import com.apps.aarfamuskan.models.User;
import com.apps.aarfamuskan.rest.ApiClient;
import com.apps.aarfamuskan.rest.ApiInterface;
import com.apps.aarfamuskan.utils.CustomKeybord;
import com.apps.aarfamuskan.utils.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends BaseActivity {

    private static final String TAG = OtpActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_otp);

        // These extra keys must match the ones LoginActivity.sendOtp puts into the intent.
        final String school_code = getIntent().getStringExtra("school_code");
        final String mobile_no = getIntent().getStringExtra("mobile_no");
        final String sent_otp = getIntent().getStringExtra("sent_otp");

        TextView tvMessage = findViewById(R.id.tvMessage);
        final PinEntryEditText pinEntry = findViewById(R.id.pinEntry);
        CustomKeybord keyboard = findViewById(R.id.keyboard);

        tvMessage.setText("An OTP is sent on your mobile number " + mobile_no);


        if (pinEntry != null) {
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence otp) {
                    // The comparison ignores case, so a pin typed as ab12 matches an expected ab12
                    // or AB12. The server is contacted only after a match.
                    if (sent_otp.equalsIgnoreCase(otp.toString())) {
                        getStudentDetails(school_code, mobile_no);
                    } else {
                        // Clearing the field lets the user type a fresh pin, and the listener
                        // fires again once that pin is complete.
                        pinEntry.setText(null);
                        showToast("Invalid OTP!");
                    }
                }
            });
        }

        // Keystrokes from the custom keyboard reach the pin field through this connection, and the
        // focus request makes the field the active input.
        keyboard.setInputConnection(pinEntry.onCreateInputConnection(new EditorInfo()));
        pinEntry.requestFocus();

    }

    /**
     * Loads the student record for the verified mobile number and stores the parent session.
     */
    private void getStudentDetails(final String schoolCode, final String mobile) {
        showLoading();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResParentLogin> call = apiService.getStudentDetails(schoolCode, mobile);
        call.enqueue(new Callback<ResParentLogin>() {
            @Override
            public void onResponse(Call<ResParentLogin> call, Response<ResParentLogin> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Student student = response.body().getStudent();
                        // A true status without a student counts as a failure, and nothing is
                        // saved.
                        if (student != null) {
                            User user = new User();
                            user.setLoginType(LoginType.PARENT);
                            user.setSchoolCode(schoolCode);
                            user.setMobile(mobile);
                            user.setStudent(student);
                            // setStudent keeps the single returned student, while setStudents
                            // keeps the whole getStudentDetail list.
                            user.setStudents(response.body().getStudentDetail());

                            Util.saveUserDetailFull(OtpActivity.this, user);

                            // Finishing before starting MainActivity keeps the OTP screen out of
                            // the back stack.
                            finish();
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        } else {
                            Toast.makeText(OtpActivity.this, "Unable to get Student details!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(OtpActivity.this, "Invalid credentials!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(OtpActivity.this, "Unable to connect to Server!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResParentLogin> call, Throwable t) {
                hideLoading();
                Toast.makeText(OtpActivity.this, "Unable to connect to Server!", Toast.LENGTH_LONG).show();
                Log.e(TAG, t.toString());
            }
        });
    }

}
