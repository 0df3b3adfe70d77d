/*
 * Binds the frag_evoucher_list layout into a holder of typed references. These cover the voucher
 * list, a filtering list, the header texts and group, a divider, and included layouts for the
 * empty, error and loading states. inflate produces the root and passes it to bind, which resolves
 * each required id beneath the root and wraps each included layout in its own binding. The holder
 * is constructed only when all ten lookups succeed, and any missing id makes bind throw with that
 * id's resource name.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;
import com.google.android.material.divider.MaterialDivider;

/**
 * A view Binding class for layout: frag_evoucher_list
 *
 * @see com.soldarix.coupongo.sdk.R.layout#frag_evoucher_list
 * @see R.layout#frag_evoucher_list
 * @see ViewBinding
 */
public final class FragEvoucherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider evoucherDivider5;

  @NonNull
  public final RecyclerView filteringScrollList;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group groupHeader;

  /**
   * The empty, error and loading fields are bindings of included layouts, so their inner views are
   * reached through these objects rather than as fields of this class.
   */
  @NonNull
  public final LayoutVoucherListEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutVoucherListErrorBinding layoutError;

  @NonNull
  public final LayoutVoucherListLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final EVoucherAppTextView tvFiltering;

  @NonNull
  public final EVoucherAppTextView tvSorting;

  @NonNull
  public final EVoucherAppTextView tvTotal;

  /**
   * Reached only from bind after all ten lookups succeed, so none of the fields is null.
   */
  private FragEvoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider evoucherDivider5, @NonNull RecyclerView filteringScrollList,
      @NonNull Group groupHeader, @NonNull LayoutVoucherListEmptyBinding layoutEmpty,
      @NonNull LayoutVoucherListErrorBinding layoutError,
      @NonNull LayoutVoucherListLoadingBinding layoutLoading, @NonNull RecyclerView rvVoucher,
      @NonNull EVoucherAppTextView tvFiltering, @NonNull EVoucherAppTextView tvSorting,
      @NonNull EVoucherAppTextView tvTotal) {
    this.rootView = rootView;
    this.evoucherDivider5 = evoucherDivider5;
    this.filteringScrollList = filteringScrollList;
    this.groupHeader = groupHeader;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.rvVoucher = rvVoucher;
    this.tvFiltering = tvFiltering;
    this.tvSorting = tvSorting;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEvoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEvoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself; a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.frag_evoucher_list, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null one throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEvoucherListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.evoucher_divider5;
      MaterialDivider evoucherDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (evoucherDivider5 == null) {
        break missingId;
      }

      id = R.id.filtering_scroll_list;
      RecyclerView filteringScrollList = ViewBindings.findChildViewById(rootView, id);
      if (filteringScrollList == null) {
        break missingId;
      }

      id = R.id.group_header;
      Group groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. If that view lacks one of its required ids, the
      // included binding's bind throws before this method reaches its remaining lookups.
      LayoutVoucherListEmptyBinding binding_layoutEmpty = LayoutVoucherListEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutVoucherListErrorBinding binding_layoutError = LayoutVoucherListErrorBinding.bind(layoutError);

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutVoucherListLoadingBinding binding_layoutLoading = LayoutVoucherListLoadingBinding.bind(layoutLoading);

      id = R.id.rv_voucher;
      // rv_voucher is checked only after all three state layouts are bound. A layout missing both
      // layout_error and rv_voucher therefore reports layout_error.
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_filtering;
      EVoucherAppTextView tvFiltering = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltering == null) {
        break missingId;
      }

      id = R.id.tv_sorting;
      EVoucherAppTextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = R.id.tv_total;
      EVoucherAppTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragEvoucherListBinding((ConstraintLayout) rootView, evoucherDivider5,
          filteringScrollList, groupHeader, binding_layoutEmpty, binding_layoutError,
          binding_layoutLoading, rvVoucher, tvFiltering, tvSorting, tvTotal);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
