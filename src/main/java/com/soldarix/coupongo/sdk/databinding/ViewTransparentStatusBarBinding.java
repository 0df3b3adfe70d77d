/*
 * Wraps the single root view of the transparent status bar layout, which has no child views to
 * bind. inflate creates the layout, and bind only checks the view for null before wrapping it.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldarix.coupongo.sdk.R;

public final class ViewTransparentStatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewTransparentStatusBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransparentStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransparentStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the parent only supplies layout params; attaching is done by
    // addView, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_transparent_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransparentStatusBarBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. Without any lookups there is nothing else that would
    // fail on a null root, so the check is explicit here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTransparentStatusBarBinding(rootView);
  }
}
