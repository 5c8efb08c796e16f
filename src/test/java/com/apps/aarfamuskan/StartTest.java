/*
 * Tests that need no backend. The launcher intent must open LoginActivity showing the parent
 * mobile form with the staff form hidden. The generated binding classes must inflate their layouts
 * with the expected view ids. The class runs under Robolectric directly rather than extending
 * BackendTestBase, so no server is started.
 */
package com.apps.aarfamuskan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.apps.aarfamuskan.activities.LoginActivity;
import com.apps.aarfamuskan.activities.MainActivity;
import com.apps.aarfamuskan.databinding.ActivityFrontLoginBinding;
import com.apps.aarfamuskan.databinding.ActivityOtpBinding;
import com.apps.aarfamuskan.databinding.ContentFrontLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLoginScreenWithParentForm() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this fails if another activity becomes
        // the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // Built with the launch intent, so the activity starts as it would from the home screen.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(activity.findViewById(R.id.etMobile).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.viewStaffLogin).getVisibility());
        Button submit = activity.findViewById(R.id.btnSubmit);
        assertTrue(submit.isShown());
        assertEquals("Submit", submit.getText().toString());
    }

    @Test
    public void bindingsInflateTheirLayouts() {
        // A set-up activity gives the inflater a themed context for the layouts.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).setup().get());

        // Only checks that inflation succeeds. A generated binding looks up its required views on
        // inflate and throws if one is missing.
        ActivityFrontLoginBinding.inflate(inflater);
        ContentFrontLoginBinding login = ContentFrontLoginBinding.inflate(inflater);
        ActivityOtpBinding otp = ActivityOtpBinding.inflate(inflater);

        // Each binding field must be the view that carries the matching R.id.
        assertEquals(R.id.etMobile, login.etMobile.getId());
        assertEquals(R.id.keyboard, otp.keyboard.getId());
        assertEquals(R.id.pinEntry, otp.pinEntry.getId());
    }
}
