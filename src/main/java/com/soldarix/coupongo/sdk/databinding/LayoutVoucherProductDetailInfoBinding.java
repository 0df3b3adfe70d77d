/*
 * Binds the voucher detail info layout: a ConstraintLayout root holding a share button, two
 * heading and content text pairs, two dividers, and title, price-unit and valid-date text views.
 * inflate builds the tree and passes its root to bind, which looks up all ten children in a fixed
 * order and keeps them in final fields. The first child not found ends binding with a
 * NullPointerException that names its resource, so a layout missing any of the ten children cannot
 * produce a binding.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppMaterialButton;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;
import com.google.android.material.divider.MaterialDivider;

public final class LayoutVoucherProductDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EVoucherAppMaterialButton btnShare;

  /**
   * bind references R.id.deatil_voucher_detail, so the layout id must keep exactly this spelling.
   */
  @NonNull
  public final EVoucherAppTextView deatilVoucherDetail;

  @NonNull
  public final EVoucherAppTextView deatilVoucherDetailContent;

  @NonNull
  public final EVoucherAppTextView deatilVoucherTnc;

  @NonNull
  public final EVoucherAppTextView deatilVoucherTncContent;

  @NonNull
  public final MaterialDivider detailVoucherDivider;

  /**
   * Has its own id, separate from detailVoucherDivider; both are required.
   */
  @NonNull
  public final MaterialDivider detailVoucherDivider2;

  @NonNull
  public final EVoucherAppTextView detailVoucherPriceUnit;

  @NonNull
  public final EVoucherAppTextView detailVoucherTitle;

  @NonNull
  public final EVoucherAppTextView detailVoucherValidDate;

  /**
   * Private; bind passes the ten children in the same order it looks them up, each already checked
   * for null.
   */
  private LayoutVoucherProductDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EVoucherAppMaterialButton btnShare,
      @NonNull EVoucherAppTextView deatilVoucherDetail,
      @NonNull EVoucherAppTextView deatilVoucherDetailContent,
      @NonNull EVoucherAppTextView deatilVoucherTnc,
      @NonNull EVoucherAppTextView deatilVoucherTncContent,
      @NonNull MaterialDivider detailVoucherDivider, @NonNull MaterialDivider detailVoucherDivider2,
      @NonNull EVoucherAppTextView detailVoucherPriceUnit,
      @NonNull EVoucherAppTextView detailVoucherTitle,
      @NonNull EVoucherAppTextView detailVoucherValidDate) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.deatilVoucherDetail = deatilVoucherDetail;
    this.deatilVoucherDetailContent = deatilVoucherDetailContent;
    this.deatilVoucherTnc = deatilVoucherTnc;
    this.deatilVoucherTncContent = deatilVoucherTncContent;
    this.detailVoucherDivider = detailVoucherDivider;
    this.detailVoucherDivider2 = detailVoucherDivider2;
    this.detailVoucherPriceUnit = detailVoucherPriceUnit;
    this.detailVoucherTitle = detailVoucherTitle;
    this.detailVoucherValidDate = detailVoucherValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutVoucherProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the layout root; with true it would be parent, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_voucher_product_detail_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherProductDetailInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // btn_share is checked first, and each later check runs only if every earlier one passed.
      id = R.id.btn_share;
      EVoucherAppMaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.deatil_voucher_detail;
      EVoucherAppTextView deatilVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (deatilVoucherDetail == null) {
        break missingId;
      }

      id = R.id.deatil_voucher_detail_content;
      EVoucherAppTextView deatilVoucherDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (deatilVoucherDetailContent == null) {
        break missingId;
      }

      id = R.id.deatil_voucher_tnc;
      EVoucherAppTextView deatilVoucherTnc = ViewBindings.findChildViewById(rootView, id);
      if (deatilVoucherTnc == null) {
        break missingId;
      }

      id = R.id.deatil_voucher_tnc_content;
      EVoucherAppTextView deatilVoucherTncContent = ViewBindings.findChildViewById(rootView, id);
      if (deatilVoucherTncContent == null) {
        break missingId;
      }

      id = R.id.detail_voucher_divider;
      MaterialDivider detailVoucherDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherDivider == null) {
        break missingId;
      }

      // A layout that has detail_voucher_divider but lacks this second divider still fails here.
      id = R.id.detail_voucher_divider2;
      MaterialDivider detailVoucherDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherDivider2 == null) {
        break missingId;
      }

      id = R.id.detail_voucher_price_unit;
      EVoucherAppTextView detailVoucherPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherPriceUnit == null) {
        break missingId;
      }

      id = R.id.detail_voucher_title;
      EVoucherAppTextView detailVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all ten children are non-null.
      id = R.id.detail_voucher_valid_date;
      EVoucherAppTextView detailVoucherValidDate = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherValidDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutVoucherProductDetailInfoBinding((ConstraintLayout) rootView, btnShare,
          deatilVoucherDetail, deatilVoucherDetailContent, deatilVoucherTnc, deatilVoucherTncContent,
          detailVoucherDivider, detailVoucherDivider2, detailVoucherPriceUnit, detailVoucherTitle,
          detailVoucherValidDate);
    }
    // Example: if deatil_voucher_tnc_content and detail_voucher_title are both missing, the break
    // comes at the fifth lookup, so the message names deatil_voucher_tnc_content and the title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
