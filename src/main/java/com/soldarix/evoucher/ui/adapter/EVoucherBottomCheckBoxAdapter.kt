/*
 * Shows string options as checkboxes and keeps the checked adapter positions in selectedIndexList.
 * Each bind sets the row's checked state from that list, then sends user changes to the
 * single-selection or multi-selection handler. In single mode a new check clears earlier picks and
 * reports the index through sortingCallBack. In multi mode position 0 is an "all" option kept
 * apart from the others, and updateResetBtn says whether only that option is selected.
 */
package com.soldarix.evoucher.ui.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.HolderVoucherBottomCheckboxBinding
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.toVisible

class EVoucherBottomCheckBoxAdapter(
    private val singleSelection: Boolean,
    private val updateResetBtn: ((Boolean) -> Unit)? = null,
    private val defaultSelection: IntArray,
    private val sortingCallBack: ((Int) -> Unit)? = null,
): BaseQuickAdapter<String, BaseViewHolder>(R.layout.holder_voucher_bottom_checkbox) {
    /**
     * Filled from defaultSelection and changed in place by the handlers; getSelectedList hands out
     * this same live list.
     */
    var selectedIndexList: MutableList<Int> = mutableListOf()

    init {
        for (i in defaultSelection) {
            // Entries of -1 are skipped, so [-1] starts with nothing checked and [0, 2] checks
            // rows 0 and 2.
            if (i == -1) continue
            selectedIndexList.add(i)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = HolderVoucherBottomCheckboxBinding.bind(holder.itemView)

        setCheckBoxColor(binding)
        binding.tvOption.text = item
        binding.tvOption.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
        binding.tvOption.toVisible()

        // The listener is removed before isChecked is restored from the list, so rebinding a
        // recycled view is not reported as a user change.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = selectedIndexList.contains(holder.adapterPosition)
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            // The first option cannot be unchecked directly
            if (holder.adapterPosition == 0 && isChecked == false) {
                // Row 0 is forced back on and the handlers are skipped, so selectedIndexList keeps
                // position 0.
                binding.checkbox.isChecked = true
                return@setOnCheckedChangeListener
            }

            if (singleSelection) {
                handleSingleSelection(holder, isChecked)
            } else {
                handleMultipleSelection(holder, isChecked)
            }
        }
    }

    private fun handleSingleSelection(holder: BaseViewHolder, isChecked: Boolean) {
        // Old picks are copied before clearing so each can be redrawn; notifyItemChanged rebinds
        // them unchecked from the now empty list.
        val tempList = mutableListOf<Int>()
        tempList.addAll(selectedIndexList)

        selectedIndexList.clear()
        for (i in tempList) {
            notifyItemChanged(i)
        }

        if (isChecked) {
            log("holder.adapterPosition ${holder.adapterPosition}")
            selectedIndexList.add(holder.adapterPosition)
            // After the clear and add the list holds only the tapped position, so first() is that
            // index.
            sortingCallBack?.invoke(selectedIndexList.first())
        }
    }

    private fun handleMultipleSelection(holder: BaseViewHolder, isChecked: Boolean) {
        if (isChecked) {
            selectedIndexList.add(holder.adapterPosition)
        } else {
            selectedIndexList.remove(holder.adapterPosition)
        }

        checkAllCateOptionStatus(holder.adapterPosition)
    }

    fun getSelectedList(): MutableList<Int> = selectedIndexList

    /**
     * Keeps index 0 apart from the other options and tells updateResetBtn true when the list ends
     * as [0], false otherwise; the first matching case returns.
     */
    private fun checkAllCateOptionStatus(selectPosition: Int) {
        val allOptionIndex = 0
        // Checking a specific option while 0 is selected drops 0: list [0] plus a tap on row 2
        // gives [0, 2], then [2].
        if (selectPosition != allOptionIndex && selectedIndexList.contains(allOptionIndex)) {
            selectedIndexList.remove(allOptionIndex)
            log("selectedItemsselectedItems $selectedIndexList")
            notifyItemChanged(allOptionIndex)
            updateResetBtn?.invoke(false)
            return
        }

        // Collapses to [0] when row 0 is checked or every other row is checked; with 5 items,
        // checking rows 1 to 4 gives size 4 = itemCount - 1, so the list becomes [0].
        if ((selectPosition == allOptionIndex && selectedIndexList.size >= 1) || (selectedIndexList.size == itemCount - 1 && !selectedIndexList.contains(allOptionIndex))) {
            selectedIndexList.removeAll(selectedIndexList)
            selectedIndexList.add(allOptionIndex)
            log("selectedItemsselectedItems $selectedIndexList")
            // A full refresh is used because several rows can turn unchecked at once.
            notifyDataSetChanged()
            updateResetBtn?.invoke(true)
            return
        }

        // Unchecking the last specific option falls back to the all option instead of leaving the
        // list empty.
        if (selectedIndexList.size == 0 && selectPosition != allOptionIndex) {
            selectedIndexList.add(allOptionIndex)
            notifyItemChanged(allOptionIndex)
            updateResetBtn?.invoke(true)
            return
        }

        updateResetBtn?.invoke(false)
    }

    fun setCheckBoxColor(binding: HolderVoucherBottomCheckboxBinding) {
        val primaryColor = EVoucherManager.primaryColor ?: return

        replaceDrawable(binding, primaryColor)
    }

    private fun replaceDrawable(binding: HolderVoucherBottomCheckboxBinding, customColor: Int) {
        // Load the original layer-list drawable from resource
        val layerDrawable = ContextCompat.getDrawable(context, R.drawable.custom_cb_check) as LayerDrawable

        // Get the specific layer (bg) by its id
        val bgLayer = layerDrawable.findDrawableByLayerId(R.id.bg) as GradientDrawable

        // Change the color of "bg"
        bgLayer.setColor(customColor)

        // The checked entry is added first because a StateListDrawable uses the first matching
        // state, and the empty set matches every state.
        val bgDrawable = StateListDrawable()
        // Set the modified layer-list drawable for the selected state
        bgDrawable.addState(intArrayOf(android.R.attr.state_checked), layerDrawable)
        // Set the unchecked drawable for the normal state
        bgDrawable.addState(intArrayOf(), ContextCompat.getDrawable(context, R.drawable.cb_unchecked))

        // Set the drawable as the checkbox background
        binding.checkbox.background = bgDrawable
    }

    private fun replaceColor(src: Bitmap, fromColor: Int, toColor: Int): Bitmap {
        val width = src.width
        val height = src.height
        val pixels = IntArray(width * height)

        val sourceBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(sourceBitmap)
        canvas.drawBitmap(src, 0f, 0f, null)

        // Read all pixels from the source bitmap
        src.getPixels(pixels, 0, width, 0, 0, width, height)

        // Overwrite every pixel
        for (i in pixels.indices) {
            log("213214214 before  pixels[i] ${pixels[i]}")
            if (pixels[i] != 0) {
                pixels[i] = R.color.circle_k_red
            }
            pixels[i] = R.color.circle_k_red
        }

        // Write the updated pixels into the output bitmap
        sourceBitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        return sourceBitmap

    }
}
