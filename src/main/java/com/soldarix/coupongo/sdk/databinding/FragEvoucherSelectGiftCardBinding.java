/*
 * Wraps the gift-card selection layout so callers reach its buttons, gallery list, image, texts,
 * toolbar and two nested input sections through typed final fields. The inflate methods build the
 * tree and pass it to bind. bind looks up each child in a fixed order and gives up at the first
 * missing id, throwing with that id's resource name. The two input sections are each found as
 * plain views and then bound with LayoutEvoucherTextInputBinding, so the fields hold those nested
 * bindings rather than raw views. An instance exists only if every lookup and both nested binds
 * complete.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppMaterialButton;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;
import com.soldarix.evoucher.ui.view.AppToolbar;

public final class FragEvoucherSelectGiftCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EVoucherAppMaterialButton evoucherGiftCardConfirmBtn;

  @NonNull
  public final RecyclerView evoucherGiftCardGallery;

  @NonNull
  public final ImageView evoucherGiftCardImage;

  @NonNull
  public final EVoucherAppTextView evoucherGiftCardSelectModelContent;

  @NonNull
  public final EVoucherAppTextView evoucherGiftCardSelectModelTitle;

  @NonNull
  public final EVoucherAppMaterialButton evoucherGiftCardUploadImageBtn;

  /**
   * Holds a nested binding for the included input section, not a View; its views are reached
   * through the nested binding's own fields, and its root is the view found under
   * evoucher_layout_gift_card_sender_content.
   */
  @NonNull
  public final LayoutEvoucherTextInputBinding evoucherLayoutGiftCardSenderContent;

  /**
   * Same binding type as the content field, bound to a different included view, so the two
   * sections share one structure but are separate instances.
   */
  @NonNull
  public final LayoutEvoucherTextInputBinding evoucherLayoutGiftCardSenderName;

  @NonNull
  public final AppToolbar viewToolbar;

  private FragEvoucherSelectGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EVoucherAppMaterialButton evoucherGiftCardConfirmBtn,
      @NonNull RecyclerView evoucherGiftCardGallery, @NonNull ImageView evoucherGiftCardImage,
      @NonNull EVoucherAppTextView evoucherGiftCardSelectModelContent,
      @NonNull EVoucherAppTextView evoucherGiftCardSelectModelTitle,
      @NonNull EVoucherAppMaterialButton evoucherGiftCardUploadImageBtn,
      @NonNull LayoutEvoucherTextInputBinding evoucherLayoutGiftCardSenderContent,
      @NonNull LayoutEvoucherTextInputBinding evoucherLayoutGiftCardSenderName,
      @NonNull AppToolbar viewToolbar) {
    this.rootView = rootView;
    this.evoucherGiftCardConfirmBtn = evoucherGiftCardConfirmBtn;
    this.evoucherGiftCardGallery = evoucherGiftCardGallery;
    this.evoucherGiftCardImage = evoucherGiftCardImage;
    this.evoucherGiftCardSelectModelContent = evoucherGiftCardSelectModelContent;
    this.evoucherGiftCardSelectModelTitle = evoucherGiftCardSelectModelTitle;
    this.evoucherGiftCardUploadImageBtn = evoucherGiftCardUploadImageBtn;
    this.evoucherLayoutGiftCardSenderContent = evoucherLayoutGiftCardSenderContent;
    this.evoucherLayoutGiftCardSenderName = evoucherLayoutGiftCardSenderName;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEvoucherSelectGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is not attached and gets no parent-derived layout params; the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEvoucherSelectGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater set layout params from it, while root
    // stays this layout's own root for bind; the inflater would return the parent if attach were
    // true.
    View root = inflater.inflate(R.layout.frag_evoucher_select_gift_card, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragEvoucherSelectGiftCardBinding.bind(root);
  }

  @NonNull
  public static FragEvoucherSelectGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the block; if both
      // evoucher_gift_card_gallery and view_toolbar are missing, only evoucher_gift_card_gallery
      // is named.
      id = R.id.evoucher_gift_card_confirm_btn;
      EVoucherAppMaterialButton evoucherGiftCardConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (evoucherGiftCardConfirmBtn == null) {
        break missingId;
      }

      id = R.id.evoucher_gift_card_gallery;
      RecyclerView evoucherGiftCardGallery = ViewBindings.findChildViewById(rootView, id);
      if (evoucherGiftCardGallery == null) {
        break missingId;
      }

      id = R.id.evoucher_gift_card_image;
      ImageView evoucherGiftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (evoucherGiftCardImage == null) {
        break missingId;
      }

      id = R.id.evoucher_gift_card_select_model_content;
      EVoucherAppTextView evoucherGiftCardSelectModelContent = ViewBindings.findChildViewById(rootView, id);
      if (evoucherGiftCardSelectModelContent == null) {
        break missingId;
      }

      id = R.id.evoucher_gift_card_select_model_title;
      EVoucherAppTextView evoucherGiftCardSelectModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (evoucherGiftCardSelectModelTitle == null) {
        break missingId;
      }

      id = R.id.evoucher_gift_card_upload_image_btn;
      EVoucherAppMaterialButton evoucherGiftCardUploadImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (evoucherGiftCardUploadImageBtn == null) {
        break missingId;
      }

      id = R.id.evoucher_layout_gift_card_sender_content;
      // Looked up as a plain View because the field's type comes from the nested binding, not from
      // a widget class.
      View evoucherLayoutGiftCardSenderContent = ViewBindings.findChildViewById(rootView, id);
      if (evoucherLayoutGiftCardSenderContent == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view; if it
      // fails, the exception comes from the nested bind, not from the message below.
      LayoutEvoucherTextInputBinding binding_evoucherLayoutGiftCardSenderContent = LayoutEvoucherTextInputBinding.bind(evoucherLayoutGiftCardSenderContent);

      id = R.id.evoucher_layout_gift_card_sender_name;
      View evoucherLayoutGiftCardSenderName = ViewBindings.findChildViewById(rootView, id);
      if (evoucherLayoutGiftCardSenderName == null) {
        break missingId;
      }
      // Same two-step pattern as the content section: find the included view, check for null, then
      // wrap it in its own nested binding.
      LayoutEvoucherTextInputBinding binding_evoucherLayoutGiftCardSenderName = LayoutEvoucherTextInputBinding.bind(evoucherLayoutGiftCardSenderName);

      id = R.id.view_toolbar;
      AppToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go into the constructor, so callers never
      // hold the plain included View from this binding.
      return new FragEvoucherSelectGiftCardBinding((ConstraintLayout) rootView,
          evoucherGiftCardConfirmBtn, evoucherGiftCardGallery, evoucherGiftCardImage,
          evoucherGiftCardSelectModelContent, evoucherGiftCardSelectModelTitle,
          evoucherGiftCardUploadImageBtn, binding_evoucherLayoutGiftCardSenderContent,
          binding_evoucherLayoutGiftCardSenderName, viewToolbar);
    }
    // id still holds the id of the first missing lookup; only the lookups in this method reach
    // this point, never a failure inside a nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
