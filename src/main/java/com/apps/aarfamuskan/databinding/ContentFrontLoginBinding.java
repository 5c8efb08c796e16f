/*
 * Binds the content_front_login layout, whose RelativeLayout root holds the login form: the
 * mobile, username and password fields, the two switchable form panes, the submit and toggle
 * buttons, a progress bar and a forgot link. bind looks up all thirteen child views in a fixed
 * order and builds the holder only when every one exists. The inflate overloads inflate the layout
 * and delegate to bind. The views are not changed; they are only gathered as references.
 */
package com.apps.aarfamuskan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.aarfamuskan.R;

public final class ContentFrontLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Backed by the btn_signup ID, the same one LoginActivity uses to switch forms.
   */
  @NonNull
  public final LinearLayout btnSignup;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout emailLoginForm;

  /**
   * etMobile, etUsername and etPassword carry the IDs that LoginActivity reads for its two login
   * paths.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgLogocir;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView txtForgot;

  /**
   * viewParentLogin and viewStaffLogin are the two panes whose visibility LoginActivity flips, and
   * LoginActivity picks the request to send from viewStaffLogin's visibility.
   */
  @NonNull
  public final LinearLayout viewParentLogin;

  @NonNull
  public final LinearLayout viewStaffLogin;

  /**
   * Private, so the only way to get an instance is through the checks in bind.
   */
  private ContentFrontLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSignup, @NonNull Button btnSubmit,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText etMobile,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView imgLogocir,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull TextView txtForgot,
      @NonNull LinearLayout viewParentLogin, @NonNull LinearLayout viewStaffLogin) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.btnSubmit = btnSubmit;
    this.emailLoginForm = emailLoginForm;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imgLogocir = imgLogocir;
    this.linearLayout = linearLayout;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.txtForgot = txtForgot;
    this.viewParentLogin = viewParentLogin;
    this.viewStaffLogin = viewStaffLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFrontLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFrontLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root, and addView attaches it afterwards when
    // requested.
    View root = inflater.inflate(R.layout.content_front_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFrontLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so when the block breaks, id names the view that was not
    // found.
    int id;
    // Lookups stop at the first missing view: if both etPassword and txtForgot were absent, the
    // message would name only etPassword.
    missingId: {
      id = R.id.btn_signup;
      LinearLayout btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imgLogocir;
      ImageView imgLogocir = ViewBindings.findChildViewById(rootView, id);
      if (imgLogocir == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.login_form;
      NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.txtForgot;
      TextView txtForgot = ViewBindings.findChildViewById(rootView, id);
      if (txtForgot == null) {
        break missingId;
      }

      id = R.id.viewParentLogin;
      LinearLayout viewParentLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewParentLogin == null) {
        break missingId;
      }

      id = R.id.viewStaffLogin;
      LinearLayout viewStaffLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewStaffLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ContentFrontLoginBinding((RelativeLayout) rootView, btnSignup, btnSubmit,
          emailLoginForm, etMobile, etPassword, etUsername, imgLogocir, linearLayout, loginForm,
          loginProgress, txtForgot, viewParentLogin, viewStaffLogin);
    }
    // Converts the stored numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
