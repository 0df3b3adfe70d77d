/*
 * Wraps the share-quantity card layout: inflate builds the view tree and passes its root to bind,
 * which looks up each required child and keeps it, with the root, in a final field. The card root
 * also serves as cvRoot, so both fields hold the same MaterialCardView. Lookups run in a fixed
 * order, and the first child not found stops binding with a NullPointerException that names that
 * child's resource. After construction the object only holds view references and keeps no other
 * state.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutEvoucherShareSelectQuantityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking up a
   * child.
   */
  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final EVoucherAppTextView shareEvoucherCouponQuantity;

  @NonNull
  public final MaterialButton shareEvoucherMinusBtn;

  @NonNull
  public final MaterialButton shareEvoucherPlusBtn;

  @NonNull
  public final EVoucherAppTextView shareEvoucherTvMessage;

  @NonNull
  public final EVoucherAppTextView shareEvoucherTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private LayoutEvoucherShareSelectQuantityBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvRoot, @NonNull EVoucherAppTextView shareEvoucherCouponQuantity,
      @NonNull MaterialButton shareEvoucherMinusBtn, @NonNull MaterialButton shareEvoucherPlusBtn,
      @NonNull EVoucherAppTextView shareEvoucherTvMessage,
      @NonNull EVoucherAppTextView shareEvoucherTvTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.shareEvoucherCouponQuantity = shareEvoucherCouponQuantity;
    this.shareEvoucherMinusBtn = shareEvoucherMinusBtn;
    this.shareEvoucherPlusBtn = shareEvoucherPlusBtn;
    this.shareEvoucherTvMessage = shareEvoucherTvMessage;
    this.shareEvoucherTvTitle = shareEvoucherTvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The return type is narrowed from View, so callers get the card without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutEvoucherShareSelectQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvoucherShareSelectQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned View is the layout root; with true,
    // LayoutInflater would return parent and bind would search the wrong view. The parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.layout_evoucher_share_select_quantity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvoucherShareSelectQuantityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a MaterialCardView; the root
      // needs no lookup.
      MaterialCardView cvRoot = (MaterialCardView) rootView;

      // The quantity view is checked first, so if several children are missing, this one is
      // reported.
      id = R.id.share_evoucher_coupon_quantity;
      EVoucherAppTextView shareEvoucherCouponQuantity = ViewBindings.findChildViewById(rootView, id);
      if (shareEvoucherCouponQuantity == null) {
        break missingId;
      }

      id = R.id.share_evoucher_minus_btn;
      MaterialButton shareEvoucherMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareEvoucherMinusBtn == null) {
        break missingId;
      }

      id = R.id.share_evoucher_plus_btn;
      MaterialButton shareEvoucherPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareEvoucherPlusBtn == null) {
        break missingId;
      }

      id = R.id.share_evoucher_tv_message;
      EVoucherAppTextView shareEvoucherTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (shareEvoucherTvMessage == null) {
        break missingId;
      }

      id = R.id.share_evoucher_tv_title;
      EVoucherAppTextView shareEvoucherTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareEvoucherTvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new LayoutEvoucherShareSelectQuantityBinding((MaterialCardView) rootView, cvRoot,
          shareEvoucherCouponQuantity, shareEvoucherMinusBtn, shareEvoucherPlusBtn,
          shareEvoucherTvMessage, shareEvoucherTvTitle);
    }
    // Example: with the quantity view and minus button present but the plus button absent, the
    // break at the plus check leaves id at share_evoucher_plus_btn, so the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
