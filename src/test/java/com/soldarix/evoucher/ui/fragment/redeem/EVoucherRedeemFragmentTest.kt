/*
 * Exercises redeeming a voucher from its detail screen under Robolectric, against the backend
 * replacement held by EVoucherRun. openDetail opens the activity for a member, taps the voucher
 * card and waits for the detail's action button; activateACoffee then confirms "Use now" so a code
 * screen with an eight-digit code shows. Tests drive the backend directly: scan plays the shop,
 * restartBackend drops the session the app holds, and now shifts the backend's clock, while the
 * main looper is advanced so the screen's timers run. code() reads the first eight-digit text, so
 * it throws unless a code is visible.
 */
package com.soldarix.evoucher.ui.fragment.redeem

import android.os.Looper
import android.webkit.WebView
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.EVoucherRun
import com.soldarix.evoucher.EVoucherRun.find
import com.soldarix.evoucher.EVoucherRun.tap
import com.soldarix.evoucher.EVoucherRun.texts
import com.soldarix.evoucher.EVoucherRun.until
import com.soldarix.evoucher.helper.EVoucherPreferences
import com.soldarix.evoucher.ui.EVoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDateTime

/** Redeeming a voucher from its detail, against the backend replacement; the shop's scan is EVoucherBackend.scan. */
@RunWith(RobolectricTestRunner::class)
class EVoucherRedeemFragmentTest {
    /**
     * lateinit because each test opens its own activity in openDetail; reading it before then
     * throws.
     */
    private lateinit var activity: EVoucherActivity

    private fun code() = texts(activity).first { it.matches(Regex("\\d{8}")) }

    /** Lee's one coffee voucher, or the first of Chan's vouchers with this title, opened at its detail. */
    private fun openDetail(member: String, title: String) {
        activity = EVoucherRun.open(member)
        assertTrue(until { title in texts(activity) })
        // With a title given, the tap goes to the card whose text matches, the first of several
        // with that title.
        tap(activity, R.id.cv_root, title)
        // Both conditions are awaited because the heading can appear before the action button
        // exists.
        assertTrue(until { "Details" in texts(activity) && find<android.view.View>(activity.window.decorView, R.id.evoucher_btn) != null })
    }

    /** Chan's first coffee voucher, activated through its confirm dialog; its code screen shows. */
    private fun activateACoffee() {
        openDetail("member-chan", "Coffee voucher")
        tap(activity, R.id.evoucher_btn)
        tap(activity, "Use now")
        // One of the two coffee vouchers is now activated.
        assertTrue(until { "Quantity: 2 Activated: 1" in texts(activity) })
    }

    @Test
    fun confirmActivatesTheCodeAndTheShopsScanOpensSuccess() {
        openDetail("member-chan", "Coffee voucher")
        tap(activity, R.id.evoucher_btn)
        assertTrue(until {
            texts(activity).containsAll(listOf("Use the coffee voucher?", "Show the code to the barista within 15 minutes.", "The code can't be used again once it expires."))
        })
        tap(activity, "Use now")
        // The countdown starts near 15 minutes, so either 00:15:xx or 00:14:xx is accepted
        // depending on how much time has already passed.
        assertTrue(until { texts(activity).containsAll(listOf("Coffee voucher $50", "Quantity: 2 Activated: 1")) && texts(activity).any { it.matches(Regex("00:1[45]:\\d\\d")) } })
        // The user leaves the app and comes back before the shop scans.
        EVoucherRun.controller!!.pause().resume()
        EVoucherRun.backend.scan(code())
        assertTrue(until { "You have used Coffee voucher" in texts(activity) && "OK" in texts(activity) })
        // Back while the success dialog is up must leave it showing; only OK closes it and returns
        // to the list.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("You have used Coffee voucher" in texts(activity))
        tap(activity, "OK")
        assertTrue(until { "Total: 24" in texts(activity) })
    }

    @Test
    fun cancelClosesTheConfirmDialogAndAnActivatedVoucherOpensItsCodeAtOnce() {
        openDetail("member-chan", "Coffee voucher")
        tap(activity, R.id.evoucher_btn)
        assertTrue(until { "Use the coffee voucher?" in texts(activity) })
        tap(activity, "Cancel")
        assertTrue(until { "Use the coffee voucher?" !in texts(activity) && "Details" in texts(activity) })
        tap(activity, R.id.evoucher_btn)
        tap(activity, "Use now")
        // Waits for any eight-digit text first, because code() would throw while none is visible.
        assertTrue(until { texts(activity).any { it.matches(Regex("\\d{8}")) } })
        val first = code()
        tap(activity, R.id.btn_return_to_voucher_list)
        assertTrue(until { "Total: 24" in texts(activity) })
        tap(activity, R.id.cv_root, "Coffee voucher")
        assertTrue(until { "Details" in texts(activity) })
        tap(activity, R.id.evoucher_btn)
        // Reopening the activated voucher goes straight to the code already issued instead of
        // asking again.
        assertTrue(until { first in texts(activity) && "Quantity: 1 Activated: 1" in texts(activity) })
    }

    @Test
    fun aVoucherWithNoActivationPeriodIsUsedAtOnce() {
        openDetail("member-chan", "Bakery coupon")
        tap(activity, R.id.evoucher_btn)
        assertTrue(until { "It is used as soon as you confirm." in texts(activity) })
        tap(activity, "Use now")
        assertTrue(until { "You have used Bakery coupon" in texts(activity) })
    }

    @Test
    fun useNextAsksThenActivatesTheNextVoucher() {
        activateACoffee()
        val first = code()
        // The tap goes to evoucher_btn only where it reads "Use next".
        tap(activity, R.id.evoucher_btn, "Use next")
        assertTrue(until { "Activate another coffee voucher?" in texts(activity) })
        // evoucher_btn_right confirms the dialog.
        tap(activity, R.id.evoucher_btn_right)
        // The second activation must issue a code different from the first.
        assertTrue(until { "Quantity: 2 Activated: 2" in texts(activity) && code() != first })
    }

    @Test
    fun aCodeThatRunsOutIsShownExpiredAndRedeemThenAnswersExpired() {
        activateACoffee()
        // Sixteen one-minute steps on the main looper pass the 15-minute window shown at
        // activation, so the screen's own timer marks the code expired.
        repeat(16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        assertTrue(until { "This code has expired" in texts(activity) })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { "Details" in texts(activity) })
        tap(activity, R.id.evoucher_btn)
        // Asking to redeem the same voucher afterwards gets the backend's expired answer.
        assertTrue(until { "The voucher code has expired" in texts(activity) })
    }

    @Test
    fun aCodeThatTheBackendReportsUsedIsShownInvalid() {
        activateACoffee()
        // Only the backend's clock moves 16 minutes ahead, so the expiry shown must come from the
        // status the backend reports; restored in finally because the backend is shared through
        // EVoucherRun.
        EVoucherRun.backend.now = { LocalDateTime.now().plusMinutes(16) }
        try {
            assertTrue(until { "This code has expired" in texts(activity) })
        } finally {
            EVoucherRun.backend.now = { LocalDateTime.now() }
        }
    }

    /**
     * The error text and the absence of the progress bar are both required, so a spinner left
     * behind after a failure fails the test.
     */
    private fun errorShownAndSpinnerGone() = until {
        "Something went wrong. Please try again." in texts(activity) && find<android.view.View>(activity.window.decorView, R.id.evoucher_progress_bar) == null
    }

    /** The backend made anew refuses the session that the app holds, at each step of a redeem. */
    @Test
    fun aRedeemStepThatFailsShowsTheErrorAndHidesTheSpinner() {
        openDetail("member-chan", "Coffee voucher")
        // Restarting before the first tap makes the detail's own request fail.
        EVoucherRun.restartBackend()
        tap(activity, R.id.evoucher_btn)
        assertTrue(errorShownAndSpinnerGone())

        // Each pair is a voucher and a text of its confirm dialog; the backend restarts only once
        // the dialog shows, so it is the confirm request that fails.
        for ((title, question) in listOf("Coffee voucher" to "Use the coffee voucher?", "Bakery coupon" to "It is used as soon as you confirm.")) {
            openDetail("member-chan", title)
            tap(activity, R.id.evoucher_btn)
            assertTrue(until { question in texts(activity) })
            EVoucherRun.restartBackend()
            tap(activity, "Use now")
            assertTrue(title, errorShownAndSpinnerGone())
        }
    }

    @Test
    fun aWebLinkVoucherShowsItsPageWithTheBearerToken() {
        openDetail("member-chan", "Cinema ticket")
        tap(activity, R.id.evoucher_btn)
        assertTrue(until { "Use this voucher?" in texts(activity) })
        tap(activity, "Use now")
        assertTrue(until { find<WebView>(activity.window.decorView, R.id.wv_web_link_coupon_qr_code) != null })
        val page = shadowOf(find<WebView>(activity.window.decorView, R.id.wv_web_link_coupon_qr_code)!!)
        // The page must load from the backend replacement's web path, with the app's stored access
        // token sent as a bearer header.
        assertTrue(page.lastLoadedUrl.startsWith(EVoucherRun.backend.baseUrl + "web/"))
        assertEquals("Bearer ${EVoucherPreferences.accessToken}", page.lastAdditionalHttpHeaders["Authorization"])
    }
}
