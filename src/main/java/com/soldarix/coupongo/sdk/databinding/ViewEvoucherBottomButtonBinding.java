/*
 * Binds the two views of a bottom-button layout, a MaterialButton and a divider, to typed fields
 * under a ConstraintLayout root. inflate creates the view_evoucher_bottom_button layout and passes
 * its root to bind. bind finds each view by id and throws with that id's resource name if either
 * is missing, so a returned binding never holds a null view.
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
import com.google.android.material.button.MaterialButton;

public final class ViewEvoucherBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton evoucherBtn;

  @NonNull
  public final View viewDivider;

  private ViewEvoucherBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton evoucherBtn, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.evoucherBtn = evoucherBtn;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvoucherBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvoucherBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_evoucher_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvoucherBottomButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Order matters only for the error message: if both views are missing, the button's id is
    // reported, because it is looked up first.
    missingId: {
      id = R.id.evoucher_btn;
      MaterialButton evoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (evoucherBtn == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast without any check, so bind expects the layout's top element to be a
      // ConstraintLayout.
      return new ViewEvoucherBottomButtonBinding((ConstraintLayout) rootView, evoucherBtn,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
