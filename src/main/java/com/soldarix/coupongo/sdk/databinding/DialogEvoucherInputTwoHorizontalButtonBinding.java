/*
 * Gives typed access to the dialog_evoucher_input_two_horizontal_button layout: a LinearLayout
 * root with a title, an included input layout and two MaterialButton actions. Both inflate
 * overloads inflate the layout and then call bind, which callers may also use on an existing view.
 * bind finds the children in a fixed order and wraps the include in a
 * LayoutEvoucherPhoneNumberInputBinding. The first child it cannot find stops it with an exception
 * naming that id.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.google.android.material.button.MaterialButton;

public final class DialogEvoucherInputTwoHorizontalButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton evoucherBtnLeft;

  @NonNull
  public final MaterialButton evoucherBtnRight;

  /**
   * A nested binding for the included layout, not a view; its own children hang off this object.
   */
  @NonNull
  public final LayoutEvoucherPhoneNumberInputBinding evoucherTextInput;

  @NonNull
  public final TextView evoucherTvTitle;

  private DialogEvoucherInputTwoHorizontalButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton evoucherBtnLeft, @NonNull MaterialButton evoucherBtnRight,
      @NonNull LayoutEvoucherPhoneNumberInputBinding evoucherTextInput,
      @NonNull TextView evoucherTvTitle) {
    this.rootView = rootView;
    this.evoucherBtnLeft = evoucherBtnLeft;
    this.evoucherBtnRight = evoucherBtnRight;
    this.evoucherTextInput = evoucherTextInput;
    this.evoucherTvTitle = evoucherTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvoucherInputTwoHorizontalButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvoucherInputTwoHorizontalButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; a null parent with attachToParent true
    // would fail at addView below.
    View root = inflater.inflate(R.layout.dialog_evoucher_input_two_horizontal_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvoucherInputTwoHorizontalButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.evoucher_btn_left;
      MaterialButton evoucherBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (evoucherBtnLeft == null) {
        break missingId;
      }

      id = R.id.evoucher_btn_right;
      MaterialButton evoucherBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (evoucherBtnRight == null) {
        break missingId;
      }

      id = R.id.evoucher_text_input;
      View evoucherTextInput = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTextInput == null) {
        break missingId;
      }
      // This nested bind can throw on its own, naming a child inside the included layout rather
      // than this one.
      LayoutEvoucherPhoneNumberInputBinding binding_evoucherTextInput = LayoutEvoucherPhoneNumberInputBinding.bind(evoucherTextInput);

      id = R.id.evoucher_tv_title;
      TextView evoucherTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogEvoucherInputTwoHorizontalButtonBinding((LinearLayout) rootView,
          evoucherBtnLeft, evoucherBtnRight, binding_evoucherTextInput, evoucherTvTitle);
    }
    // id holds the last id tried when the block was left. Example: if evoucher_tv_title is
    // missing, both buttons and the nested input bind have already succeeded, id equals
    // R.id.evoucher_tv_title, and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
