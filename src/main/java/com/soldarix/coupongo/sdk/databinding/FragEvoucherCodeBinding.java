/*
 * Binds the code fragment layout and exposes only its root. bind does no child lookups and just
 * wraps the view, so any root that is a ConstraintLayout is accepted.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soldarix.coupongo.sdk.R;

public final class FragEvoucherCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragEvoucherCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEvoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEvoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.frag_evoucher_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEvoucherCodeBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would use rootView before the cast. Casting null
    // succeeds in Java, so without this check a null would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragEvoucherCodeBinding((ConstraintLayout) rootView);
  }
}
