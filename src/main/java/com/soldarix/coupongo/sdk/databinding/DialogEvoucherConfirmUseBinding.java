/*
 * Holds typed references to the views of the dialog_evoucher_confirm_use layout: a LinearLayout
 * root with title, message and remark texts, a left and a right action, a cancel image and an
 * included input layout. Callers get an instance through inflate, which inflates and then
 * delegates to bind, or through bind on a view they already hold. bind resolves seven children in
 * a fixed order and wraps the included input in its own LayoutEvoucherPhoneNumberInputBinding. It
 * throws on the first id it cannot find, so a returned object has every field set.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppMaterialButton;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogEvoucherConfirmUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EVoucherAppTextView evoucherBtnLeft;

  @NonNull
  public final EVoucherAppMaterialButton evoucherBtnRight;

  @NonNull
  public final ShapeableImageView evoucherCancel;

  /**
   * A nested binding rather than a view; the included layout's root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutEvoucherPhoneNumberInputBinding evoucherTextInput;

  @NonNull
  public final EVoucherAppTextView evoucherTvMessage;

  @NonNull
  public final EVoucherAppTextView evoucherTvRemark;

  @NonNull
  public final EVoucherAppTextView evoucherTvTitle;

  private DialogEvoucherConfirmUseBinding(@NonNull LinearLayout rootView,
      @NonNull EVoucherAppTextView evoucherBtnLeft,
      @NonNull EVoucherAppMaterialButton evoucherBtnRight,
      @NonNull ShapeableImageView evoucherCancel,
      @NonNull LayoutEvoucherPhoneNumberInputBinding evoucherTextInput,
      @NonNull EVoucherAppTextView evoucherTvMessage, @NonNull EVoucherAppTextView evoucherTvRemark,
      @NonNull EVoucherAppTextView evoucherTvTitle) {
    this.rootView = rootView;
    this.evoucherBtnLeft = evoucherBtnLeft;
    this.evoucherBtnRight = evoucherBtnRight;
    this.evoucherCancel = evoucherCancel;
    this.evoucherTextInput = evoucherTextInput;
    this.evoucherTvMessage = evoucherTvMessage;
    this.evoucherTvRemark = evoucherTvRemark;
    this.evoucherTvTitle = evoucherTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvoucherConfirmUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvoucherConfirmUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_evoucher_confirm_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvoucherConfirmUseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.evoucher_btn_left;
      EVoucherAppTextView evoucherBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (evoucherBtnLeft == null) {
        break missingId;
      }

      id = R.id.evoucher_btn_right;
      EVoucherAppMaterialButton evoucherBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (evoucherBtnRight == null) {
        break missingId;
      }

      id = R.id.evoucher_cancel;
      ShapeableImageView evoucherCancel = ViewBindings.findChildViewById(rootView, id);
      if (evoucherCancel == null) {
        break missingId;
      }

      // The include is found as a plain View and then handed to its own bind, which can throw for
      // a child missing inside it; that message then names the inner child, not
      // evoucher_text_input.
      id = R.id.evoucher_text_input;
      View evoucherTextInput = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTextInput == null) {
        break missingId;
      }
      LayoutEvoucherPhoneNumberInputBinding binding_evoucherTextInput = LayoutEvoucherPhoneNumberInputBinding.bind(evoucherTextInput);

      id = R.id.evoucher_tv_message;
      EVoucherAppTextView evoucherTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTvMessage == null) {
        break missingId;
      }

      id = R.id.evoucher_tv_remark;
      EVoucherAppTextView evoucherTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTvRemark == null) {
        break missingId;
      }

      id = R.id.evoucher_tv_title;
      EVoucherAppTextView evoucherTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogEvoucherConfirmUseBinding((LinearLayout) rootView, evoucherBtnLeft,
          evoucherBtnRight, evoucherCancel, binding_evoucherTextInput, evoucherTvMessage,
          evoucherTvRemark, evoucherTvTitle);
    }
    // After a break, id still holds the id whose lookup failed, and getResourceName turns it into
    // a full name of the form package:id/entry for the message. Example: if evoucher_cancel is
    // absent, the two button lookups succeed, id is set to R.id.evoucher_cancel, the break lands
    // here and the message ends with that entry. Only the first missing child is reported, even if
    // later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
