/*
 * Wraps the redeem-success layout so callers reach its two EVoucherAppMaterialButton views and one
 * EVoucherAppTextView through typed final fields. The inflate methods build the tree and pass it
 * to bind, and bind returns an instance only if all three ids are found under the root. Otherwise
 * it throws, naming the first missing id.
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

public final class FragEvoucherRedeemCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EVoucherAppMaterialButton evoucherTickIcon;

  @NonNull
  public final EVoucherAppMaterialButton redeemEvoucherBtnAction;

  @NonNull
  public final EVoucherAppTextView redeemEvoucherSuccessMessage;

  /**
   * Private, so only bind creates instances, and bind calls it only after all three lookups
   * returned non-null views.
   */
  private FragEvoucherRedeemCodeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull EVoucherAppMaterialButton evoucherTickIcon,
      @NonNull EVoucherAppMaterialButton redeemEvoucherBtnAction,
      @NonNull EVoucherAppTextView redeemEvoucherSuccessMessage) {
    this.rootView = rootView;
    this.evoucherTickIcon = evoucherTickIcon;
    this.redeemEvoucherBtnAction = redeemEvoucherBtnAction;
    this.redeemEvoucherSuccessMessage = redeemEvoucherSuccessMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEvoucherRedeemCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no parent-derived layout params; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEvoucherRedeemCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand, not through the inflater, keeps root as this layout's own root for bind;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.frag_evoucher_redeem_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragEvoucherRedeemCodeSuccessBinding.bind(root);
  }

  @NonNull
  public static FragEvoucherRedeemCodeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets the reported id: with evoucher_tick_icon and
      // redeem_evoucher_success_message both missing, the message names evoucher_tick_icon.
      id = R.id.evoucher_tick_icon;
      EVoucherAppMaterialButton evoucherTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (evoucherTickIcon == null) {
        break missingId;
      }

      id = R.id.redeem_evoucher_btnAction;
      EVoucherAppMaterialButton redeemEvoucherBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (redeemEvoucherBtnAction == null) {
        break missingId;
      }

      id = R.id.redeem_evoucher_success_message;
      EVoucherAppTextView redeemEvoucherSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (redeemEvoucherSuccessMessage == null) {
        break missingId;
      }

      return new FragEvoucherRedeemCodeSuccessBinding((ConstraintLayout) rootView, evoucherTickIcon,
          redeemEvoucherBtnAction, redeemEvoucherSuccessMessage);
    }
    // id still holds the first missing view's id, which is turned into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
