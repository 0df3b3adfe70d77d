/*
 * Shows a bottom sheet with an optional tinted icon, a title, a message and two stacked buttons,
 * all filled from navigation arguments. onCreate sets a rounded bottom-sheet style with no title
 * before any dialog exists. onCreateView inflates the two-vertical-button layout, and
 * onViewCreated binds the arguments to it. Button clicks go to whatever Listener was passed to
 * setListener, read at click time.
 */
package com.soldarix.evoucher.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.DialogEvoucherTwoVerticalButtonBinding
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toVisible
import com.soldarix.evoucher.ui.dialog.BaseDialogFragment.EVoucherBaseBottomSheetDialogFragment

class EVoucherTwoVerticalButtonsDialogFragment :
    EVoucherBaseBottomSheetDialogFragment(R.layout.dialog_evoucher_share_coupon) {

    private val binding by viewBinding(DialogEvoucherTwoVerticalButtonBinding::bind)
    private val args by navArgs<EVoucherTwoVerticalButtonsDialogFragmentArgs>()

    /**
     * Null until setListener is called; until then, taps on either button do nothing.
     */
    private var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate binds the view returned here, so this layout must hold every view
        // that onViewCreated touches.
        return inflater.inflate(
            R.layout.dialog_evoucher_two_vertical_button,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is built, which is why it sits in
        // onCreate rather than in onViewCreated.
        setStyle(
            STYLE_NO_TITLE,
            R.style.ThemeOverlay_Rounded_BottomSheetDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = args.title

        // When args.icon is false, ivIcon is left untouched and keeps the visibility set in the
        // layout.
        if (args.icon) {
            // An iconRes of 0 means no icon: takeIf turns it into null, so getDrawable is skipped.
            // For example, icon=true with iconRes=0 ends in ivIcon.toGone().
            val imageDrawable = args.iconRes.takeIf { it != 0 }?.let { ContextCompat.getDrawable(requireContext(), it) }

            imageDrawable?.let { drawable ->
                log("fewfef icon $drawable")
                binding.ivIcon.setImageDrawable(drawable)
                binding.ivIcon.toVisible()
                // The tint applies only when a primary colour has been set on EVoucherManager;
                // otherwise the drawable keeps its own colours.
                EVoucherManager.onPrimaryColor?.let { color ->
                    binding.ivIcon.setColorFilter(color)
                }
            } ?: run { binding.ivIcon.toGone() }
        }

        binding.tvMessage.text = args.message
        binding.tvTitle.text = args.title
        binding.evoucherFirstBtn.text = args.firstButtonText
        binding.evoucherSecondBtn.text = args.secondButtonText
        // As in the horizontal dialog, a click with no listener set is silently ignored.
        binding.evoucherFirstBtn.setOnDebouncedClickListener { mListener?.onClickFirstButton() }
        binding.evoucherSecondBtn.setOnDebouncedClickListener { mListener?.onClickSecondButton() }

    }

    interface Listener {
        fun onClickFirstButton()
        fun onClickSecondButton()
    }
}
