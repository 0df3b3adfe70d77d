/*
 * Maps the dialog_evoucher_receive_gift_card layout to typed fields: an image, a title and a
 * content text, two buttons of the same custom button type, and an AppToolbar, all under a
 * ConstraintLayout root. inflate inflates the layout and passes the result to bind, and bind can
 * also be called on a view the caller already has. bind looks up the six required children one
 * after another in a fixed order. When one is missing it stops at once and throws an exception
 * that names the missing id, so no binding object is ever built with missing views.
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

public final class DialogEvoucherReceiveGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareVoucherGiftCardImage;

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

  private DialogEvoucherReceiveGiftCardBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogEvoucherReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvoucherReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_evoucher_receive_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvoucherReceiveGiftCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.share_voucher_gift_card_image;
      ImageView shareVoucherGiftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (shareVoucherGiftCardImage == null) {
        break missingId;
      }

      // The two buttons share one type, so only their distinct ids keep them apart; swapping the
      // ids in the layout would swap the fields silently.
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

      // The toolbar is the last required child, so a layout without it fails only after the five
      // earlier lookups have succeeded.
      id = R.id.view_toolbar;
      AppToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // All six children were found by this point; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DialogEvoucherReceiveGiftCardBinding((ConstraintLayout) rootView,
          shareVoucherGiftCardImage, shareVoucherGiftCardSuccessBtn1, shareVoucherGiftCardSuccessBtn2,
          shareVoucherGiftCardSuccessContent, shareVoucherGiftCardSuccessTitle, viewToolbar);
    }
    // The labeled break leaves id at the failing lookup, and getResourceName expands it to a
    // package:id/entry name for the message. Example: with share_voucher_gift_card_success_btn2
    // absent, the image and first button resolve, id becomes that button's id and the exception
    // names it. Later missing children are not reported in the same exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
