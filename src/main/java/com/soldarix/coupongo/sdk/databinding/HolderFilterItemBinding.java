/*
 * Binds the holder_filter_item layout, a LinearLayout root holding a cancel image and a name text,
 * to typed fields. inflate creates the layout and calls bind, which requires both child views and
 * throws an exception naming the first one absent.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HolderFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView evoucherFilterItemCancel;

  @NonNull
  public final TextView evoucherFilterItemName;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * bind passes the same LinearLayout object as both rootView and rootContainer.
   */
  private HolderFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView evoucherFilterItemCancel,
      @NonNull TextView evoucherFilterItemName, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.evoucherFilterItemCancel = evoucherFilterItemCancel;
    this.evoucherFilterItemName = evoucherFilterItemName;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated LinearLayout itself. Adding it
    // to the parent afterwards gives the same result as inflating attached, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips construction, with id still holding the ID just searched.
    missingId: {
      id = R.id.evoucher_filter_item_cancel;
      ShapeableImageView evoucherFilterItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (evoucherFilterItemCancel == null) {
        break missingId;
      }

      id = R.id.evoucher_filter_item_name;
      TextView evoucherFilterItemName = ViewBindings.findChildViewById(rootView, id);
      if (evoucherFilterItemName == null) {
        break missingId;
      }

      // The root container is the root view itself, so it is taken by cast rather than by an ID
      // search. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new HolderFilterItemBinding((LinearLayout) rootView, evoucherFilterItemCancel,
          evoucherFilterItemName, rootContainer);
    }
    // Reached only through a break. The message is the fixed prefix followed by the full resource
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
