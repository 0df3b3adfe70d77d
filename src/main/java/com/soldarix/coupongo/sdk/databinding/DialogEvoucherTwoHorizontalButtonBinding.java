/*
 * Gives typed access to the views of a dialog layout with a left text button, a right material
 * button, a cancel image, title and message texts, and an embedded phone number input. inflate
 * builds the tree from R.layout.dialog_evoucher_two_horizontal_button and calls bind. bind looks
 * up each child by id under the root and stops at the first one that is absent. The embedded
 * input's view is handed to LayoutEvoucherPhoneNumberInputBinding.bind, so that nested binding is
 * created during this one.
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

public final class DialogEvoucherTwoHorizontalButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EVoucherAppTextView evoucherBtnLeft;

  @NonNull
  public final EVoucherAppMaterialButton evoucherBtnRight;

  @NonNull
  public final ShapeableImageView evoucherCancel;

  /**
   * A nested binding for the included input layout, built from the view found under
   * evoucher_text_input. Its own fields reach the input's inner views.
   */
  @NonNull
  public final LayoutEvoucherPhoneNumberInputBinding evoucherTextInput;

  @NonNull
  public final EVoucherAppTextView evoucherTvMessage;

  @NonNull
  public final EVoucherAppTextView evoucherTvTitle;

  private DialogEvoucherTwoHorizontalButtonBinding(@NonNull LinearLayout rootView,
      @NonNull EVoucherAppTextView evoucherBtnLeft,
      @NonNull EVoucherAppMaterialButton evoucherBtnRight,
      @NonNull ShapeableImageView evoucherCancel,
      @NonNull LayoutEvoucherPhoneNumberInputBinding evoucherTextInput,
      @NonNull EVoucherAppTextView evoucherTvMessage, @NonNull EVoucherAppTextView evoucherTvTitle) {
    this.rootView = rootView;
    this.evoucherBtnLeft = evoucherBtnLeft;
    this.evoucherBtnRight = evoucherBtnRight;
    this.evoucherCancel = evoucherCancel;
    this.evoucherTextInput = evoucherTextInput;
    this.evoucherTvMessage = evoucherTvMessage;
    this.evoucherTvTitle = evoucherTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvoucherTwoHorizontalButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvoucherTwoHorizontalButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_evoucher_two_horizontal_button, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvoucherTwoHorizontalButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing resource, and the code after the
    // block reports that id.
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

      id = R.id.evoucher_text_input;
      // Fetched as a plain View because the nested binding, not this method, casts the included
      // layout's root.
      View evoucherTextInput = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTextInput == null) {
        break missingId;
      }
      // The nested bind runs before evoucher_tv_message and evoucher_tv_title are checked, so any
      // failure inside it surfaces first.
      LayoutEvoucherPhoneNumberInputBinding binding_evoucherTextInput = LayoutEvoucherPhoneNumberInputBinding.bind(evoucherTextInput);

      id = R.id.evoucher_tv_message;
      EVoucherAppTextView evoucherTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTvMessage == null) {
        break missingId;
      }

      id = R.id.evoucher_tv_title;
      EVoucherAppTextView evoucherTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new DialogEvoucherTwoHorizontalButtonBinding((LinearLayout) rootView, evoucherBtnLeft,
          evoucherBtnRight, evoucherCancel, binding_evoucherTextInput, evoucherTvMessage,
          evoucherTvTitle);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
