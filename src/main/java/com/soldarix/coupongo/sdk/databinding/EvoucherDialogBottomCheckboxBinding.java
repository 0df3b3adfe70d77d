/*
 * Binds a bottom dialog layout that has a close icon, a title, a divider and a RecyclerView for
 * checkbox rows. inflate builds the tree from R.layout.evoucher_dialog_bottom_checkbox and passes
 * the root to bind. bind finds the four children by id and wraps them only when all are present;
 * otherwise it reports the first missing one.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;

public final class EvoucherDialogBottomCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCheckbox;

  @NonNull
  public final EVoucherAppTextView tvTitle;

  /**
   * Typed as a plain View, so only the generic View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  private EvoucherDialogBottomCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCheckbox,
      @NonNull EVoucherAppTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCheckbox = rvCheckbox;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvoucherDialogBottomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvoucherDialogBottomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the new root, while a given parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.evoucher_dialog_bottom_checkbox, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvoucherDialogBottomCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming the missing view, which skips the constructor.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_checkbox;
      RecyclerView rvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EVoucherAppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws a ClassCastException if the layout's top
      // element differs.
      return new EvoucherDialogBottomCheckboxBinding((ConstraintLayout) rootView, ivClose,
          rvCheckbox, tvTitle, viewDivider);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
