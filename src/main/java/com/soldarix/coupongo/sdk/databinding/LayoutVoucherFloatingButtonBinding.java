/*
 * Binds the floating-button card layout: its MaterialCardView root is exposed as
 * cardHorizontalView, and its one required child is the ivBrand image. inflate builds the tree and
 * bind checks for that image, throwing a NullPointerException with the image's resource name if it
 * is absent.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutVoucherFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final MaterialCardView cardHorizontalView;

  @NonNull
  public final ImageView ivBrand;

  private LayoutVoucherFloatingButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardHorizontalView, @NonNull ImageView ivBrand) {
    this.rootView = rootView;
    this.cardHorizontalView = cardHorizontalView;
    this.ivBrand = ivBrand;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the layout root; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.layout_voucher_floating_button, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherFloatingButtonBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a MaterialCardView.
    MaterialCardView cardHorizontalView = (MaterialCardView) rootView;

    // With a single lookup, no labeled block is needed; the failure is handled inline.
    int id = R.id.iv_brand;
    ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
    if (ivBrand == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when iv_brand was found.
    return new LayoutVoucherFloatingButtonBinding((MaterialCardView) rootView, cardHorizontalView,
        ivBrand);
  }
}
