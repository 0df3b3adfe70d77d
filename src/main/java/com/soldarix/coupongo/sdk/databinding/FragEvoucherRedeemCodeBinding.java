/*
 * Wraps the redeem-code screen layout so callers get its sixteen named child views as typed final
 * fields instead of repeated id lookups. Callers start with one of the two inflate methods, which
 * build the view tree and hand it to bind, or call bind directly on a tree that already exists.
 * bind looks up every view by id, in a fixed order, and builds an instance only when all of them
 * are found. If any view is missing, no instance is made and bind throws with the resource name of
 * the first missing id. getRoot returns the layout's root ConstraintLayout for the caller to place
 * on screen.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppBottomButtonView;
import com.soldarix.evoucher.ui.custom.EVoucherAppMaterialButton;
import com.soldarix.evoucher.ui.view.AppToolbar;

public final class FragEvoucherRedeemCodeBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so a binding always points
   * at the views of the single tree it was bound to; a newly inflated tree needs a new binding.
   */
  @NonNull
  public final EVoucherAppMaterialButton btnReturnToVoucherList;

  @NonNull
  public final EVoucherAppBottomButtonView btnUseNext;

  @NonNull
  public final AppCompatButton btnWebviewRefresh;

  @NonNull
  public final ProgressBar evoucherProgressBar;

  @NonNull
  public final LinearLayout llWeblinkCouponBottomContainer;

  @NonNull
  public final LinearLayout llWebviewRefreshBackground;

  @NonNull
  public final TextView redeemEvoucherInvalid;

  @NonNull
  public final TextView redeemVoucherCode;

  @NonNull
  public final TextView redeemVoucherCounter;

  @NonNull
  public final TextView redeemVoucherPriceQuantity;

  @NonNull
  public final ImageView redeemVoucherQrCode;

  @NonNull
  public final TextView redeemVoucherTitle;

  @NonNull
  public final TextView redeemVoucherWeblinkCounter;

  @NonNull
  public final TextView redeemVoucherWeblinkCounterRemark;

  @NonNull
  public final AppToolbar viewToolbar;

  @NonNull
  public final WebView wvWebLinkCouponQrCode;

  private FragEvoucherRedeemCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EVoucherAppMaterialButton btnReturnToVoucherList,
      @NonNull EVoucherAppBottomButtonView btnUseNext, @NonNull AppCompatButton btnWebviewRefresh,
      @NonNull ProgressBar evoucherProgressBar, @NonNull LinearLayout llWeblinkCouponBottomContainer,
      @NonNull LinearLayout llWebviewRefreshBackground,
      @NonNull TextView redeemEvoucherInvalid, @NonNull TextView redeemVoucherCode,
      @NonNull TextView redeemVoucherCounter, @NonNull TextView redeemVoucherPriceQuantity,
      @NonNull ImageView redeemVoucherQrCode, @NonNull TextView redeemVoucherTitle,
      @NonNull TextView redeemVoucherWeblinkCounter,
      @NonNull TextView redeemVoucherWeblinkCounterRemark, @NonNull AppToolbar viewToolbar,
      @NonNull WebView wvWebLinkCouponQrCode) {
    this.rootView = rootView;
    this.btnReturnToVoucherList = btnReturnToVoucherList;
    this.btnUseNext = btnUseNext;
    this.btnWebviewRefresh = btnWebviewRefresh;
    this.evoucherProgressBar = evoucherProgressBar;
    this.llWeblinkCouponBottomContainer = llWeblinkCouponBottomContainer;
    this.llWebviewRefreshBackground = llWebviewRefreshBackground;
    this.redeemEvoucherInvalid = redeemEvoucherInvalid;
    this.redeemVoucherCode = redeemVoucherCode;
    this.redeemVoucherCounter = redeemVoucherCounter;
    this.redeemVoucherPriceQuantity = redeemVoucherPriceQuantity;
    this.redeemVoucherQrCode = redeemVoucherQrCode;
    this.redeemVoucherTitle = redeemVoucherTitle;
    this.redeemVoucherWeblinkCounter = redeemVoucherWeblinkCounter;
    this.redeemVoucherWeblinkCounterRemark = redeemVoucherWeblinkCounterRemark;
    this.viewToolbar = viewToolbar;
    this.wvWebLinkCouponQrCode = wvWebLinkCouponQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a parent; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragEvoucherRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEvoucherRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it; attaching by hand afterwards keeps root as the layout's own root view, which
    // bind needs, because inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.frag_evoucher_redeem_code, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragEvoucherRedeemCodeBinding.bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a ConstraintLayout; if it is some
   * other type, the cast below throws ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragEvoucherRedeemCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing;
      // for example, if both btn_use_next and view_toolbar are absent, the break happens at
      // btn_use_next and only that name appears in the message.
      id = R.id.btn_return_to_voucher_list;
      EVoucherAppMaterialButton btnReturnToVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToVoucherList == null) {
        break missingId;
      }

      id = R.id.btn_use_next;
      EVoucherAppBottomButtonView btnUseNext = ViewBindings.findChildViewById(rootView, id);
      if (btnUseNext == null) {
        break missingId;
      }

      id = R.id.btn_webview_refresh;
      AppCompatButton btnWebviewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnWebviewRefresh == null) {
        break missingId;
      }

      id = R.id.evoucher_progress_bar;
      ProgressBar evoucherProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (evoucherProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_weblink_coupon_bottom_container;
      LinearLayout llWeblinkCouponBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWeblinkCouponBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_webview_refresh_background;
      LinearLayout llWebviewRefreshBackground = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewRefreshBackground == null) {
        break missingId;
      }

      id = R.id.redeem_evoucher_invalid;
      TextView redeemEvoucherInvalid = ViewBindings.findChildViewById(rootView, id);
      if (redeemEvoucherInvalid == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_code;
      TextView redeemVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemVoucherCode == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_counter;
      TextView redeemVoucherCounter = ViewBindings.findChildViewById(rootView, id);
      if (redeemVoucherCounter == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_price_quantity;
      TextView redeemVoucherPriceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (redeemVoucherPriceQuantity == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_qr_code;
      ImageView redeemVoucherQrCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemVoucherQrCode == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_title;
      TextView redeemVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemVoucherTitle == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_weblink_counter;
      TextView redeemVoucherWeblinkCounter = ViewBindings.findChildViewById(rootView, id);
      if (redeemVoucherWeblinkCounter == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_weblink_counter_remark;
      TextView redeemVoucherWeblinkCounterRemark = ViewBindings.findChildViewById(rootView, id);
      if (redeemVoucherWeblinkCounterRemark == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      AppToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.wv_web_link_coupon_qr_code;
      // Last lookup; once it passes, all sixteen locals are non-null and the block can return
      // instead of falling through to the throw.
      WebView wvWebLinkCouponQrCode = ViewBindings.findChildViewById(rootView, id);
      if (wvWebLinkCouponQrCode == null) {
        break missingId;
      }

      return new FragEvoucherRedeemCodeBinding((ConstraintLayout) rootView, btnReturnToVoucherList,
          btnUseNext, btnWebviewRefresh, evoucherProgressBar, llWeblinkCouponBottomContainer,
          llWebviewRefreshBackground, redeemEvoucherInvalid, redeemVoucherCode,
          redeemVoucherCounter, redeemVoucherPriceQuantity, redeemVoucherQrCode, redeemVoucherTitle,
          redeemVoucherWeblinkCounter, redeemVoucherWeblinkCounterRemark, viewToolbar,
          wvWebLinkCouponQrCode);
    }
    // Reached only by a break, so id still holds the first missing view's id; getResourceName
    // gives the full package:id/entry form, for example a name ending in id/btn_use_next.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind throws rather than returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
