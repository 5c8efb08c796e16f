/*
 * Tests the parent login end to end against the local backend: submitting a mobile number on
 * LoginActivity, reaching the OTP screen, typing the OTP on the keypad, then checking the stored
 * user and the next activity. Helpers build activities with Robolectric, click views found by id
 * or by button label, and wait on the main looper through idleUntil. Failure cases cover an
 * unregistered number, no network, an unreachable server, a wrong OTP and a parent with no
 * students.
 */
package com.apps.aarfamuskan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.apps.aarfamuskan.activities.LoginActivity;
import com.apps.aarfamuskan.activities.MainActivity;
import com.apps.aarfamuskan.activities.OtpActivity;
import com.apps.aarfamuskan.rest.ApiClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;

public class ParentLoginTest extends BackendTestBase {

    /**
     * Builds a fresh, resumed LoginActivity, fills the mobile field and clicks Submit without
     * waiting. Callers then wait for a toast or a started activity.
     */
    private static LoginActivity submitMobile(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etMobile)).setText(mobile);
        login.findViewById(R.id.btnSubmit).performClick();
        return login;
    }

    private static Intent otpScreenFor(String mobile) throws InterruptedException {
        LoginActivity login = submitMobile(mobile);
        // peek leaves the intent queued, so the get that follows still returns it.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Presses one keypad button per character, in order.
     */
    private static void type(OtpActivity otp, String keys) {
        ViewGroup keyboard = otp.findViewById(R.id.keyboard);
        for (char key : keys.toCharArray()) {
            press(keyboard, String.valueOf(key));
        }
    }

    /**
     * findViewsWithText matches case-insensitive text that contains the key. The first match is
     * clicked, so no label may contain another key's label; "DEL" holds no digit.
     */
    private static void press(ViewGroup keyboard, String key) {
        ArrayList<View> found = new ArrayList<>();
        keyboard.findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Waits until any toast has been shown.
     */
    private static void awaitToast() throws InterruptedException {
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void knownMobileOpensOtpScreenWithTheSentOtp() throws Exception {
        Intent intent = otpScreenFor("9876543210");

        assertEquals(OtpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("gyanap", intent.getStringExtra("school_code"));
        assertEquals("9876543210", intent.getStringExtra("mobile_no"));
        // The OTP passed on must be the one the backend generated for this number.
        assertEquals(backend.otpSentTo("9876543210"), intent.getStringExtra("sent_otp"));
    }

    @Test
    public void sendOtpErrorsShowAsToasts() throws Exception {
        submitMobile("5550001111");
        awaitToast();
        assertEquals("Mobile number 5550001111 is not registered!", ShadowToast.getTextOfLatestToast());

        // Clears the first toast so the next assertion cannot pass on it.
        ShadowToast.reset();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the toast is asserted straight after the click without waiting,
        // so it must appear synchronously.
        shadowOf(cm).setActiveNetworkInfo(null);
        submitMobile("9876543210");
        assertEquals("No Internet Connection!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownShowsUnableToConnect() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket gives a port that is almost surely unused, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Replaces the URL set in startBackend; stopBackend still clears it afterwards.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/App/");

        submitMobile("9876543210");
        awaitToast();

        assertEquals("Unable to connect to Server!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightOtpOnKeypadSavesParentAndOpensMainScreen() throws Exception {
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, otpScreenFor("9876543210")).setup().get();
        assertEquals("An OTP is sent on your mobile number 9876543210",
                ((TextView) otp.findViewById(R.id.tvMessage)).getText().toString());
        String sent = backend.otpSentTo("9876543210");

        // Types the first digit and a wrong second digit, presses DEL, then types the rest. For a
        // sent OTP of 4821 the keys are 4, 9, DEL, 8, 2, 1, leaving 4821.
        type(otp, sent.substring(0, 1) + (sent.charAt(1) == '9' ? "0" : "9"));
        press(otp.findViewById(R.id.keyboard), "DEL");
        type(otp, sent.substring(1));
        idleUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(),
                shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // Checks the JSON written by Util.saveUserDetailFull: the parent type, the school, the
        // mobile, the first student and a list of two students.
        JsonObject user = new JsonParser().parse(savedUser()).getAsJsonObject();
        assertEquals("PARENT", user.get("loginType").getAsString());
        assertEquals("gyanap", user.get("schoolCode").getAsString());
        assertEquals("9876543210", user.get("mobile").getAsString());
        assertEquals("Aarav Sharma", user.getAsJsonObject("student").get("name").getAsString());
        assertEquals(2, user.getAsJsonArray("students").size());
        assertEquals("Diya Sharma", user.getAsJsonArray("students").get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void wrongOtpClearsPinAndShowsInvalidOtp() throws Exception {
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, otpScreenFor("9123456780")).setup().get();
        String sent = backend.otpSentTo("9123456780");
        // Keeps the first three digits and changes the fourth: a sent 1234 becomes 1239, and a
        // sent 5679 becomes 5670.
        String wrong = sent.substring(0, 3) + (sent.charAt(3) == '9' ? "0" : "9");

        // No submit click follows. Entering four digits alone must lead to the rejection, a
        // cleared pin field, no new activity and no stored user.
        type(otp, wrong);
        awaitToast();

        assertEquals("Invalid OTP!", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) otp.findViewById(R.id.pinEntry)).getText().toString());
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertNull(savedUser());
    }

    @Test
    public void parentWithoutStudentsIsNotLoggedIn() throws Exception {
        // This number is registered with an empty student list, so an OTP is still issued and the
        // login must fail only after the OTP is entered.
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, otpScreenFor("9000000001")).setup().get();

        type(otp, backend.otpSentTo("9000000001"));
        awaitToast();

        assertEquals("Unable to get Student details!", ShadowToast.getTextOfLatestToast());
        assertNull(savedUser());
    }
}
