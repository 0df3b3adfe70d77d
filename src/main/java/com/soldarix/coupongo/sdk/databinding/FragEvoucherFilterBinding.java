/*
 * Binds the views of the frag_evoucher_filter layout into one holder of typed, non-null
 * references. Through it a screen reaches its date fields, category list, toolbar, scroll view and
 * three included sub-layouts without repeated lookups. Callers either inflate the layout through
 * one of the inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. bind resolves every required id below the root and wraps each included layout
 * in its own binding object. Only then does it call the private constructor, so a missing id makes
 * bind throw instead of returning a partly filled binding.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;
import com.soldarix.evoucher.ui.view.AppToolbar;

/**
 * A view Binding class for layout: frag_evoucher_filter
 *
 * @see com.soldarix.coupongo.sdk.R.layout#frag_evoucher_filter
 * @see R.layout#frag_evoucher_filter
 * @see ViewBinding
 */
public final class FragEvoucherFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout dataTimePickerContainer;

  @NonNull
  public final EVoucherAppTextView evVoucherEndDate;

  @NonNull
  public final EVoucherAppTextView evVoucherFilterBeginDate;

  @NonNull
  public final RecyclerView evVoucherFilterCategoriesList;

  @NonNull
  public final EVoucherAppTextView evVoucherFilterCategory;

  @NonNull
  public final EVoucherAppTextView evVoucherFilterEffectiveDate;

  /**
   * The begin and end date fields share one binding type because both include the same layout.
   * Each instance is bound to its own included view, so identical inner ids resolve within
   * separate subtrees.
   */
  @NonNull
  public final LayoutVoucherProductListFilteringDateBinding evVoucherLayoutBeginDate;

  @NonNull
  public final LayoutVoucherProductListFilteringDateBinding evVoucherLayoutEndDate;

  /**
   * Binding for the included bottom button layout; its inner views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutBottomLeftRightButtonBinding evVoucherLayoutLeftRightButton;

  @NonNull
  public final TextView spaceContainer;

  @NonNull
  public final NestedScrollView svFiltering;

  @NonNull
  public final AppToolbar viewToolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is null.
   */
  private FragEvoucherFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout dataTimePickerContainer, @NonNull EVoucherAppTextView evVoucherEndDate,
      @NonNull EVoucherAppTextView evVoucherFilterBeginDate,
      @NonNull RecyclerView evVoucherFilterCategoriesList,
      @NonNull EVoucherAppTextView evVoucherFilterCategory,
      @NonNull EVoucherAppTextView evVoucherFilterEffectiveDate,
      @NonNull LayoutVoucherProductListFilteringDateBinding evVoucherLayoutBeginDate,
      @NonNull LayoutVoucherProductListFilteringDateBinding evVoucherLayoutEndDate,
      @NonNull LayoutBottomLeftRightButtonBinding evVoucherLayoutLeftRightButton,
      @NonNull TextView spaceContainer, @NonNull NestedScrollView svFiltering,
      @NonNull AppToolbar viewToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.dataTimePickerContainer = dataTimePickerContainer;
    this.evVoucherEndDate = evVoucherEndDate;
    this.evVoucherFilterBeginDate = evVoucherFilterBeginDate;
    this.evVoucherFilterCategoriesList = evVoucherFilterCategoriesList;
    this.evVoucherFilterCategory = evVoucherFilterCategory;
    this.evVoucherFilterEffectiveDate = evVoucherFilterEffectiveDate;
    this.evVoucherLayoutBeginDate = evVoucherLayoutBeginDate;
    this.evVoucherLayoutEndDate = evVoucherLayoutEndDate;
    this.evVoucherLayoutLeftRightButton = evVoucherLayoutLeftRightButton;
    this.spaceContainer = spaceContainer;
    this.svFiltering = svFiltering;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEvoucherFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEvoucherFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root that bind needs rather than the parent. A non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.frag_evoucher_filter, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEvoucherFilterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id error below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.data_time_picker_container;
      // findChildViewById searches below rootView and returns null when the id is absent. Each
      // step first assigns id, so after a break it names the view that failed.
      LinearLayout dataTimePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataTimePickerContainer == null) {
        break missingId;
      }

      id = R.id.ev_voucher_end_date;
      EVoucherAppTextView evVoucherEndDate = ViewBindings.findChildViewById(rootView, id);
      if (evVoucherEndDate == null) {
        break missingId;
      }

      id = R.id.ev_voucher_filter_begin_date;
      EVoucherAppTextView evVoucherFilterBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (evVoucherFilterBeginDate == null) {
        break missingId;
      }

      id = R.id.ev_voucher_filter_categories_list;
      RecyclerView evVoucherFilterCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (evVoucherFilterCategoriesList == null) {
        break missingId;
      }

      id = R.id.ev_voucher_filter_category;
      EVoucherAppTextView evVoucherFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (evVoucherFilterCategory == null) {
        break missingId;
      }

      id = R.id.ev_voucher_filter_effective_date;
      EVoucherAppTextView evVoucherFilterEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (evVoucherFilterEffectiveDate == null) {
        break missingId;
      }

      id = R.id.ev_voucher_layout_begin_date;
      View evVoucherLayoutBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (evVoucherLayoutBeginDate == null) {
        break missingId;
      }
      // The included layout's own bind may throw its own missing-view error, which names an id
      // inside the included layout rather than one from this method's list.
      LayoutVoucherProductListFilteringDateBinding binding_evVoucherLayoutBeginDate = LayoutVoucherProductListFilteringDateBinding.bind(evVoucherLayoutBeginDate);

      id = R.id.ev_voucher_layout_end_date;
      View evVoucherLayoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (evVoucherLayoutEndDate == null) {
        break missingId;
      }
      LayoutVoucherProductListFilteringDateBinding binding_evVoucherLayoutEndDate = LayoutVoucherProductListFilteringDateBinding.bind(evVoucherLayoutEndDate);

      id = R.id.ev_voucher_layout_left_right_button;
      View evVoucherLayoutLeftRightButton = ViewBindings.findChildViewById(rootView, id);
      if (evVoucherLayoutLeftRightButton == null) {
        break missingId;
      }
      LayoutBottomLeftRightButtonBinding binding_evVoucherLayoutLeftRightButton = LayoutBottomLeftRightButtonBinding.bind(evVoucherLayoutLeftRightButton);

      id = R.id.space_container;
      TextView spaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaceContainer == null) {
        break missingId;
      }

      id = R.id.sv_filtering;
      NestedScrollView svFiltering = ViewBindings.findChildViewById(rootView, id);
      if (svFiltering == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      AppToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two arguments are the same object.
      return new FragEvoucherFilterBinding((ConstraintLayout) rootView, container,
          dataTimePickerContainer, evVoucherEndDate, evVoucherFilterBeginDate,
          evVoucherFilterCategoriesList, evVoucherFilterCategory, evVoucherFilterEffectiveDate,
          binding_evVoucherLayoutBeginDate, binding_evVoucherLayoutEndDate,
          binding_evVoucherLayoutLeftRightButton, spaceContainer, svFiltering, viewToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing sv_filtering yields a message ending in id/sv_filtering instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
