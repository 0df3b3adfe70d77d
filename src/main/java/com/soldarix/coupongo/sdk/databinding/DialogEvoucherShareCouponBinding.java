/*
 * Binds the dialog_evoucher_share_coupon layout: a ConstraintLayout root holding cancel and
 * confirm controls, a close image and two included layouts. The two includes are wrapped in their
 * own bindings, ItemEvoucherListBinding and LayoutEvoucherShareSelectQuantityBinding, so callers
 * reach the nested views through those objects. inflate hands the inflated root to bind, which
 * resolves children in a fixed order and throws for the first id it cannot find.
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

public final class DialogEvoucherShareCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView evoucherBtnCancel;

  @NonNull
  public final EVoucherAppMaterialButton evoucherBtnConfirm;

  /**
   * A nested binding for the included coupon item; its views are reached through this object, not
   * directly on this class.
   */
  @NonNull
  public final ItemEvoucherListBinding evoucherCoupon;

  @NonNull
  public final LayoutEvoucherShareSelectQuantityBinding evoucherShareSelectQuantity;

  /**
   * This is the same object as rootView; bind casts the root rather than searching for a child
   * with this name.
   */
  @NonNull
  public final ConstraintLayout shareCouponContainer;

  @NonNull
  public final ImageView voucherClose;

  private DialogEvoucherShareCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evoucherBtnCancel, @NonNull EVoucherAppMaterialButton evoucherBtnConfirm,
      @NonNull ItemEvoucherListBinding evoucherCoupon,
      @NonNull LayoutEvoucherShareSelectQuantityBinding evoucherShareSelectQuantity,
      @NonNull ConstraintLayout shareCouponContainer, @NonNull ImageView voucherClose) {
    this.rootView = rootView;
    this.evoucherBtnCancel = evoucherBtnCancel;
    this.evoucherBtnConfirm = evoucherBtnConfirm;
    this.evoucherCoupon = evoucherCoupon;
    this.evoucherShareSelectQuantity = evoucherShareSelectQuantity;
    this.shareCouponContainer = shareCouponContainer;
    this.voucherClose = voucherClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvoucherShareCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvoucherShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.dialog_evoucher_share_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvoucherShareCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.evoucher_btn_cancel;
      TextView evoucherBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (evoucherBtnCancel == null) {
        break missingId;
      }

      id = R.id.evoucher_btn_confirm;
      EVoucherAppMaterialButton evoucherBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (evoucherBtnConfirm == null) {
        break missingId;
      }

      id = R.id.evoucher_coupon;
      View evoucherCoupon = ViewBindings.findChildViewById(rootView, id);
      if (evoucherCoupon == null) {
        break missingId;
      }
      // The included view is bound by its own bind, which can throw with the id of a child missing
      // inside the coupon item.
      ItemEvoucherListBinding binding_evoucherCoupon = ItemEvoucherListBinding.bind(evoucherCoupon);

      id = R.id.evoucher_share_select_quantity;
      View evoucherShareSelectQuantity = ViewBindings.findChildViewById(rootView, id);
      if (evoucherShareSelectQuantity == null) {
        break missingId;
      }
      // Same as the coupon include: this inner bind can fail on its own and then reports an id
      // from the quantity layout.
      LayoutEvoucherShareSelectQuantityBinding binding_evoucherShareSelectQuantity = LayoutEvoucherShareSelectQuantityBinding.bind(evoucherShareSelectQuantity);

      // No lookup here, so id is not changed; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout shareCouponContainer = (ConstraintLayout) rootView;

      id = R.id.voucher_close;
      ImageView voucherClose = ViewBindings.findChildViewById(rootView, id);
      if (voucherClose == null) {
        break missingId;
      }

      return new DialogEvoucherShareCouponBinding((ConstraintLayout) rootView, evoucherBtnCancel,
          evoucherBtnConfirm, binding_evoucherCoupon, binding_evoucherShareSelectQuantity,
          shareCouponContainer, voucherClose);
    }
    // id holds the lookup that failed. Example: if voucher_close is missing, every earlier lookup
    // and both nested binds have succeeded, id is R.id.voucher_close, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
