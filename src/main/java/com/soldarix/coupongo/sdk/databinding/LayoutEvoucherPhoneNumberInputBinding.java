/*
 * Binds the layout_evoucher_phone_number_input layout to typed fields under a ConstraintLayout
 * root: a Material text input layout, its edit text, a divider and two text views. inflate creates
 * the views and hands the root to bind. bind looks up each child by ID in a fixed order and throws
 * a NullPointerException naming the first one missing. The input layout and the edit text are
 * bound as separate fields, so callers reach each one directly.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutEvoucherPhoneNumberInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound separately from shareEvoucherPhoneInputEdit; both are found by searching from the root,
   * not from each other.
   */
  @NonNull
  public final TextInputLayout shareEvoucherPhoneInput;

  @NonNull
  public final TextInputEditText shareEvoucherPhoneInputEdit;

  @NonNull
  public final MaterialDivider shareVoucherDivider;

  @NonNull
  public final TextView shareVoucherWarning;

  @NonNull
  public final TextView textView;

  private LayoutEvoucherPhoneNumberInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout shareEvoucherPhoneInput,
      @NonNull TextInputEditText shareEvoucherPhoneInputEdit,
      @NonNull MaterialDivider shareVoucherDivider, @NonNull TextView shareVoucherWarning,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.shareEvoucherPhoneInput = shareEvoucherPhoneInput;
    this.shareEvoucherPhoneInputEdit = shareEvoucherPhoneInputEdit;
    this.shareVoucherDivider = shareVoucherDivider;
    this.shareVoucherWarning = shareVoucherWarning;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvoucherPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvoucherPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_evoucher_phone_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvoucherPhoneNumberInputBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, and each writes id first. A break therefore leaves id
    // naming the view not found, for example share_voucher_warning if the divider exists but the
    // warning does not.
    missingId: {
      id = R.id.share_evoucher_phone_input;
      TextInputLayout shareEvoucherPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (shareEvoucherPhoneInput == null) {
        break missingId;
      }

      id = R.id.share_evoucher_phone_input_edit;
      // The search starts from the root, so the edit text is found even when it sits inside the
      // input layout.
      TextInputEditText shareEvoucherPhoneInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (shareEvoucherPhoneInputEdit == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all five children are found. The cast requires a ConstraintLayout root.
      return new LayoutEvoucherPhoneNumberInputBinding((ConstraintLayout) rootView,
          shareEvoucherPhoneInput, shareEvoucherPhoneInputEdit, shareVoucherDivider,
          shareVoucherWarning, textView);
    }
    // Builds the message from the full resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
