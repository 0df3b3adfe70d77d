package com.soldarix.evoucher.base

import android.widget.EditText
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.EVoucherRun
import com.soldarix.evoucher.EVoucherRun.find
import com.soldarix.evoucher.EVoucherRun.roots
import com.soldarix.evoucher.EVoucherRun.tap
import com.soldarix.evoucher.EVoucherRun.texts
import com.soldarix.evoucher.EVoucherRun.until
import com.soldarix.evoucher.ui.EVoucherActivity
import com.soldarix.evoucher.helper.EVoucherManager
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sharing a voucher with a phone number, as a native host that keeps sharing on opens it. */
@RunWith(RobolectricTestRunner::class)
class ShareVoucherFragmentTest {
    private lateinit var activity: EVoucherActivity

    private fun shareTheCoffeeTo(phone: String) {
        activity = EVoucherRun.openNative("member-chan").second
        assertTrue(until { "Total: 24" in texts(activity) && "Shared" in texts(activity) })
        tap(activity, R.id.tv_sorting)
        tap(activity, "Expiring soonest first")
        assertTrue(until { texts(activity).firstOrNull { it in listOf("Coffee voucher", "Bakery coupon") } == "Coffee voucher" })
        tap(activity, R.id.cv_root, "Coffee voucher")
        tap(activity, R.id.btn_share)
        assertTrue(until { "Receiver's mobile number" in texts(activity) })
        roots(activity).firstNotNullOf { find<EditText>(it, R.id.share_evoucher_phone_input_edit) }.setText(phone)
        tap(activity, R.id.evoucher_btn_right)
    }

    @Test
    fun aNumberThatIsNoMemberGetsTheInvite() {
        shareTheCoffeeTo("98765432")
        assertTrue(until { texts(activity).containsAll(listOf("Not a member", "Invite")) })
    }

    @Test
    fun aMemberGetsTheQuantitySheetAndSkippingTheGiftCardTransfersToThem() {
        shareTheCoffeeTo("61234567")
        assertTrue(until { "Share voucher" in texts(activity) })
        tap(activity, R.id.evoucher_btn_confirm)
        assertTrue(until { "Send 1 x Coffee voucher to 61234567?" in texts(activity) })
        tap(activity, R.id.evoucher_btn_right)
        assertTrue(until { "Send the voucher with a gift card?" in texts(activity) })
        tap(activity, R.id.evoucher_btn_left, "Skip")
        assertTrue(until { "Your voucher has been sent" in texts(activity) })
        tap(activity, "Back to my vouchers")
        assertTrue(until { "Total: 24" in texts(activity) })
        tap(activity, "Shared")
        assertTrue(until { "Sent to 61234567 on ${LocalDate.now()}" in texts(activity) })

        // The receiver's app, at its next init, shows the voucher received, now among its own.
        EVoucherManager.haveCallReceiveVoucher = false
        val (host, lee) = EVoucherRun.openNative("member-lee", fresh = false)
        assertTrue(until { texts(host).containsAll(listOf("You received a voucher", "From Chan Tai Man")) })
        assertTrue(until { "Total: 2" in texts(lee) })
    }
}
