/*
 * Holds the SDK's configuration and server theme settings in one process-wide singleton, and runs
 * its start-up chain. init stores an EVoucherConfig and then, on an IO coroutine, requests member
 * data, then settings, then received vouchers; each request starts only after the previous one
 * succeeds. The colour getters parse strings from the fetched setting and return null until it
 * arrives. Each received voucher becomes a bottom sheet whose button marks it read on the server
 * and then opens EVoucherActivity on its batch.
 */
package com.soldarix.evoucher.helper

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import androidx.fragment.app.FragmentActivity
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.data.enumeration.AppRole
import com.soldarix.evoucher.data.model.EVoucherConfig
import com.soldarix.evoucher.data.model.EVoucherSetting
import com.soldarix.evoucher.data.remote.ApiManager
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.data.remote.response.ReceiveVouchersResponse
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.strategy.AppStrategy
import com.soldarix.evoucher.strategy.AppStrategyFactory
import com.soldarix.evoucher.ui.EVoucherActivity
import com.soldarix.evoucher.ui.dialog.EVoucherBottomSingleButtonDialogFragment
import com.soldarix.evoucher.ui.dialog.EVoucherBottomSingleButtonDialogFragmentArgs
import com.soldarix.evoucher.ui.dialog.EVoucherReceiveGiftCardDialogFragment
import com.soldarix.evoucher.ui.dialog.EVoucherReceiveGiftCardDialogFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object EVoucherManager {
    /**
     * Both callbacks run inside the IO coroutine started by init, because flow collection stays in
     * the collector's context, so UI work must switch threads. onInitFail fires when the
     * member-data or settings request fails; onInitComplete fires after settings succeed.
     */
    interface EVoucherManagerListener {
        fun onInitComplete()
        fun onInitFail()
    }
    /**
     * Stays null until init runs; the getters below then return null, false, an empty string or
     * "tc".
     */
    private var config: EVoucherConfig? = null
    var setting: EVoucherSetting? = null
    private var checkBoxSelector: StateListDrawable? = null
    /**
     * Public and set only after the received-vouchers flow finishes, so later init calls in the
     * same process skip that request.
     */
    var haveCallReceiveVoucher: Boolean = false

    fun init(
        context: Context,
        role: String?,
        memberToken: String?,
        companyToken: String?,
        accessToken: String,
        language: String,
        baseApiUrl: String,
        listener: EVoucherManagerListener?
    ) {
        // Each init call replaces the whole config, including enableSharing, which goes back to
        // its default until setEnableSharing is called again.
        config = EVoucherConfig(
            baseContext = context.applicationContext,
            accessToken = accessToken,
            role = AppRole.fromValue(role),
            memberToken = memberToken,
            companyToken = companyToken,
            language = language,
            baseApiUrl = baseApiUrl
        )

        EVoucherPreferences.init(context)
        // The scope belongs to no lifecycle, so the chain keeps running after the caller goes
        // away. Reading appStrategy first builds the lazy strategy from the role just stored,
        // before the requests use it.
        CoroutineScope(Dispatchers.IO).launch {
            appStrategy
            getAccessToken(context, listener)
        }

    }

    val appRole: AppRole? get() {
        return config?.role
    }

    val memberToken: String? get() {
        return config?.memberToken
    }

    val companyToken: String? get() {
        return config?.companyToken
    }

    val accessToken: String get() {
        return config?.accessToken ?: ""
    }

    fun getBaseContext(): Context? {
        return config?.baseContext
    }

    val language: String
        get() {
            return config?.language ?: "tc"
        }

    val baseApiUrl: String get() {
        return config?.baseApiUrl ?: ""
    }

    val enableSharing: Boolean get() {
        return config?.enableSharing ?: false
    }

    fun setEnableSharing(isEnable: Boolean) {
        // Before init there is no config, so the call does nothing and enableSharing stays false.
        val config = config ?: return
        config.enableSharing = isEnable
    }

    /**
     * Color.parseColor turns "#336699" into 0xFF336699 and throws IllegalArgumentException for
     * text it cannot read, so a bad server value fails here rather than at fetch time.
     */
    val primaryColor: Int? get() {
        val color = setting?.primaryColor ?: return null
        return Color.parseColor(color)
    }

    val onPrimaryColor: Int? get() {
        val color = setting?.onPrimaryColor ?: return null
        return Color.parseColor(color)
    }

    val secondaryColor: Int? get() {
        val color = setting?.secondaryColor ?: return null
        return Color.parseColor(color)
    }

    val errorColor: Int? get() {
        val color = setting?.errorColor ?: return null
        return Color.parseColor(color)
    }

    fun onBackgroundStrong(): Int? {
        val color = setting?.onBackgroundStrong ?: return null
        return Color.parseColor(color)
    }

    fun onBackgroundRegular(): Int? {
        val color = setting?.onBackgroundRegular ?: return null
        return Color.parseColor(color)
    }

    fun onBackgroundWeak(): Int? {
        val color = setting?.onBackgroundWeak ?: return null
        return Color.parseColor(color)
    }

    val transferMessageForMember: String?
        get() = setting?.transfer_message_for_member

    val transferMessageForNonMember: String?
        get() = setting?.transfer_message_for_non_member

    fun setCheckBoxSelector(checkBoxSelector: StateListDrawable?) {
        this.checkBoxSelector = checkBoxSelector
    }

    fun getCheckBoxSelector(): StateListDrawable? {
        return checkBoxSelector
    }

    /**
     * Built once, on first read, from whatever appRole is at that moment; a later init with
     * another role does not change it.
     */
    private val strategy by lazy {
        AppStrategyFactory.getStrategy(appRole)
    }

    val appStrategy: AppStrategy get() = strategy

    private suspend fun getAccessToken(context: Context, listener: EVoucherManagerListener?) {
        RemoteRepository().startRequest {
            appStrategy.provideGetMemberDataParams().let { params ->
                ApiManager.getMemberData(
                    params
                )
            }
        }.collectLatest { res ->
            when (res) {
                is ApiResult.Success -> {
                    // The token from member data goes to preferences only. accessToken still
                    // returns the token passed to init.
                    EVoucherPreferences.accessToken = res.data?.accessToken
                    // Settings are requested only after member data succeeds; results other than
                    // Success and Failure are ignored, so neither callback fires for them.
                    getSetting(context, listener)
                }

                is ApiResult.Failure -> {
                    listener?.onInitFail()
                }

                else -> {}
            }
        }
    }

    private suspend fun getSetting(context: Context, listener: EVoucherManagerListener?) {
        RemoteRepository().startRequest {
            ApiManager.getSettings()
        }.collectLatest { res ->
            when (res) {
                is ApiResult.Success -> {
                    res.data?.let {
                        it.data?.let {
                            // The setting is replaced only when both the response and its inner
                            // data are non-null; otherwise the previous setting stays, yet
                            // onInitComplete still fires below.
                            setting = EVoucherSetting(
                                primaryColor = it.primary_color,
                                onPrimaryColor = it.on_primary_color,
                                secondaryColor = it.secondary_color,
                                onBackgroundStrong = it.on_background_strong_color,
                                onBackgroundRegular = it.on_background_regular_color,
                                onBackgroundWeak = it.on_background_weak_color,
                                errorColor = it.error_color,
                                surfaceColor = R.color.surface.toString(),
                                backdropColor = R.color.backdrop.toString(),
                                alias = it.alias ?: "",
                                defaultBrandLogo = it.default_brand_logo,
                                defaultGreetingCard = it.default_greeting_card,
                                defaultVoucher = it.default_voucher,
                                aliasShort = it.name,
                                transfer_message_for_member = it.transfer_message_for_member,
                                transfer_message_for_non_member = it.transfer_message_for_non_member
                            )
                        }
                    }

                    // Received vouchers load only when sharing was enabled before settings
                    // arrived. Because this call suspends until its flow completes, onInitComplete
                    // comes after the dialogs have been shown.
                    if (!haveCallReceiveVoucher && enableSharing) {
                        startGetReceivedVouchers(context)
                        haveCallReceiveVoucher = true
                    }
                    listener?.onInitComplete()
                }

                is ApiResult.Failure -> {
                    listener?.onInitFail()
                }

                else -> {}
            }
        }
    }

    private suspend fun startGetReceivedVouchers(context: Context) {
        RemoteRepository().startRequest {
            ApiManager.getReceivedVouchers()
        }.collectLatest { res ->
            when (res) {
                is ApiResult.Success -> {
                    res.data?.let {
                        it.data?.let { l ->
                            // Dialogs are shown on the main thread, not on this IO coroutine.
                            withContext(Dispatchers.Main) {
                                // One sheet is shown per voucher, all at once, so three received
                                // vouchers stack three dialogs on the same fragment manager.
                                for (receivedVoucher in l) {
                                    showReceiveECouponDialog(context, receivedVoucher)
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun showReceiveECouponDialog(
        context: Context,
        receiveVoucher: ReceiveVouchersResponse.Data
    ) {
        log("have show showReceiveECouponDialog")
        // A null or empty URL selects the plain dialog; any other string, even blank spaces,
        // selects the gift-card dialog.
        if (receiveVoucher.greeting_card_image_url != "" && receiveVoucher.greeting_card_image_url != null) {
            showGiftCardReceiveCouponFragment(context, receiveVoucher)
        } else {
            showNormalReceiveCouponDialog(context, receiveVoucher)
        }
    }

    private fun showNormalReceiveCouponDialog(
        context: Context,
        receiveVoucher: ReceiveVouchersResponse.Data
    ) {
        val builder = EVoucherBottomSingleButtonDialogFragmentArgs.Builder()
        // The sender name fills the format placeholder in the message string, which can also be
        // null.
        builder.setTitle(context.getString(R.string.ev_voucher_receive_coupon))
        builder.setMessage(
            String.format(
                context.getString(R.string.ev_voucher_receive_coupon_from),
                receiveVoucher.sender_name
            )
        )
        builder.setButtonText(context.getString(R.string.ev_voucher_receive_coupon_confirm))
        builder.setIcon(true)
        builder.setIconRes(R.drawable.gift)
        // The whole voucher rides in the arguments bundle, so the sheet can read it back after
        // being recreated.
        builder.setReceiveEvoucher(receiveVoucher)

        val args =
            builder.build()

        val bottomSheet = EVoucherBottomSingleButtonDialogFragment()
        bottomSheet.arguments = args.toBundle()
        bottomSheet.setListener(object : EVoucherBottomSingleButtonDialogFragment.Listener {
            override fun onClick() {
                // dismissAllowingStateLoss avoids an IllegalStateException if the activity has
                // already saved its state. The read request then runs on its own IO scope, apart
                // from the init chain.
                bottomSheet.dismissAllowingStateLoss()
                CoroutineScope(Dispatchers.IO).launch {
                    startReadReceivedVouchers(
                        context,
                        receiveVoucher.id,
                        receiveVoucher.batch_uuid
                    )
                }
            }
        })
        // The context given to init must be a FragmentActivity, or this cast throws
        // ClassCastException on the main thread.
        bottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
    }

    private fun showGiftCardReceiveCouponFragment(
        context: Context,
        receiveVoucher: ReceiveVouchersResponse.Data
    ) {
        log("greeting_card_image_url123 " + receiveVoucher.greeting_card_image_url)
        val builder = EVoucherReceiveGiftCardDialogFragmentArgs.Builder()
        builder.setTitle(context.getString(R.string.ev_voucher_receive_coupon))
        builder.setMessage(
            String.format(
                context.getString(R.string.ev_voucher_receive_coupon_from),
                receiveVoucher.sender_name
            )
        )
        // Unlike the plain dialog, this one receives only the URL and batch uuid, not the whole
        // voucher.
        builder.setBtnText(context.getString(R.string.ev_voucher_share_share_coupon_gift_card_success_check))
        builder.setGiftCardUrl(receiveVoucher.greeting_card_image_url)
        builder.setBatchUUid(receiveVoucher.batch_uuid)

        val args =
            builder.build()

        val bottomSheet = EVoucherReceiveGiftCardDialogFragment()
        bottomSheet.arguments = args.toBundle()
        bottomSheet.setListener(object : EVoucherReceiveGiftCardDialogFragment.Listener {
            override fun onClick() {
                // Same flow as the plain dialog: dismiss first, then mark the voucher read and
                // open its detail.
                bottomSheet.dismissAllowingStateLoss()
                CoroutineScope(Dispatchers.IO).launch {
                    startReadReceivedVouchers(context, receiveVoucher.id, receiveVoucher.batch_uuid)
                }
            }
        })
        bottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
    }

    private suspend fun startReadReceivedVouchers(
        context: Context,
        receiveVoucherId: Int,
        batchUuid: String?
    ) {
        // Only a successful read opens the detail page; any other result ends silently.
        RemoteRepository().startRequest {
            ApiManager.readReceiveVoucher(receiveVoucherId)
        }.collectLatest { res ->
            when (res) {
                is ApiResult.Success -> {
                    goToDetailPageByStartActivity(context, batchUuid)
                }

                else -> {

                }
            }
        }
    }

    private fun goToDetailPageByStartActivity(context: Context, batchUuid: String?) {
        // The activity is started from the context captured at init, from the IO coroutine that
        // collected the read result. The extras carry a true flag and the batch uuid, which may be
        // null.
        val intent = Intent(context, EVoucherActivity::class.java)
        intent.putExtra("isMotherAppToDetail", true)
        intent.putExtra("batchUuid", batchUuid)
        context.startActivity(intent)
    }
}
