/*
 * Wraps the dialog layout that has one action button and an icon, giving typed references to its
 * views so callers do not look them up again. Either inflate overload builds the tree from
 * R.layout.dialog_evoucher_single_button_with_icon and passes its root to bind. bind finds each
 * required child by id, stops at the first one that is absent, and hands all the references to the
 * private constructor. The fields are final and set once, so they point at the views that were
 * present at bind time.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppMaterialButton;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;

public final class DialogEvoucherSingleButtonWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EVoucherAppMaterialButton btnAction;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout evoucherContainer;

  @NonNull
  public final EVoucherAppMaterialButton ivIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final EVoucherAppTextView tvTitle;

  @NonNull
  public final Space viewSpaceBottom;

  @NonNull
  public final Space viewSpaceTop;

  @NonNull
  public final ImageView voucherClose;

  private DialogEvoucherSingleButtonWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull EVoucherAppMaterialButton btnAction, @NonNull ConstraintLayout evoucherContainer,
      @NonNull EVoucherAppMaterialButton ivIcon, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvMessage, @NonNull EVoucherAppTextView tvTitle,
      @NonNull Space viewSpaceBottom, @NonNull Space viewSpaceTop, @NonNull ImageView voucherClose) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.evoucherContainer = evoucherContainer;
    this.ivIcon = ivIcon;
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
  public static DialogEvoucherSingleButtonWithIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvoucherSingleButtonWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. A given parent still supplies layout params,
    // and the inflater returns the new root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_evoucher_single_button_with_icon, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvoucherSingleButtonWithIconBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the
    // missing resource. Only a complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order. When several views are missing, the error names the first
      // in sequence, for example btnAction before iv_icon.
      id = R.id.btnAction;
      EVoucherAppMaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is needed. The cast throws a
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout evoucherContainer = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      EVoucherAppMaterialButton ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EVoucherAppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      // rootView is cast again here, so the rootView field and evoucherContainer end up holding
      // one and the same view.
      return new DialogEvoucherSingleButtonWithIconBinding((ConstraintLayout) rootView, btnAction,
          evoucherContainer, ivIcon, nestedScrollView, tvMessage, tvTitle, viewSpaceBottom,
          viewSpaceTop, voucherClose);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message shows
    // a name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
