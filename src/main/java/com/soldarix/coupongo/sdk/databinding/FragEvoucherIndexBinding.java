/*
 * Binds the frag_evoucher_index layout into a holder of typed references to its campaign list, tab
 * strip, toolbar and pager. The two inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind checks the four
 * ids in turn and builds the holder only when all are found; otherwise it throws with the name of
 * the first missing id.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.view.AppToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * A view Binding class for layout: frag_evoucher_index
 *
 * @see com.soldarix.coupongo.sdk.R.layout#frag_evoucher_index
 * @see R.layout#frag_evoucher_index
 * @see ViewBinding
 */
public final class FragEvoucherIndexBinding implements ViewBinding {
  /**
   * The cast to ConstraintLayout happens only at construction, after all four lookups succeed. A
   * root of another type therefore passes the lookups and then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCampaign;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final AppToolbar viewToolbar;

  @NonNull
  public final ViewPager2 vpEvoucher;

  private FragEvoucherIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCampaign, @NonNull TabLayout tlTab, @NonNull AppToolbar viewToolbar,
      @NonNull ViewPager2 vpEvoucher) {
    this.rootView = rootView;
    this.rvCampaign = rvCampaign;
    this.tlTab = tlTab;
    this.viewToolbar = viewToolbar;
    this.vpEvoucher = vpEvoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEvoucherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEvoucherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root that bind needs; a non-null
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.frag_evoucher_index, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEvoucherIndexBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_campaign;
      RecyclerView rvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaign == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      AppToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.vp_evoucher;
      ViewPager2 vpEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (vpEvoucher == null) {
        break missingId;
      }

      return new FragEvoucherIndexBinding((ConstraintLayout) rootView, rvCampaign, tlTab,
          viewToolbar, vpEvoucher);
    }
    // For example, if tl_tab is absent, id still holds R.id.tl_tab when the block is left. The
    // message then names tl_tab, and view_toolbar and vp_evoucher are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
