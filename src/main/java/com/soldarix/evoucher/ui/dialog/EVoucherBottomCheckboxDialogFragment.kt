/*
 * A bottom-sheet picker. The navigation arguments give the title, the options and the preselected
 * positions, the adapter draws the checkboxes, and each choice it reports leaves through the
 * listener as a position.
 */
package com.soldarix.evoucher.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.EvoucherDialogBottomCheckboxBinding
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.ui.adapter.EVoucherBottomCheckBoxAdapter
import com.soldarix.evoucher.ui.dialog.BaseDialogFragment.EVoucherBaseBottomSheetDialogFragment

/**
 * Bottom sheet of options with checkboxes, the selected list marked. Choosing an option in
 * single-selection mode reports its position to the listener, which closes the sheet; the close
 * icon closes it unchanged.
 */
class EVoucherBottomCheckboxDialogFragment :
    EVoucherBaseBottomSheetDialogFragment(R.layout.evoucher_dialog_bottom_checkbox) {

    private val binding by viewBinding(EvoucherDialogBottomCheckboxBinding::bind)
    private val args by navArgs<EVoucherBottomCheckboxDialogFragmentArgs>()

    /**
     * The listener is not saved with the fragment; a recreated sheet reports nothing until the
     * listener is set again.
     */
    private var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called after super.onCreate, so this style replaces any set there; it still
        // comes before the dialog is built, which setStyle needs.
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_Rounded_BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = args.title
        // dismissAllowingStateLoss still closes the sheet after the state has been saved, where
        // dismiss would throw.
        binding.ivClose.setOnDebouncedClickListener { dismissAllowingStateLoss() }
        binding.rvCheckbox.adapter = EVoucherBottomCheckBoxAdapter(
            singleSelection = args.singleSelection,
            defaultSelection = args.selectedList ?: intArrayOf(),
            sortingCallBack = { position -> mListener?.selectOptionCallBack(position) }
        ).apply {
            // toList turns the navigation array into a list; a null dataList is passed on as null.
            setList(args.dataList?.toList())
        }
    }

    interface Listener {
        fun selectOptionCallBack(position: Int)
    }
}
