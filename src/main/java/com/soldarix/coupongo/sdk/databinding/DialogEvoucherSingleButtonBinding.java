/*
 * Provides typed fields for the dialog_evoucher_single_button layout: a ConstraintLayout root with
 * a title and message, one action button, a close image, a NestedScrollView and two Space views.
 * inflate inflates the layout and calls bind, which callers can also use on a view they already
 * have. bind resolves every required child in a fixed order and throws on the first one missing,
 * naming its id. The Space views count as required in the same way as the visible views.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppMaterialButton;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;

public final class DialogEvoucherSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EVoucherAppMaterialButton btnAction;

  /**
   * The same object as rootView; bind casts the root to fill this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout evoucherContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EVoucherAppTextView tvMessage;

  @NonNull
  public final EVoucherAppTextView tvTitle;

  @NonNull
  public final Space viewSpaceBottom;

  @NonNull
  public final Space viewSpaceTop;

  @NonNull
  public final ImageView voucherClose;

  private DialogEvoucherSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EVoucherAppMaterialButton btnAction,
      @NonNull ConstraintLayout evoucherContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull EVoucherAppTextView tvMessage, @NonNull EVoucherAppTextView tvTitle,
      @NonNull Space viewSpaceBottom, @NonNull Space viewSpaceTop, @NonNull ImageView voucherClose) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.evoucherContainer = evoucherContainer;
    this.nestedScrollView = nestedScrollView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceTop = viewSpaceTop;
    this.voucherClose = voucherClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvoucherSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvoucherSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_evoucher_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvoucherSingleButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnAction;
      EVoucherAppMaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Taken from the root with a cast, not a lookup, so id keeps R.id.btnAction and a wrong root
      // type throws ClassCastException here.
      ConstraintLayout evoucherContainer = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      EVoucherAppTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EVoucherAppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two Space views are required like any other child; a layout without them makes bind
      // throw.
      id = R.id.view_space_bottom;
      Space viewSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      Space viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      id = R.id.voucher_close;
      ImageView voucherClose = ViewBindings.findChildViewById(rootView, id);
      if (voucherClose == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the second cast of the same root cannot fail
      // after the earlier one passed.
      return new DialogEvoucherSingleButtonBinding((ConstraintLayout) rootView, btnAction,
          evoucherContainer, nestedScrollView, tvMessage, tvTitle, viewSpaceBottom, viewSpaceTop,
          voucherClose);
    }
    // After the break, id is the lookup that failed, and getResourceName gives its
    // package:id/entry name for the message. Example: if view_space_top is missing, the lookups
    // before it all pass, id is R.id.view_space_top, and the exception names it even if
    // voucher_close is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
