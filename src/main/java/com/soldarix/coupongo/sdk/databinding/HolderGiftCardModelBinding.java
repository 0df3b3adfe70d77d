/*
 * Binds the holder_gift_card_model layout to typed fields for two card views and a shaped image
 * under a ConstraintLayout root. The inflate overloads build the view tree and delegate to bind.
 * Inflating and binding an existing view therefore share one lookup path, which fails fast with a
 * NullPointerException naming the missing view.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class HolderGiftCardModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardHorizontalView;

  @NonNull
  public final MaterialCardView cvBg;

  @NonNull
  public final ShapeableImageView shareGiftCardImage;

  private HolderGiftCardModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardHorizontalView, @NonNull MaterialCardView cvBg,
      @NonNull ShapeableImageView shareGiftCardImage) {
    this.rootView = rootView;
    this.cardHorizontalView = cardHorizontalView;
    this.cvBg = cvBg;
    this.shareGiftCardImage = shareGiftCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGiftCardModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching; the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGiftCardModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root for bind; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_gift_card_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGiftCardModelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: card_horizontal_view, cv_bg, then share_gift_card_image. The
    // first null ends the block, and the later lookups are never tried.
    missingId: {
      id = R.id.card_horizontal_view;
      MaterialCardView cardHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (cardHorizontalView == null) {
        break missingId;
      }

      id = R.id.cv_bg;
      MaterialCardView cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.share_gift_card_image;
      ShapeableImageView shareGiftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (shareGiftCardImage == null) {
        break missingId;
      }

      // Only reached when all three views exist, so every @NonNull field is set. The cast requires
      // a ConstraintLayout root.
      return new HolderGiftCardModelBinding((ConstraintLayout) rootView, cardHorizontalView, cvBg,
          shareGiftCardImage);
    }
    // id still holds the ID of the lookup that failed, for example cv_bg when only the first card
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
