/*
 * Tests the staff login against the local backend: switching LoginActivity to the staff form and
 * submitting a username and password. A correct pair must store a TEACHER user with the
 * credentials and the teacher record, then open MainActivity. A wrong password must show a toast
 * and store nothing.
 */
package com.apps.aarfamuskan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.apps.aarfamuskan.activities.LoginActivity;
import com.apps.aarfamuskan.activities.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StaffLoginTest extends BackendTestBase {

    private static LoginActivity submitStaff(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Clicked before the staff fields are filled, so Submit sends the staff form and not the
        // parent mobile form.
        login.findViewById(R.id.btn_signup).performClick();
        ((EditText) login.findViewById(R.id.etUsername)).setText(username);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnSubmit).performClick();
        return login;
    }

    @Test
    public void rightCredentialsSaveTeacherAndOpenMainScreen() throws Exception {
        LoginActivity login = submitStaff("rmehta", "chalk42");
        // Waits for the activity start, which happens in a callback run on the main looper.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The stored JSON must hold the TEACHER type, the school code, the typed credentials and
        // the teacher record the backend returned.
        JsonObject user = new JsonParser().parse(savedUser()).getAsJsonObject();
        assertEquals("TEACHER", user.get("loginType").getAsString());
        assertEquals("gyanap", user.get("schoolCode").getAsString());
        assertEquals("rmehta", user.get("username").getAsString());
        assertEquals("chalk42", user.get("password").getAsString());
        assertEquals("Ritu Mehta", user.getAsJsonObject("teacher").get("name").getAsString());
    }

    @Test
    public void wrongPasswordShowsInvalidCredentialsAndSavesNothing() throws Exception {
        // Differs from the right password only in its last character.
        submitStaff("rmehta", "chalk43");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Invalid credentials!", ShadowToast.getTextOfLatestToast());
        // A failed login must not write a user.
        assertNull(savedUser());
    }
}
