/*
 * Binds the item_evoucher_list layout, whose root is a MaterialCardView, to eight typed fields: a
 * share button, the root card itself, two ImageViews, a shaped thumbnail and three text views.
 * inflate builds the tree and passes it to bind, which fills the fields in a fixed order. The
 * object is constructed only after every required child is found. Each looked-up child is assigned
 * to its declared custom or Material type, so the layout's view classes must match those types.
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
import com.soldarix.evoucher.ui.custom.EVoucherAppMaterialButton;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemEvoucherListBinding implements ViewBinding {
  /**
   * rootView and cvRoot refer to the same card; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EVoucherAppMaterialButton btnShare;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final ImageView ivThumbnailBackground;

  @NonNull
  public final EVoucherAppTextView tvDate;

  @NonNull
  public final EVoucherAppTextView tvPriceUnit;

  @NonNull
  public final EVoucherAppTextView tvTitle;

  private ItemEvoucherListBinding(@NonNull MaterialCardView rootView,
      @NonNull EVoucherAppMaterialButton btnShare, @NonNull MaterialCardView cvRoot,
      @NonNull ImageView ivBrand, @NonNull ShapeableImageView ivThumbnail,
      @NonNull ImageView ivThumbnailBackground, @NonNull EVoucherAppTextView tvDate,
      @NonNull EVoucherAppTextView tvPriceUnit, @NonNull EVoucherAppTextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cvRoot = cvRoot;
    this.ivBrand = ivBrand;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailBackground = ivThumbnailBackground;
    this.tvDate = tvDate;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself, which bind casts. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evoucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvoucherListBinding bind(@NonNull View rootView) {
    int id;
    // The block ends early at the first null lookup, and id then holds that lookup's ID for the
    // error below.
    missingId: {
      id = R.id.btn_share;
      EVoucherAppMaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // cvRoot is the root card itself, taken by cast with no ID lookup, so it can never be
      // reported missing. The cast throws ClassCastException for a non-card root.
      MaterialCardView cvRoot = (MaterialCardView) rootView;

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail_background;
      ImageView ivThumbnailBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailBackground == null) {
        break missingId;
      }

      // Text views are looked up after the images. For example, a layout lacking both tv_date and
      // tv_title reports tv_date, since it is checked first.
      id = R.id.tv_date;
      EVoucherAppTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_priceUnit;
      EVoucherAppTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EVoucherAppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same card object is passed twice, once as the private root and once as the public
      // cvRoot field.
      return new ItemEvoucherListBinding((MaterialCardView) rootView, btnShare, cvRoot, ivBrand,
          ivThumbnail, ivThumbnailBackground, tvDate, tvPriceUnit, tvTitle);
    }
    // Names the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
