/*
 * Binds the layout_bottom_left_right_button layout to typed fields. The layout holds a left text
 * view, a right material button and a divider view under a ConstraintLayout. inflate builds the
 * views and delegates to bind, the single place that resolves and checks the three children before
 * the binding exists.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppMaterialButton;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;

public final class LayoutBottomLeftRightButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EVoucherAppTextView rather than a button class, so the btn_left view in the layout
   * must be of that text view type for the assignment in bind to succeed.
   */
  @NonNull
  public final EVoucherAppTextView btnLeft;

  @NonNull
  public final EVoucherAppMaterialButton btnRight;

  /**
   * Typed as plain View, so any view class carrying the view_divider ID is accepted.
   */
  @NonNull
  public final View viewDivider;

  private LayoutBottomLeftRightButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EVoucherAppTextView btnLeft, @NonNull EVoucherAppMaterialButton btnRight,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomLeftRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomLeftRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_left_right_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomLeftRightButtonBinding bind(@NonNull View rootView) {
    int id;
    // Checks run left button, right button, then divider. The first absent one stops the search
    // and is named in the exception.
    missingId: {
      id = R.id.btn_left;
      EVoucherAppTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      EVoucherAppMaterialButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBottomLeftRightButtonBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
