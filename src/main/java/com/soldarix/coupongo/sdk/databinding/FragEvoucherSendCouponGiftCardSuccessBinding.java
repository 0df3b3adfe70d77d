/*
 * Wraps the gift-card send-success layout so callers reach its image, two
 * EVoucherAppMaterialButton views, title and content texts, and toolbar as typed final fields.
 * inflate builds the tree and passes it to bind, or bind is used directly on an existing tree.
 * bind checks the six ids in a fixed order and builds an instance only when every one is found. If
 * one is missing, it throws and names the first missing id.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppMaterialButton;
import com.soldarix.evoucher.ui.view.AppToolbar;

public final class FragEvoucherSendCouponGiftCardSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareVoucherGiftCardImage;

  /**
   * The layout gives the two buttons only numbered ids, so they are told apart only as btn1 and
   * btn2.
   */
  @NonNull
  public final EVoucherAppMaterialButton shareVoucherGiftCardSuccessBtn1;

  @NonNull
  public final EVoucherAppMaterialButton shareVoucherGiftCardSuccessBtn2;

  @NonNull
  public final TextView shareVoucherGiftCardSuccessContent;

  @NonNull
  public final TextView shareVoucherGiftCardSuccessTitle;

  @NonNull
  public final AppToolbar viewToolbar;

  /**
   * Private, so bind is the only creator, and it calls this only with all six views found.
   */
  private FragEvoucherSendCouponGiftCardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareVoucherGiftCardImage,
      @NonNull EVoucherAppMaterialButton shareVoucherGiftCardSuccessBtn1,
      @NonNull EVoucherAppMaterialButton shareVoucherGiftCardSuccessBtn2,
      @NonNull TextView shareVoucherGiftCardSuccessContent,
      @NonNull TextView shareVoucherGiftCardSuccessTitle, @NonNull AppToolbar viewToolbar) {
    this.rootView = rootView;
    this.shareVoucherGiftCardImage = shareVoucherGiftCardImage;
    this.shareVoucherGiftCardSuccessBtn1 = shareVoucherGiftCardSuccessBtn1;
    this.shareVoucherGiftCardSuccessBtn2 = shareVoucherGiftCardSuccessBtn2;
    this.shareVoucherGiftCardSuccessContent = shareVoucherGiftCardSuccessContent;
    this.shareVoucherGiftCardSuccessTitle = shareVoucherGiftCardSuccessTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEvoucherSendCouponGiftCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEvoucherSendCouponGiftCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so root is this layout's root,
    // as bind expects; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.frag_evoucher_send_coupon_gift_card_success, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragEvoucherSendCouponGiftCardSuccessBinding.bind(root);
  }

  @NonNull
  public static FragEvoucherSendCouponGiftCardSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order sets which id is reported: with share_voucher_gift_card_image and view_toolbar
      // both missing, the break happens at the image lookup and only its name is reported.
      id = R.id.share_voucher_gift_card_image;
      ImageView shareVoucherGiftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (shareVoucherGiftCardImage == null) {
        break missingId;
      }

      id = R.id.share_voucher_gift_card_success_btn1;
      EVoucherAppMaterialButton shareVoucherGiftCardSuccessBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (shareVoucherGiftCardSuccessBtn1 == null) {
        break missingId;
      }

      id = R.id.share_voucher_gift_card_success_btn2;
      EVoucherAppMaterialButton shareVoucherGiftCardSuccessBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (shareVoucherGiftCardSuccessBtn2 == null) {
        break missingId;
      }

      id = R.id.share_voucher_gift_card_success_content;
      TextView shareVoucherGiftCardSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (shareVoucherGiftCardSuccessContent == null) {
        break missingId;
      }

      id = R.id.share_voucher_gift_card_success_title;
      TextView shareVoucherGiftCardSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareVoucherGiftCardSuccessTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      AppToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only when all six locals are non-null, so the instance never holds a missing view.
      return new FragEvoucherSendCouponGiftCardSuccessBinding((ConstraintLayout) rootView,
          shareVoucherGiftCardImage, shareVoucherGiftCardSuccessBtn1,
          shareVoucherGiftCardSuccessBtn2, shareVoucherGiftCardSuccessContent,
          shareVoucherGiftCardSuccessTitle, viewToolbar);
    }
    // The first missing id is turned into its full package:id/entry resource name, and the
    // NullPointerException below carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
