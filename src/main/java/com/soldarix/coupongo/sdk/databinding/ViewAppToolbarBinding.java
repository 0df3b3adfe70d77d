/*
 * Holds direct references to the views of an inflated toolbar layout: a root ConstraintLayout with
 * a leading and a trailing image, a title text, a status-bar view and a background view. Both
 * inflate overloads create the view_app_toolbar layout and pass its root to bind. bind looks up
 * each child by id and throws if any is absent, so a returned binding has every field set. The
 * root doubles as clRoot, so getRoot() and clRoot return the same object.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.view.TransparentStatusBar;

public final class ViewAppToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLeading;

  @NonNull
  public final ImageView ivTrailing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TransparentStatusBar viewStatusBar;

  @NonNull
  public final View viewToolbarBg;

  private ViewAppToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivLeading,
      @NonNull ImageView ivTrailing, @NonNull TextView tvTitle,
      @NonNull TransparentStatusBar viewStatusBar, @NonNull View viewToolbarBg) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivLeading = ivLeading;
    this.ivTrailing = ivTrailing;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewToolbarBg = viewToolbarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the caller
    // must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so the parent only supplies layout params. When
    // attachToParent is true, the parent must be non-null because the view is added right after.
    View root = inflater.inflate(R.layout.view_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the error
    // path. At that point id still holds the id that was not found.
    missingId: {
      // The root is the toolbar container itself, so it is cast rather than looked up. A root of
      // another type fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_leading;
      ImageView ivLeading = ViewBindings.findChildViewById(rootView, id);
      if (ivLeading == null) {
        break missingId;
      }

      id = R.id.iv_trailing;
      ImageView ivTrailing = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      TransparentStatusBar viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_toolbar_bg;
      View viewToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBg == null) {
        break missingId;
      }

      return new ViewAppToolbarBinding((ConstraintLayout) rootView, clRoot, ivLeading, ivTrailing,
          tvTitle, viewStatusBar, viewToolbarBg);
    }
    // The numeric id becomes its full resource name, so the message can say which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
