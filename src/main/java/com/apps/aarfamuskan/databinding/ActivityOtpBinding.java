/*
 * Binds the activity_otp layout. bind looks up ten required child views by ID and, if all of them
 * exist, wraps them together with the CoordinatorLayout root in an immutable holder. Both inflate
 * overloads inflate the layout and hand its root to bind, so every path to an instance goes
 * through the same lookups. A missing view stops binding with a NullPointerException that names
 * the resource ID.
 */
package com.apps.aarfamuskan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.apps.aarfamuskan.R;
import com.apps.aarfamuskan.utils.CustomKeybord;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnSignup;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView imgLogocir;

  @NonNull
  public final CustomKeybord keyboard;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResendTimer;

  /**
   * Private, so instances are made only by bind after every view has been found.
   */
  private ActivityOtpBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout btnSignup,
      @NonNull Button btnSubmit, @NonNull LinearLayout emailLoginForm,
      @NonNull ImageView imgLogocir, @NonNull CustomKeybord keyboard,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView loginForm,
      @NonNull PinEntryEditText pinEntry, @NonNull TextView tvMessage,
      @NonNull TextView tvResendTimer) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.btnSubmit = btnSubmit;
    this.emailLoginForm = emailLoginForm;
    this.imgLogocir = imgLogocir;
    this.keyboard = keyboard;
    this.linearLayout = linearLayout;
    this.loginForm = loginForm;
    this.pinEntry = pinEntry;
    this.tvMessage = tvMessage;
    this.tvResendTimer = tvResendTimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the ID
    // of the view that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the error below, so only
    // the first missing view in this order is reported.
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

      id = R.id.imgLogocir;
      ImageView imgLogocir = ViewBindings.findChildViewById(rootView, id);
      if (imgLogocir == null) {
        break missingId;
      }

      id = R.id.keyboard;
      CustomKeybord keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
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

      id = R.id.pinEntry;
      PinEntryEditText pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvResendTimer;
      TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type fails here with ClassCastException.
      return new ActivityOtpBinding((CoordinatorLayout) rootView, btnSignup, btnSubmit,
          emailLoginForm, imgLogocir, keyboard, linearLayout, loginForm, pinEntry, tvMessage,
          tvResendTimer);
    }
    // getResourceName turns the numeric ID into its resource name. For example, a missing keyboard
    // view gives a message ending in id/keyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
