/*
 * Shows one activated voucher, either as a QR image with its code or as a web page loaded in a
 * WebView with a bearer token, and polls the voucher's status every 3 seconds while a countdown
 * runs to the activation's end. The voucher data comes either from the navigation args or from the
 * shared RedeemVoucherViewModel's voucherRedeem flow after useRedeemVoucher. Both paths end in
 * initViewLayout, which fills the views, starts the timer and stores voucherCode for the polling
 * Runnable. Status results from observeVoucherCode either navigate to the success screen or show
 * the invalid state. The previous back stack entry learns through NAV_KEY_IS_REDEEM_EXPIRE whether
 * the activation expired (true) or the next coupon was requested (false).
 */
package com.soldarix.evoucher.ui.fragment.redeem

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherRedeemCodeBinding
import com.soldarix.evoucher.base.BaseFragment
import com.soldarix.evoucher.data.enumeration.DateFormatter
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.data.remote.response.RedeemVoucherResponse
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.EVoucherPreferences
import com.soldarix.evoucher.helper.extension.collectFlow
import com.soldarix.evoucher.helper.extension.dpToPx
import com.soldarix.evoucher.helper.extension.highlight
import com.soldarix.evoucher.helper.extension.loadFromUrl
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toInVisible
import com.soldarix.evoucher.helper.extension.toVisible
import com.soldarix.evoucher.ui.dialog.EVoucherTwoHorizontalButtonDialogFragment
import com.soldarix.evoucher.ui.dialog.EVoucherTwoHorizontalButtonDialogFragmentArgs
import com.soldarix.evoucher.ui.viewmodel.RedeemVoucherViewModel
import java.text.DecimalFormat
import java.util.Calendar

class EVoucherRedeemFragment : BaseFragment(R.layout.frag_evoucher_redeem_code) {

    companion object {
        /**
         * Key written into the previous back stack entry's SavedStateHandle: true when the
         * countdown finishes, false when the next coupon is requested.
         */
        const val NAV_KEY_IS_REDEEM_EXPIRE = "IS_REDEEM_EXPIRE"
    }

    private val binding by viewBinding(FragEvoucherRedeemCodeBinding::bind)
    private val args: EVoucherRedeemFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this instance and its flows are shared with the activity's other
     * fragments and outlive this fragment.
     */
    private val redeemVoucherViewModel: RedeemVoucherViewModel by activityViewModels()

    /**
     * Total quantity from the caller, shown together with activatedCouponCount in the quantity
     * text.
     */
    private val couponQuantity: Int by lazy { args.quantity }
    /**
     * Starts from args.activatedVoucherCount when a response is passed in, else from 0, and rises
     * by one on each successful redeem result. Example: arriving by uuid shows 1 after the first
     * result and 2 after "use next".
     */
    private var activatedCouponCount = 0

    /**
     * Set from the data in initViewLayout; it picks the timer view and which views
     * showInValidQrCode hides.
     */
    private var isWebLink = false

    /**
     * Null until initViewLayout runs; while null, polling sends no request and onResume does not
     * restart polling.
     */
    private var voucherCode: String? = null
    /**
     * Created in initLayout on the main looper, so the polling Runnable and the view updates it
     * triggers run on the UI thread.
     */
    lateinit var voucherStatusHandler: Handler

    /**
     * Replaced by each initTimer call, which cancels the previous timer first, and cancelled on a
     * "redeemed" or "used" status and in onDestroyView.
     */
    internal var countDownTimer: CountDownTimer? = null

    //block screenshots and screen recording while the coupon is shown
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the FLAG_SECURE set in onCreate, so the activity's other screens can be captured
        // again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun initLayout() {
        super.initLayout()
        // Created before either branch, because both can post the polling Runnable.
        voucherStatusHandler = Handler(Looper.getMainLooper())

        // A response passed in the args means the coupon is already activated and the count comes
        // from the caller. Otherwise the voucher is activated by uuid and the result arrives
        // through observeRedeemData, which collects only once the view is started: the request
        // waits for that, or a quick answer would be emitted to no collector and lost.
        if (args.redeemVoucherResponse != null) {
            activatedCouponCount = args.activatedVoucherCount
            val data = args.redeemVoucherResponse
            data?.let {
                initViewLayout(data)
                // voucherCode was just set by initViewLayout, so the first run already sends a
                // status request.
                voucherStatusHandler.post(checkVoucherCodeStatus)
            }
        } else {
            args.voucherUuid?.let {
                viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.withStarted { redeemVoucherViewModel.useRedeemVoucher(it) } }
            }
        }
        initAppToolBar()
    }

    private val checkVoucherCodeStatus: Runnable = object : Runnable {
        override fun run() {
            voucherCode?.let {
                redeemVoucherViewModel.getObserveVoucherCode(it)
            }
            // Re-posts itself every 3 s until removed in onPause (onResume starts it again once a
            // code is shown) or on a "redeemed" or "used" status. With no voucherCode yet it skips
            // the request but keeps polling.
            voucherStatusHandler.postDelayed(this, 3000)
        }
    }

    override fun onResume() {
        super.onResume()
        // Saves the current window brightness for onPause, then raises it to 0.7 on the 0–1 scale
        // while the code is shown.
        val layout = activity?.window?.attributes
        screenBrightness = layout?.screenBrightness
        layout?.screenBrightness = 0.7f
        activity?.window?.attributes = layout
        voucherCode?.let {
            // Removing first keeps a resume from starting a second polling loop next to one still
            // queued.
            voucherStatusHandler.removeCallbacks(checkVoucherCodeStatus)
            voucherStatusHandler.post(checkVoucherCodeStatus)
        }
    }

    override fun onPause() {
        super.onPause()
        voucherStatusHandler.removeCallbacks(checkVoucherCodeStatus)
        val layout = activity?.window?.attributes
        // Restores the brightness saved in onResume.
        layout?.screenBrightness = screenBrightness!!
        activity?.window?.attributes = layout
    }

    /**
     * Overwritten by each onResume before onPause reads it.
     */
    private var screenBrightness: Float? = 0.5f

    /**
     * Registers both collectors: one for the activation result and one for the polled status.
     */
    override fun observeData() {
        super.observeData()
        observeRedeemData()
        observeVoucherCodeStatus()
    }

    private fun observeRedeemData() {
        collectFlow(redeemVoucherViewModel.voucherRedeem) {
            when (it) {
                is ApiResult.Loading -> binding.evoucherProgressBar.toVisible()
                is ApiResult.Success -> {
                    // Counted before initViewLayout, so the quantity text it builds already shows
                    // the new total.
                    activatedCouponCount = activatedCouponCount + 1
                    binding.evoucherProgressBar.toGone()
                    log("redeemVoucherDataredeemVoucherData " + it.data)
                    it.data?.data?.let { item ->
                        initViewLayout(item)
                    }
                    // Starts polling for the code just stored by initViewLayout.
                    voucherStatusHandler.post(checkVoucherCodeStatus)
                }
                is ApiResult.Failure -> {
                    log("show dialog")
                    binding.evoucherProgressBar.toGone()
                    // A failed activation hides the progress bar and shows an error dialog with
                    // the generic list-error text; the screen stays without a code.
                    RemoteRepository().popUpHandleFailure(childFragmentManager, getString(R.string.ev_voucher_list_error))
                }
                else -> binding.evoucherProgressBar.toGone()
            }
        }
    }

    private fun observeIsPromotionTimer() {}

    private fun observeVoucherCodeStatus() {
        collectFlow(redeemVoucherViewModel.observeVoucherCode) {
            when (it) {
                is ApiResult.Success -> {
                    log("do sth it.data " + it.data)
                    // Any other status, or a null one, changes nothing and polling goes on.
                    when (it.data?.data?.status) {
                        "redeemed" -> {
                            // The timer and polling stop before leaving, so no later tick,
                            // onFinish or poll acts on this screen after navigation.
                            countDownTimer?.cancel()
                            voucherStatusHandler.removeCallbacks(checkVoucherCodeStatus)
                            findNavController().navigate(
                                EVoucherRedeemFragmentDirections.actionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment().apply {
                                    setVoucherName(args.voucherName)
                                }
                            )
                        }
                        "used" -> {
                            countDownTimer?.cancel()
                            voucherStatusHandler.removeCallbacks(checkVoucherCodeStatus)
                            // Unlike "redeemed", a "used" code stays on screen, marked as invalid.
                            showInValidQrCode()
                        }
                        "activated" -> {
                            log("keep observe")
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun initViewLayout(data: RedeemVoucherResponse.Data) {
        // Set first because initTimer, and showInValidQrCode when already expired, read it.
        isWebLink = data.is_web_link
        initCouponPriceQuantity(data)
        initReturnButton()
        initNextButton(data)
        if (isWebLink) {
            initWebLinkCoupon(data)
        } else {
            initNativeCoupon(data)
        }
        val timerTextView = if (isWebLink) binding.redeemVoucherWeblinkCounter else binding.redeemVoucherCounter
        initTimer(data.activated_until, timerTextView)
        // Stored last, so polling, once posted by the caller, only requests status for a code that
        // is already on screen.
        voucherCode = data.voucher_code
    }

    private fun initReturnButton() {
        binding.btnReturnToVoucherList.apply {
            toVisible()
            setOnDebouncedClickListener {
                // Pops back to the voucher index, keeping that destination (inclusive = false),
                // unlike the toolbar's single pop.
                findNavController().popBackStack(
                    R.id.frag_evoucher_index,
                    false
                )
            }
        }
    }

    private fun initNextButton(data: RedeemVoucherResponse.Data) {
        binding.btnUseNext.run {
            // The server decides whether another coupon of this group may be activated from here.
            if (data.show_next_button) {
                toVisible()
                setBtnText(getString(R.string.ev_voucher_redeem_web_link_coupon_option_use_next))
                isEnabled = true
                performBtnClick {
                    showNextVoucherDialog(data.pre_next_activate_message)
                }
            } else {
                toGone()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebLinkCoupon(data: RedeemVoucherResponse.Data) {
        binding.redeemVoucherCode.toVisible()
        binding.wvWebLinkCouponQrCode.toVisible()
        binding.llWeblinkCouponBottomContainer.toVisible()
        binding.redeemVoucherCode.let {
            it.text = data.voucher_code
            // Web-link layouts push the code text down by 16 dp.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 16.dpToPx(requireContext()).toInt()
            it.layoutParams = params
        }

        // With no webview_url the WebView is made visible but nothing is loaded.
        data.webview_url?.let { webViewUrl ->
            binding.wvWebLinkCouponQrCode.settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
            }

            // The same header map serves the first load and every same-origin navigation, so the
            // access token goes with each of them.
            val headerMap: MutableMap<String, String> =
                mutableMapOf("Authorization" to "Bearer ${EVoucherPreferences.accessToken}")
            val webViewUri = Uri.parse(webViewUrl)

            binding.wvWebLinkCouponQrCode.settings.cacheMode = WebSettings.LOAD_DEFAULT
            binding.wvWebLinkCouponQrCode.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url ?: return false
                    // Scheme, host and port must all match. Uri.getPort returns -1 when no port is
                    // written, so an explicit default port counts as a different origin.
                    val isSameOrigin = url.scheme.equals(webViewUri.scheme, ignoreCase = true) &&
                        url.host != null &&
                        url.host.equals(webViewUri.host, ignoreCase = true) &&
                        url.port == webViewUri.port
                    // Other origins load the normal way, without the Authorization header, so the
                    // token is only sent to the original origin.
                    if (!isSameOrigin) return false
                    // Same-origin links are reloaded by hand with the header, and returning true
                    // stops the WebView from loading them a second time without it.
                    view?.loadUrl(url.toString(), headerMap)
                    return true
                }
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // This callback also fires for failed sub-resources; only the page itself
                    // failing shows the refresh overlay.
                    if (request?.isForMainFrame != true) return super.onReceivedError(view, request, error)
                    binding.llWebviewRefreshBackground.toVisible()
                    binding.btnWebviewRefresh.apply {
                        toVisible()
                        // The refresh button takes the host's secondary colour when one is set.
                        EVoucherManager.secondaryColor?.let { color ->
                            backgroundTintList = ColorStateList.valueOf(color)
                        }
                        // Reload hides the overlay; if the main frame fails again, this callback
                        // shows it again.
                        setOnClickListener {
                            binding.wvWebLinkCouponQrCode.reload()
                            binding.llWebviewRefreshBackground.toGone()
                            binding.btnWebviewRefresh.toGone()
                        }
                    }
                    super.onReceivedError(view, request, error)
                }
            }

            binding.wvWebLinkCouponQrCode.loadUrl(webViewUrl, headerMap)

        }
    }

    private fun initNativeCoupon(data: RedeemVoucherResponse.Data) {
        // INVISIBLE rather than GONE keeps the WebView's space in the layout.
        binding.wvWebLinkCouponQrCode.toInVisible()
        binding.llWeblinkCouponBottomContainer.toGone()
        binding.redeemVoucherCode.text = data.voucher_code
        binding.redeemVoucherCode.toVisible()
        setQRCode(data.barcode_image)
    }

    private fun showNextVoucherDialog(preNextActivateMessage: String?) {
        val dialogArgs = EVoucherTwoHorizontalButtonDialogFragmentArgs.Builder().apply {
            setTitle(getString(R.string.ev_voucher_confirm_use_next_dialog_title))
            // A server-supplied message wins; otherwise the default confirmation text is used.
            setMessage(preNextActivateMessage ?: getString(R.string.ev_voucher_confirm_use_next_dialog_message))
            setRightButtonText(getString(R.string.ev_voucher_confirm_use_next_dialog_confirm_button))
            setLeftButtonText(getString(R.string.ev_voucher_common_cancel))
        }.build()
        val dialog = EVoucherTwoHorizontalButtonDialogFragment().apply {
            arguments = dialogArgs.toBundle()
            setListener(object : EVoucherTwoHorizontalButtonDialogFragment.Listener {
                override fun onClickLeftButton() {
                    dismissAllowingStateLoss()
                }

                override fun onClickRightButton() {
                    loadNextCoupon()
                    dismissAllowingStateLoss()
                }
            })
        }
        dialog.show(childFragmentManager, "")
    }

    /**
     * Does nothing without voucherUuid. Otherwise it marks the previous entry as not expired and
     * activates the same uuid again; the result comes back through observeRedeemData, which raises
     * the count and rebuilds the layout.
     */
    internal fun loadNextCoupon() {
        args.voucherUuid?.let {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                NAV_KEY_IS_REDEEM_EXPIRE, false
            )
            redeemVoucherViewModel.useRedeemVoucher(it)
        }
    }

    fun initAppToolBar() {
        binding.viewToolbar.apply {
            changeBackgroundToNull()
            // The toolbar's leading button pops only this destination.
            overrideLeadingOnClick { findNavController().popBackStack() }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCouponPriceQuantity(
        data: RedeemVoucherResponse.Data
    ) {
        // The price string is used as given and also sets the length of the highlight range.
        val formattedPrice = data.voucher_group.face_value.price
        binding.redeemVoucherTitle.apply {
            toVisible()
            text = getString(
                R.string.ev_voucher_coupon_price_title,
                data.voucher_group.title,
                formattedPrice
            )
        }
        binding.redeemVoucherPriceQuantity.apply {
            text = String.format(
                getString(R.string.ev_voucher_coupon_quantity),
                couponQuantity,
                activatedCouponCount
            )
        }
        // The range covers the last price length + 1 characters of the title, so it assumes the
        // string resource ends with the price. Example: a 20-character title with the price "50"
        // highlights characters 17 to 20.
        EVoucherManager.secondaryColor?.let { titleHighlightColor ->
            binding.redeemVoucherTitle.highlight(
                binding.redeemVoucherTitle.text.length - formattedPrice.length - 1,
                binding.redeemVoucherTitle.text.length,
                titleHighlightColor
            )
            // Highlights the count text inside the full quantity text, built with the same
            // activatedCouponCount so both strings agree.
            binding.redeemVoucherPriceQuantity.highlight(
                String.format(getString(R.string.ev_voucher_coupon_quantity_highlight), activatedCouponCount),
                binding.redeemVoucherPriceQuantity.text.toString(),
                titleHighlightColor
            )
        }
        binding.redeemVoucherPriceQuantity.toVisible()
    }

    private fun setQRCode(qrCodeUrl: String?) {
        log("textwrwr $qrCodeUrl")
        binding.redeemVoucherQrCode.apply {
            loadFromUrl(qrCodeUrl)
            toVisible()
            EVoucherManager.primaryColor?.let { drawableBorderColor ->
                val backgroundDrawable = background as GradientDrawable
                backgroundDrawable.mutate()
                backgroundDrawable.setStroke(3.dpToPx(requireContext()).toInt(), drawableBorderColor)
            }
        }
    }

    private fun initTimer(activatedUntil: String?, timerView: TextView) {
        countDownTimer?.cancel()
        // The space in activated_until is replaced by "T" before parsing. A null or unparsable
        // value gives 0L, so timeLeft is negative and the code is shown as invalid at once.
        val dateTime =  DateFormatter.ShopEasyAPIDateFormat.toCalendar(activatedUntil?.replace(" ", "T"), false)?.timeInMillis ?: 0L
        val now = Calendar.getInstance().timeInMillis
        log("dateTimedateTime timeLefttimeLeft " + (now - dateTime))
        val timeLeft = dateTime - now
        log("timeLefttimeLeft $timeLeft")
        if (timeLeft <= 0) {
            showInValidQrCode()
            return
        }
        // Ticks every second. Example: 3,725,000 ms left gives 1 h, 62 % 60 = 2 min and 3725 % 60
        // = 5 s, so "01:02:05". Hours are not wrapped, so 25 hours shows as "25:…".
        countDownTimer = object : CountDownTimer(timeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val hours = java.util.concurrent.TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                timerView.text = time
            }

            // On expiry the code is marked invalid, the timer text is hidden, and the previous
            // entry is told the activation expired.
            override fun onFinish() {
                showInValidQrCode()
                countDownTimer?.cancel()
                timerView.toGone()
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    NAV_KEY_IS_REDEEM_EXPIRE, true
                )
            }

        }.start()
        timerView.toVisible()
        // The remark next to the timer exists only in the web-link layout.
        if (isWebLink) binding.redeemVoucherWeblinkCounterRemark.toVisible()
    }

    internal fun showInValidQrCode() {
        if (isWebLink) {
            binding.redeemVoucherWeblinkCounter.toInVisible()
            binding.redeemVoucherWeblinkCounterRemark.toInVisible()
        } else {
            // Removing the bordered background, together with the invalid label, marks the native
            // code as no longer valid.
            binding.redeemVoucherQrCode.background = null
            binding.redeemEvoucherInvalid.toVisible()
            binding.redeemVoucherCounter.toInVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer writes to views, so it stops with the view; polling was already stopped in
        // onPause.
        countDownTimer?.cancel()
    }

    private fun convertTimerString(time: Long): String {
        val formatter = DecimalFormat("00")
        val seconds = time / 1000
        // Formats milliseconds as mm:ss with minutes not capped, e.g. 125,000 ms → 125 s →
        // "02:05".
        return "${formatter.format(seconds / 60)}:${formatter.format(seconds % 60)}"
    }

}
