/*
 * Binds the views of the holder_campaign layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up each required child by ID and builds the object only when
 * all four are found. Callers then reach the checkbox, card, image and title through final fields,
 * and the root through getRoot.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.google.android.material.card.MaterialCardView;

public final class HolderCampaignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialCardView cvCampaignContainer;

  @NonNull
  public final ImageView ivCampaignBg;

  @NonNull
  public final TextView tvCampaignTitle;

  private HolderCampaignBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull MaterialCardView cvCampaignContainer, @NonNull ImageView ivCampaignBg,
      @NonNull TextView tvCampaignTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cvCampaignContainer = cvCampaignContainer;
    this.ivCampaignBg = ivCampaignBg;
    this.tvCampaignTitle = tvCampaignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, but the call returns the layout's own root rather than the parent, and that root is
    // what bind casts. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves the block, id names
    // the first view not found in this order. For example, a root holding checkbox but no
    // cv_campaign_container breaks at the second check and reports that ID.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cv_campaign_container;
      MaterialCardView cvCampaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCampaignContainer == null) {
        break missingId;
      }

      id = R.id.iv_campaign_bg;
      ImageView ivCampaignBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignBg == null) {
        break missingId;
      }

      id = R.id.tv_campaign_title;
      TextView tvCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new HolderCampaignBinding((ConstraintLayout) rootView, checkbox, cvCampaignContainer,
          ivCampaignBg, tvCampaignTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
