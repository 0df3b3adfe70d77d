/*
 * Lets the user pick a greeting card from a server-supplied list or an image from the device
 * gallery, enter a sender name and message, and send a voucher transfer. Greeting cards are
 * requested on layout and shown in a horizontal list, and tapping one sets greeting_card_id on the
 * shared view model's transferVoucherRequest. A gallery pick of at most 2 MiB is copied into the
 * cache directory and previewed. On confirm, a picked image is uploaded first and the returned
 * image_id replaces greeting_card_id before the transfer call; otherwise the transfer is sent
 * directly. A successful transfer navigates to the success screen with the shown image and whether
 * a list card was chosen.
 */
package com.soldarix.evoucher.ui.fragment.giftCard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherSelectGiftCardBinding
import com.soldarix.evoucher.base.BaseFragment
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.request.TransferVoucherRequest
import com.soldarix.evoucher.data.remote.response.GreetingCardResponse
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.MarginItemDecoration
import com.soldarix.evoucher.helper.extension.bitmapToBase64ImageStringWithHeader
import com.soldarix.evoucher.helper.extension.collectFlow
import com.soldarix.evoucher.helper.extension.dpToPx
import com.soldarix.evoucher.helper.extension.getFileSize
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.loadFromUrl
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.ui.adapter.EVoucherShareGiftCardModelListAdapter
import com.soldarix.evoucher.ui.dialog.EVoucherSingleButtonDialogWithTitleFragment
import com.soldarix.evoucher.ui.dialog.EVoucherSingleButtonDialogWithTitleFragmentArgs
import com.soldarix.evoucher.ui.viewmodel.EVoucherShareVoucherViewModel

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class EVoucherSelectGiftCardFragment :
    BaseFragment(R.layout.frag_evoucher_select_gift_card) {

    private val binding: FragEvoucherSelectGiftCardBinding by viewBinding(FragEvoucherSelectGiftCardBinding::bind)
    private val shareGiftCardModelListAdapter = EVoucherShareGiftCardModelListAdapter()
    /**
     * Scoped to the activity, so transferVoucherRequest and the result flows are shared with other
     * fragments of the same activity, and this screen edits that request in place.
     */
    private val shareVoucherViewModel by activityViewModels<EVoucherShareVoucherViewModel>()
    /**
     * Holds either a list card's image_url or, after a gallery pick, the string built by
     * bitmapToBase64ImageStringWithHeader, and is forwarded to the success screen as giftCardUrl.
     */
    private var selectedImageUrl: String? = null
    private val RESULT_LOAD_IMAGE = 1
    /**
     * imageUri and picturePath are set together only for an accepted gallery pick and cleared
     * together when a list card is tapped; confirm uploads only when both are non-null.
     */
    private var imageUri: Uri? = null
    private var picturePath: String? = null
    /**
     * True after a list card is chosen, false after a gallery pick, and forwarded as
     * isChooseGiftCardModels.
     */
    private var isSelectGiftCardModels: Boolean = true

    override fun initLayout() {
        super.initLayout()
        // The fetched cards arrive through the greetingCards flow collected in
        // observeGreetingCards.
        shareVoucherViewModel.getGreetingCards()

        binding.viewToolbar.overrideLeadingOnClick {
            // Pops back to frag_evoucher_index and keeps it, rather than returning to the previous
            // screen.
            findNavController().popBackStack(R.id.frag_evoucher_index, false)

        }

        binding.evoucherGiftCardGallery.apply {
            adapter = shareGiftCardModelListAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Spacing between cards is 13 dp converted to pixels for the current display.
            addItemDecoration(MarginItemDecoration(13.dpToPx(requireContext()).toInt()))
        }
        shareGiftCardModelListAdapter.setOnItemClickListener { _, view, position ->
            view.clearAnimation()
            // position indexes the cached response list, which is the same list handed to the
            // adapter in observeGreetingCards. Clearing image_id, imageUri and picturePath makes
            // the next confirm take the direct transfer path instead of uploading.
            shareVoucherViewModel.greetingCards.value.let { result ->
                result.data?.let { response: GreetingCardResponse ->
                    response.data?.get(position)?.let {
                        shareVoucherViewModel.transferVoucherRequest?.greeting_card_id = it.id.toInt()
                        shareVoucherViewModel.transferVoucherRequest?.image_id = null
                        imageUri = null
                        picturePath = null
                        binding.evoucherGiftCardImage.loadFromUrl(it.image_url)
                        selectedImageUrl = it.image_url
                    }
                }
            }

            isSelectGiftCardModels = true
            // Highlights the tapped card; onActivityResult passes null to clear the highlight
            // after a gallery pick.
            shareGiftCardModelListAdapter.updateSelectGiftCardLayout(position)
        }

        binding.evoucherGiftCardGallery.itemAnimator = null // remove default ItemAnimator
        initSelectImageBtn()
        initConfirmBtn()
        initInputTextView()
    }

    override fun observeData() {
        super.observeData()
        // All three collectors write to or read from the same transferVoucherRequest and the
        // fields above.
        observeGreetingCards()
        observeTransferVoucherGreetCard()
        observeUploadImage()
    }

    private fun observeGreetingCards() {
        collectFlow(shareVoucherViewModel.greetingCards) { result ->
            val response = result.data
            val gridUrl = response?.data?.firstOrNull()?.image_url
            // Only an empty selection falls back to the first card, so a later emission keeps the
            // user's choice. For example, if card 3 was tapped, selectedImageUrl is card 3's URL,
            // it differs from gridUrl, and greeting_card_id below is left untouched.
            if (selectedImageUrl.isNullOrEmpty()) {
                selectedImageUrl = gridUrl
            }
            // The preview is left alone while a picked image is shown; otherwise it shows the
            // chosen card.
            if (imageUri == null)
                binding.evoucherGiftCardImage.loadFromUrl(selectedImageUrl, R.drawable.checkbox_tick)

            val cardId = response?.data?.firstOrNull()?.id
            // greeting_card_id follows the first card only while that card is the one chosen.
            if (selectedImageUrl == gridUrl)
                shareVoucherViewModel.transferVoucherRequest?.greeting_card_id = cardId?.toInt()
            // A null data list is passed to the adapter as null.
            shareGiftCardModelListAdapter.setNewInstance(response?.data?.toMutableList())

        }
    }

    private fun observeTransferVoucherGreetCard() {
        // Only Success reacts; Failure and any other state leave the screen as it is.
        collectFlow(shareVoucherViewModel.transferVoucher) { result ->
            when (result) {
                is ApiResult.Success -> {
                    // The arguments are set on the directions object before navigating, so the
                    // success screen sees the image that was shown at send time.
                    findNavController().navigate(EVoucherSelectGiftCardFragmentDirections.actionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment().apply {
                        giftCardUrl = selectedImageUrl
                        isChooseGiftCardModels = isSelectGiftCardModels
                    })
                }
                is ApiResult.Failure -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Completes the upload path started by the confirm button: a successful upload triggers the
     * transfer, whose result is handled by observeTransferVoucherGreetCard.
     */
    private fun observeUploadImage() {
        collectFlow(shareVoucherViewModel.uploadImageResponse) { result ->
            when (result) {
                is ApiResult.Success -> {
                    shareVoucherViewModel.transferVoucherRequest?.let { transferVoucherRequest: TransferVoucherRequest ->
                        val response = result.data

                        val imageId = response?.data?.image_id
                        transferVoucherRequest.image_id = imageId
                        // greeting_card_id is nulled so the transfer carries only the uploaded
                        // image_id, never both.
                        transferVoucherRequest.greeting_card_id = null
                        shareVoucherViewModel.getTransferVoucher(childFragmentManager, transferVoucherRequest)
                    }
                }
                is ApiResult.Failure -> {
                    // On failure only a log line is written, and no transfer is sent.
                    log("jordan", "fail: ${result.exception}")
                }
                else -> {}
            }
        }
    }

    private fun initSelectImageBtn() {
        binding.evoucherGiftCardUploadImageBtn.setOnDebouncedClickListener {
            val i = Intent(Intent.ACTION_PICK)
            i.type = "image/*"
            startActivityForResult(i, RESULT_LOAD_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, including a cancelled pick, shows the toast below and leaves the
        // earlier selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            try {
                val selectedImage = data!!.data!!
                var imageSize = getFileSize(requireContext(), selectedImage).toDouble()
                // Converts bytes to MiB. For example, 1,572,864 bytes gives 1.5 and is accepted,
                // while 3,145,728 bytes gives 3.0 and opens the error dialog. The limit of 2 is
                // inclusive.
                imageSize = ((imageSize / 1024.0) / 1024.0)
                log("imageSize12321 $imageSize")
                log("selectedImageselectedImage $selectedImageUrl")
                if (imageSize <= 2) {
                    imageUri = selectedImage
                    // The cache copy is what the confirm button uploads, and an IOException from
                    // copying or decoding is caught below with a toast.
                    picturePath = copyToCache(selectedImage)
                    log("jordan", "picturePath: $picturePath")
                    val imageBitmap =
                        MediaStore.Images.Media.getBitmap(activity?.contentResolver, imageUri)
                    // From here, the success screen receives the encoded picked image rather than
                    // a card URL.
                    selectedImageUrl = bitmapToBase64ImageStringWithHeader(imageBitmap, "image/jpeg")
                    binding.evoucherGiftCardImage.setImageBitmap(imageBitmap)
                    isSelectGiftCardModels = false
                    shareGiftCardModelListAdapter.updateSelectGiftCardLayout(null)
                    binding.evoucherGiftCardImage.setImageURI(imageUri)

                } else {
                    showUploadGiftCardErrorDialog()
                }

            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(context, "You haven't picked Image", Toast.LENGTH_LONG).show()
        }
    }

    private fun initConfirmBtn() {
        // Confirm starts disabled and dimmed and is enabled only by the sender-name watcher when
        // that field has text.
        binding.evoucherGiftCardConfirmBtn.isEnabled = false
        binding.evoucherGiftCardConfirmBtn.alpha = 0.5f
        binding.evoucherGiftCardConfirmBtn.setOnDebouncedClickListener {
            // Upload when a gallery image is pending; otherwise send the request as it stands,
            // with the chosen card's greeting_card_id.
            if (imageUri != null && picturePath != null) {
                val file = File(picturePath!!)
                val aFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Sent as form part "image" with the cache file's name and a multipart/form-data
                // media type.
                val multiPartBody = MultipartBody.Part.createFormData("image", file.name, aFile)
                shareVoucherViewModel.uploadImage(childFragmentManager, multiPartBody)
            } else {
                shareVoucherViewModel.transferVoucherRequest?.let { transferVoucherRequest: TransferVoucherRequest ->
                    shareVoucherViewModel.getTransferVoucher(childFragmentManager, transferVoucherRequest)
                }
            }

        }
    }

    @Throws(IOException::class)
    private fun copyToCache(uri: Uri): String {
        val pfd = requireContext().contentResolver.openFileDescriptor(uri, "r")
        val pFile = pfd!!.fileDescriptor
        val fileStream = FileInputStream(pFile)
        // keep only the last path segment so the copy stays inside the cache directory
        val filename = getFileName(uri)?.let { File(it).name }
        val sharedFile = File(requireContext().cacheDir, filename)
        val writeStream = FileOutputStream(sharedFile)

        try {
            fileStream.copyTo(writeStream)
        } finally {
            pfd.close()
            fileStream.close()
            writeStream.close()
        }

        return sharedFile.absolutePath
    }

    @SuppressLint("Range")
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor: Cursor? =
                requireContext().contentResolver.query(uri, null, null, null, null)
            // use closes the cursor afterwards and skips closing when the query returned null.
            cursor.use {
                if (it != null) {
                    result = if (it.moveToFirst()) {
                        val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // getColumnIndex returns -1 when the provider lacks DISPLAY_NAME, which
                        // leads to the path-segment fallback.
                        if (index != -1) {
                            it.getString(index)
                        } else null
                    } else null
                }
            }
        }
        if (result == null) {
            result = uri.pathSegments.lastOrNull()
        }
        return result
    }

    /**
     * Shown only when a picked image exceeds the size limit; its single button just dismisses it,
     * leaving the previous selection in place.
     */
    private fun showUploadGiftCardErrorDialog() {
        val args = EVoucherSingleButtonDialogWithTitleFragmentArgs.Builder().apply {
            setTitle(getString(R.string.ev_voucher_share_share_coupon_gift_card_fail_title))
            setMessage(getString(R.string.ev_voucher_share_share_coupon_gift_card_fail_message))
            setBtnText(getString(R.string.ev_voucher_common_confirm))
            setIcon(false)
        }.build()

        EVoucherSingleButtonDialogWithTitleFragment().apply {
            arguments = args.toBundle()
            setListener(object : EVoucherSingleButtonDialogWithTitleFragment.Listener {
                override fun onClick() {
                    dismissAllowingStateLoss()
                }
            })
            // The dialog is shown on this screen's child fragment manager with an empty tag.
            show(this@EVoucherSelectGiftCardFragment.childFragmentManager, "")
        }
    }

    private fun initInputTextView() {
        binding.evoucherLayoutGiftCardSenderName.evoucherTextInputHeader.text = getString(R.string.ev_voucher_share_share_coupon_gift_card_sender)
        binding.evoucherLayoutGiftCardSenderName.evoucherTextInput.run {
            // The color is applied only when the manager returns one; otherwise the view keeps its
            // own text color.
            val strongTextColor = EVoucherManager.onBackgroundStrong()
            strongTextColor?.let { setTextColor(strongTextColor) }
            hint = getString(R.string.ev_voucher_share_share_coupon_gift_card_sender_body)
            // The hint is captured after being set, so it can be restored when focus leaves; it is
            // hidden while the field is focused.
            val defaultHint = this.hint
            this.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.hint = null
                } else {
                    this.hint = defaultHint
                }
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //noop
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //noop
                }

                // Every edit writes the full text to sender_name and toggles confirm. A null
                // Editable makes s?.length null, which is not 0, so the button is enabled.
                override fun afterTextChanged(s: Editable?) {
                    val msg = s.toString()
                    shareVoucherViewModel.transferVoucherRequest?.sender_name = msg
                    if (s?.length != 0) {
                        binding.evoucherGiftCardConfirmBtn.isEnabled = true
                        binding.evoucherGiftCardConfirmBtn.alpha = 1f
                    } else {
                        binding.evoucherGiftCardConfirmBtn.isEnabled = false
                        binding.evoucherGiftCardConfirmBtn.alpha = 0.5f
                    }
                }
            })
        }

        binding.evoucherLayoutGiftCardSenderContent.evoucherTextInputHeader.text = getString(R.string.ev_voucher_share_share_coupon_gift_card_sender_message)
        // Set up like the sender-name field, but here the text watcher is registered inside the
        // focus listener.
        binding.evoucherLayoutGiftCardSenderContent.evoucherTextInput.run {
            val strongTextColor = EVoucherManager.onBackgroundStrong()
            strongTextColor?.let { setTextColor(strongTextColor) }
            hint = getString(R.string.ev_voucher_share_share_coupon_gift_card_sender_message_body)
            val defaultHint = this.hint

            this.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.hint = null
                } else {
                    this.hint = defaultHint
                }
                this.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        //noop
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        //noop
                    }

                    // Stores the current text as the message, or an empty string when the field is
                    // emptied.
                    override fun afterTextChanged(s: Editable?) {
                        if (s?.length != 0) {
                            val msg = s.toString()
                            shareVoucherViewModel.transferVoucherRequest?.message = msg
                        } else {
                            shareVoucherViewModel.transferVoucherRequest?.message = ""
                        }

                    }
                })
            }
        }
    }
}
