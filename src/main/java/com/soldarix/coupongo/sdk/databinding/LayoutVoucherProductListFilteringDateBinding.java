/*
 * Binds the date-filter layout, a ConstraintLayout root holding a close image, a date text view
 * and a plain View. inflate builds the tree and passes its root to bind. bind finds iv_close,
 * tv_date and view in that order and stores them, or throws a NullPointerException naming the
 * first one missing.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;

public final class LayoutVoucherProductListFilteringDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Typed as plain View, so any widget with the id view satisfies bind, and callers get no
   * narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, with all three children found.
   */
  private LayoutVoucherProductListFilteringDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AppCompatTextView tvDate, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDate = tvDate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherProductListFilteringDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherProductListFilteringDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_voucher_product_list_filtering_date, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherProductListFilteringDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // A generic View lookup: no cast beyond View, so only absence can fail here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutVoucherProductListFilteringDateBinding((ConstraintLayout) rootView, ivClose,
          tvDate, view);
    }
    // Example: iv_close and tv_date found but view absent: id holds R.id.view, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
