package com.soldarix.evoucher.ui.dialog.BaseDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Subclasses supply the layout to inflate. The sheet always opens fully expanded and gets the
 * custom-shaped background once it reaches that state.
 */
open class EVoucherBaseBottomSheetDialogFragment(
    @LayoutRes val contentLayout: Int
) : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(contentLayout, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast below holds because BottomSheetDialogFragment builds a BottomSheetDialog here.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // A subclass's isCancelable override reaches the dialog only through setCancelable.
        setCancelable(isCancelable())
        (dialog as BottomSheetDialog).behavior
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Runs on every transition into STATE_EXPANDED, so a new drawable is built each
                // time the sheet expands again.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Once expanded, swap in the custom shaped background
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        ViewCompat.setBackground(
                            bottomSheet,
                            createMaterialShapeDrawable(bottomSheet)
                        )
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        // The state can only be forced after show, once the sheet frame exists. The !! throws if
        // design_bottom_sheet is absent.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Open the sheet fully expanded when shown
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


    /**
     * The current background must be a MaterialShapeDrawable or the cast throws. Copying fill,
     * tint, elevation and stroke keeps everything but the corner shape unchanged.
     */
    private fun createMaterialShapeDrawable(bottomSheet: View): MaterialShapeDrawable {

        // Build the ShapeAppearanceModel from the custom bottom sheet shape style.
        val shapeAppearanceModel =
            ShapeAppearanceModel.builder(
                context,
                0,
                com.soldarix.coupongo.sdk.R.style.CustomShapeAppearanceBottomSheetDialog
            )
                .build()

        // We get the bottomSheet view's background which will be a MaterialShapeDrawable that we
        // can not modify
        val currentMaterialShapeDrawable = bottomSheet.background as MaterialShapeDrawable

        // Here we create a new MaterialShapeDrawable with the custom ShapeAppearanceModel.
        val newMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)

        // We then initialize the newMaterialShapeDrawable with the properties of the original
        // bottomSheet background.
        newMaterialShapeDrawable.initializeElevationOverlay(context)
        newMaterialShapeDrawable.fillColor = currentMaterialShapeDrawable.fillColor
        newMaterialShapeDrawable.tintList = currentMaterialShapeDrawable.tintList
        newMaterialShapeDrawable.elevation = currentMaterialShapeDrawable.elevation
        newMaterialShapeDrawable.strokeWidth = currentMaterialShapeDrawable.strokeWidth
        newMaterialShapeDrawable.strokeColor = currentMaterialShapeDrawable.strokeColor
        return newMaterialShapeDrawable
    }

}
