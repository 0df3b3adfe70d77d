/*
 * Shows a dialog with a title, a message and up to two buttons, plus an optional text field in
 * input mode. Navigation arguments set the mode and texts; clicks go to a Listener and dismissal
 * goes to a DismissListener, both set by the caller. In input mode, initLayout disables the right
 * button, makes the left button clear the field, and attaches a TextWatcher. That watcher
 * re-evaluates both buttons and the warning on every edit and stores the latest text for the right
 * button to send. Clicks made before setListener is called do nothing.
 */
package com.soldarix.evoucher.ui.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.DialogEvoucherTwoHorizontalButtonBinding
import com.soldarix.evoucher.base.BaseDialogFragment
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toInVisible
import com.soldarix.evoucher.helper.extension.toVisible
import com.soldarix.evoucher.ui.viewmodel.EVoucherDetailViewModel

class EVoucherInputTextViewTwoHorizontalButtonDialogFragment :
    BaseDialogFragment(R.layout.dialog_evoucher_two_horizontal_button) {

    private val binding by viewBinding(DialogEvoucherTwoHorizontalButtonBinding::bind)

    private val args: EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs by navArgs()

    /**
     * Updated by the watcher on every edit. The right button in input mode forwards it only when
     * it is non-null.
     */
    private var phoneNumber: String? = null

    /**
     * Listeners are plain fields, not saved state, so a recreated fragment starts with both set to
     * null.
     */
    private var mListener: Listener? = null
    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    private var mDismissListener: DismissListener? = null
    fun setDismissListener(listener: DismissListener) {
        this.mDismissListener = listener
    }

    private val detailViewModel: EVoucherDetailViewModel by activityViewModels()

    override fun initLayout() {
        super.initLayout()
        // Read once here so that the click lambdas below keep the mode chosen when the layout was
        // built.
        val isInput = args.isInput
        if (isInput) {
            binding.evoucherCancel.toVisible()
            // In input mode a separate cancel view is shown, and it reports a left-button click.
            binding.evoucherCancel.setOnDebouncedClickListener {
                mListener?.onClickLeftButton()
            }
            disableRightBtn()
            binding.evoucherTextInput.root.toVisible()


        } else {
            // Nothing gates the right button in plain mode, so it starts enabled.
            binding.evoucherBtnRight.isEnabled = true
            binding.evoucherTextInput.root.toGone()
        }
        binding.evoucherTvTitle.text = args.title
        binding.evoucherTvMessage.text = args.message

        val leftText = args.leftButtonText
        // Null or empty button text hides that button, so the dialog can show one button or none.
        if (leftText.isNullOrEmpty()) {
            binding.evoucherBtnLeft.isVisible = false
        } else {
            binding.evoucherBtnLeft.isVisible = true
            binding.evoucherBtnLeft.text = leftText
            // In input mode the left button starts disabled and becomes usable once text has been
            // typed.
            if (isInput) disableLeftBtn()
        }

        val rightText = args.rightButtonText
        if (rightText.isNullOrEmpty()) {
            binding.evoucherBtnRight.isVisible = false
        } else {
            binding.evoucherBtnRight.isVisible = true
            binding.evoucherBtnRight.text = rightText
        }


        // In input mode the left button clears the input and resets both buttons and the
        // warning. It does nothing when the field is already empty. Otherwise it is the left
        // button's callback.
        binding.evoucherBtnLeft.setOnDebouncedClickListener {
            if (!isInput) {
                mListener?.onClickLeftButton()
                return@setOnDebouncedClickListener
            }
            binding.evoucherTextInput.shareEvoucherPhoneInputEdit?.let {
                if (it.text != null) {
                    if (it.text?.isEmpty() == true) {
                        return@setOnDebouncedClickListener
                    } else {
                        it.setText("")
                        disableRightBtn()
                        disableLeftBtn()
                        binding.evoucherTextInput.shareVoucherWarning.toInVisible()
                    }
                }
            }

        }

        // In input mode the stored text is sent. In plain mode the listener is called with its
        // default null argument.
        binding.evoucherBtnRight.setOnDebouncedClickListener {
            if (isInput) {
                this.phoneNumber?.let {
                    mListener?.onClickRightButton(it)
                }
            } else {
                mListener?.onClickRightButton()
            }
        }

        // The warning takes the manager's error color only when one is set; otherwise the layout's
        // color stays.
        EVoucherManager.errorColor?.let {
            binding.evoucherTextInput.shareVoucherWarning.setTextColor(it)
        }
        // Attached after the initial button states are set, so the first edit replaces them.
        checkInputEditTextValidation()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, focusing the field and keeping the soft keyboard shown so typing
        // can start at once.
        binding.evoucherTextInput.shareEvoucherPhoneInputEdit.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal is forwarded after the base handling.
        mDismissListener?.onDismiss()
    }


    fun checkInputEditTextValidation() {

        binding.evoucherTextInput.shareEvoucherPhoneInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Examples: "" disables both buttons and leaves the warning as it was. "123" enables
            // left, disables right and hides the warning. "91234567" enables both. "41234567"
            // disables right and shows the warning. "912345678" does the same. The last else is
            // reached only when p0 is null, so count is null.
            override fun afterTextChanged(p0: Editable?) {
                phoneNumber = p0.toString()
                val count = p0?.count()
                if (count == 0) {
                    disableRightBtn()
                    disableLeftBtn()
                    return
                } else if (count in 1..7) {
                    /*Start input*/
                    enableLeftBtn()
                    disableRightBtn()
                    binding.evoucherTextInput.shareVoucherWarning.toGone()
                } else if (count == 8) {
                    enableLeftBtn()
                    // p0 is non-null here because count was derived from it.
                    val firstChar = p0!![0]
                    // An input of exactly eight characters enables the right button and hides the
                    // warning only when its first character is 5, 6, 8 or 9. Otherwise the
                    // warning is shown and the right button is disabled.
                    val isContainChars = firstChar in listOf<Char>('5', '6', '8', '9')
                    if (isContainChars) {
                        enableRightBtn()
                        binding.evoucherTextInput.shareVoucherWarning.toGone()
                    } else {
                        disableRightBtn()
                        binding.evoucherTextInput.shareVoucherWarning.toVisible()
                    }
                } else if (count in 9..Int.MAX_VALUE) {
                    enableLeftBtn()
                    disableRightBtn()
                    binding.evoucherTextInput.shareVoucherWarning.toVisible()
                } else {
                    disableLeftBtn()
                    disableRightBtn()
                    binding.evoucherTextInput.shareVoucherWarning.toVisible()
                }
            }

        })

    }

    /**
     * Alpha follows the enabled state, so a dimmed button at 0.5 always means it is disabled.
     */
    private fun enableRightBtn() {
        binding.evoucherBtnRight.isEnabled = true
        binding.evoucherBtnRight.alpha = 1f
    }

    private fun disableRightBtn() {
        binding.evoucherBtnRight.isEnabled = false
        binding.evoucherBtnRight.alpha = 0.5f
    }

    private fun enableLeftBtn() {
        binding.evoucherBtnLeft.isEnabled = true
        binding.evoucherBtnLeft.alpha = 1f
    }

    private fun disableLeftBtn() {
        binding.evoucherBtnLeft.isEnabled = false
        binding.evoucherBtnLeft.alpha = 0.5f
    }

    interface Listener {
        fun onClickLeftButton()
        /**
         * The default null lets plain mode call this without an argument.
         */
        fun onClickRightButton(phoneNumber: String? = null)
    }


    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Always returns false, whatever setCancelable was given.
     */
    override fun isCancelable() = false

    /**
     * Returns false for the base class's full-screen-height option.
     */
    override fun isFullScreenHeight() = false
}
