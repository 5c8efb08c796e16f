/*
 * Base for the app's activities: one progress dialog, created on first showLoading and reused
 * after that, plus long-duration toasts.
 */
package com.apps.aarfamuskan.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    protected void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    protected void hideLoading() {
        // Dismissing only a dialog that is showing lets hideLoading run before any showLoading, or
        // twice in a row, without effect.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
