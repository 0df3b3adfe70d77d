/*
 * Gives typed access to the views of a dialog layout with two stacked material buttons, an icon, a
 * scrollable message, a title and two spacers. inflate builds the tree from
 * R.layout.dialog_evoucher_two_vertical_button and passes the root to bind. bind looks up all
 * eight children by id in a fixed order and returns a binding only when every one is found. A
 * missing view ends the lookups at once and raises a NullPointerException that names its resource.
 */
package com.soldarix.coupongo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.ui.custom.EVoucherAppTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogEvoucherTwoVerticalButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton evoucherFirstBtn;

  @NonNull
  public final MaterialButton evoucherSecondBtn;

  /**
   * This shares the id name iv_icon with the single-button dialog but is a ShapeableImageView
   * here. Each binding types the view by its own layout.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final EVoucherAppTextView tvTitle;

  @NonNull
  public final Space viewSpaceBottom;

  @NonNull
  public final Space viewSpaceTop;

  private DialogEvoucherTwoVerticalButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton evoucherFirstBtn, @NonNull MaterialButton evoucherSecondBtn,
      @NonNull ShapeableImageView ivIcon, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvMessage, @NonNull EVoucherAppTextView tvTitle,
      @NonNull Space viewSpaceBottom, @NonNull Space viewSpaceTop) {
    this.rootView = rootView;
    this.evoucherFirstBtn = evoucherFirstBtn;
    this.evoucherSecondBtn = evoucherSecondBtn;
    this.ivIcon = ivIcon;
    this.nestedScrollView = nestedScrollView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvoucherTwoVerticalButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvoucherTwoVerticalButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent. A
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_evoucher_two_vertical_button, parent, false);
    if (attachToParent) {
      // Adding the view by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvoucherTwoVerticalButtonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps id at the lookup that failed. The code after the block
    // relies on that id to build its message.
    missingId: {
      // The order sets which id is reported when several are missing. If both buttons are absent,
      // evoucher_first_btn is named.
      id = R.id.evoucher_first_btn;
      MaterialButton evoucherFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (evoucherFirstBtn == null) {
        break missingId;
      }

      id = R.id.evoucher_second_btn;
      MaterialButton evoucherSecondBtn = ViewBindings.findChildViewById(rootView, id);
      if (evoucherSecondBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EVoucherAppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space_bottom;
      Space viewSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      Space viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top element throws a ClassCastException.
      return new DialogEvoucherTwoVerticalButtonBinding((LinearLayout) rootView, evoucherFirstBtn,
          evoucherSecondBtn, ivIcon, nestedScrollView, tvMessage, tvTitle, viewSpaceBottom,
          viewSpaceTop);
    }
    // Resolves the remaining numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
