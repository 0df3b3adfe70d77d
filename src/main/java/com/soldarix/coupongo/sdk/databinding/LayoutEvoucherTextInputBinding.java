/*
 * Binds the text-input layout, a ConstraintLayout root holding a container, an EditText, a header
 * text view, a divider and a warning text view. inflate builds the tree and passes its root to
 * bind. bind looks up the five children in order and keeps them in final fields, or throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;
import com.google.android.material.divider.MaterialDivider;

public final class LayoutEvoucherTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText evoucherTextInput;

  @NonNull
  public final EVoucherAppTextView evoucherTextInputHeader;

  @NonNull
  public final MaterialDivider shareVoucherDivider;

  @NonNull
  public final TextView shareVoucherWarning;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private LayoutEvoucherTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText evoucherTextInput,
      @NonNull EVoucherAppTextView evoucherTextInputHeader,
      @NonNull MaterialDivider shareVoucherDivider, @NonNull TextView shareVoucherWarning) {
    this.rootView = rootView;
    this.container = container;
    this.evoucherTextInput = evoucherTextInput;
    this.evoucherTextInputHeader = evoucherTextInputHeader;
    this.shareVoucherDivider = shareVoucherDivider;
    this.shareVoucherWarning = shareVoucherWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, so callers get the root without casting.
    return rootView;
  }

  @NonNull
  public static LayoutEvoucherTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvoucherTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; with true,
    // LayoutInflater would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_evoucher_text_input, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvoucherTextInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing: container is checked
      // first, so it is named ahead of any later gap.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.evoucher_text_input;
      EditText evoucherTextInput = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTextInput == null) {
        break missingId;
      }

      id = R.id.evoucher_text_input_header;
      EVoucherAppTextView evoucherTextInputHeader = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTextInputHeader == null) {
        break missingId;
      }

      id = R.id.share_voucher_divider;
      MaterialDivider shareVoucherDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareVoucherDivider == null) {
        break missingId;
      }

      id = R.id.share_voucher_warning;
      TextView shareVoucherWarning = ViewBindings.findChildViewById(rootView, id);
      if (shareVoucherWarning == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; this
      // only runs once all five children are found.
      return new LayoutEvoucherTextInputBinding((ConstraintLayout) rootView, container,
          evoucherTextInput, evoucherTextInputHeader, shareVoucherDivider, shareVoucherWarning);
    }
    // Example: if only share_voucher_warning is missing, the last assignment left id at that
    // value, so the exception text names the warning view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
