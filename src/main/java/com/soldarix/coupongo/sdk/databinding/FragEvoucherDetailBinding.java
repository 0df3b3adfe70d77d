/*
 * Gives typed access to the voucher detail screen: a container, a scrolling info area, a progress
 * bar, a redeem button, a gradient bar, a thumbnail, a toolbar and two included layouts. inflate
 * builds the tree from R.layout.frag_evoucher_detail and passes the root to bind. bind looks up
 * each child by id in a fixed order and wraps the two included layouts in their own binding
 * classes as it goes. Any missing view stops the process with a NullPointerException that names
 * the id.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppBottomButtonView;
import com.soldarix.evoucher.ui.view.AppToolbar;

public final class FragEvoucherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout evoucherDetailContainer;

  @NonNull
  public final NestedScrollView evoucherDetailInfo;

  @NonNull
  public final ProgressBar evoucherProgressBar;

  @NonNull
  public final EVoucherAppBottomButtonView evoucherRedeemBtn;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View gradientBar;

  /**
   * A nested binding created from the view found under layout_voucher_detail_info. Its fields
   * reach the inner views of that included layout.
   */
  @NonNull
  public final LayoutVoucherProductDetailInfoBinding layoutVoucherDetailInfo;

  /**
   * A nested binding for the included floating button layout, found under
   * layout_voucher_floating_button_container.
   */
  @NonNull
  public final LayoutVoucherFloatingButtonBinding layoutVoucherFloatingButtonContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppToolbar viewToolbar;

  private FragEvoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout evoucherDetailContainer,
      @NonNull NestedScrollView evoucherDetailInfo, @NonNull ProgressBar evoucherProgressBar,
      @NonNull EVoucherAppBottomButtonView evoucherRedeemBtn, @NonNull View gradientBar,
      @NonNull LayoutVoucherProductDetailInfoBinding layoutVoucherDetailInfo,
      @NonNull LayoutVoucherFloatingButtonBinding layoutVoucherFloatingButtonContainer,
      @NonNull ImageView thumbnail, @NonNull AppToolbar viewToolbar) {
    this.rootView = rootView;
    this.evoucherDetailContainer = evoucherDetailContainer;
    this.evoucherDetailInfo = evoucherDetailInfo;
    this.evoucherProgressBar = evoucherProgressBar;
    this.evoucherRedeemBtn = evoucherRedeemBtn;
    this.gradientBar = gradientBar;
    this.layoutVoucherDetailInfo = layoutVoucherDetailInfo;
    this.layoutVoucherFloatingButtonContainer = layoutVoucherFloatingButtonContainer;
    this.thumbnail = thumbnail;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEvoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEvoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.frag_evoucher_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEvoucherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the missing resource.
    // Only a full set of views reaches the constructor.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, a
      // missing container is named before a missing progress bar.
      id = R.id.evoucher_detail_container;
      ConstraintLayout evoucherDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (evoucherDetailContainer == null) {
        break missingId;
      }

      id = R.id.evoucher_detail_info;
      NestedScrollView evoucherDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (evoucherDetailInfo == null) {
        break missingId;
      }

      id = R.id.evoucher_progress_bar;
      ProgressBar evoucherProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (evoucherProgressBar == null) {
        break missingId;
      }

      id = R.id.evoucher_redeem_btn;
      EVoucherAppBottomButtonView evoucherRedeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (evoucherRedeemBtn == null) {
        break missingId;
      }

      id = R.id.gradient_bar;
      View gradientBar = ViewBindings.findChildViewById(rootView, id);
      if (gradientBar == null) {
        break missingId;
      }

      id = R.id.layout_voucher_detail_info;
      // Fetched as a plain View because the nested binding's bind casts the included layout's root
      // itself.
      View layoutVoucherDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherDetailInfo == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so a failure inside it surfaces before
      // the floating button container, thumbnail and toolbar are checked.
      LayoutVoucherProductDetailInfoBinding binding_layoutVoucherDetailInfo = LayoutVoucherProductDetailInfoBinding.bind(layoutVoucherDetailInfo);

      id = R.id.layout_voucher_floating_button_container;
      View layoutVoucherFloatingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherFloatingButtonContainer == null) {
        break missingId;
      }
      // This is the second nested bind, and it too runs before the remaining lookups.
      LayoutVoucherFloatingButtonBinding binding_layoutVoucherFloatingButtonContainer = LayoutVoucherFloatingButtonBinding.bind(layoutVoucherFloatingButtonContainer);

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      AppToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. rootView and evoucherDetailContainer are
      // separate views, since the container comes from a child lookup.
      return new FragEvoucherDetailBinding((ConstraintLayout) rootView, evoucherDetailContainer,
          evoucherDetailInfo, evoucherProgressBar, evoucherRedeemBtn, gradientBar,
          binding_layoutVoucherDetailInfo, binding_layoutVoucherFloatingButtonContainer, thumbnail,
          viewToolbar);
    }
    // Maps the numeric id left by the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
