/*
 * Binds the error-list layout, a ConstraintLayout root holding an icon and a message text view.
 * inflate builds the tree and hands the root to bind. bind looks up iv_icon and tv_message in that
 * order and stores both, or throws a NullPointerException naming the first one missing.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The child ids have the same names as in the empty-list binding; each lookup stays under its own
 * rootView, so the two layouts do not interfere.
 */
public final class LayoutVoucherListErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; only bind creates instances, after both children are found.
   */
  private LayoutVoucherListErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed return type saves callers a cast.
    return rootView;
  }

  @NonNull
  public static LayoutVoucherListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_voucher_list_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherListErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // Checked first; a missing icon is reported even if tv_message is also missing.
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutVoucherListErrorBinding((ConstraintLayout) rootView, ivIcon, tvMessage);
    }
    // Example: if iv_icon is absent, the break happens before tv_message is looked up, so id is
    // still iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
