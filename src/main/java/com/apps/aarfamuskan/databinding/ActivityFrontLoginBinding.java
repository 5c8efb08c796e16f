/*
 * Binds the activity_front_login layout, exposing only its CoordinatorLayout root and no child
 * views.
 */
package com.apps.aarfamuskan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.apps.aarfamuskan.R;

public final class ActivityFrontLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityFrontLoginBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrontLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrontLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout itself rather than the parent; it is added
    // by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_front_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrontLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a CoordinatorLayout.
    return new ActivityFrontLoginBinding((CoordinatorLayout) rootView);
  }
}
