/*
 * Robolectric tests that go through the Flutter method channel as the host app would.
 * EVoucherRun.launch sends launchECoupon, the intent the host records is replayed into
 * EVoucherActivity, and each check polls the visible texts until the expected state shows or 30
 * seconds pass. Most tests open on a backend restarted from its seed through EVoucherRun.open, so
 * the totals they assert, such as 24 or 1, come from that seed. The refresh test changes the
 * backend mid-test by calling its HTTP API directly, the way another app of a member would.
 */
package com.example.coupon_go_plugin

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.EVoucherRun
import com.soldarix.evoucher.EVoucherRun.find
import com.soldarix.evoucher.EVoucherRun.texts
import com.soldarix.evoucher.EVoucherRun.until
import com.soldarix.evoucher.ui.EVoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** launchECoupon on "coupon_go_plugin", as the staff app hosts the plugin, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CouponGoPluginTest {

    @Test
    fun launchWithTokensInitialisesAndOpensTheHome() {
        val host = EVoucherRun.host()
        // A null answer means success; failures come back as a map with an "error" key, as the
        // next tests show.
        assertNull(EVoucherRun.launch(host, EVoucherRun.member("member-chan")))
        // Robolectric records the started intent instead of launching it, so the test builds
        // EVoucherActivity from that intent itself.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(EVoucherActivity::class.java.name, intent.component!!.className)
        val activity = org.robolectric.Robolectric.buildActivity(EVoucherActivity::class.java, intent).setup().get()
        // until gives up after 30 seconds and returns false, so a list that never loads fails here
        // instead of hanging.
        assertTrue(until { "Total: 24" in texts(activity) })
        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf("Summer treats", "Movie nights", "Current offers", "Used", "Expired", "Bakery coupon")))
        // Launched through the plugin, the Shared tab is absent; the native launch in
        // ShareVoucherFragmentTest shows it.
        assertFalse("Shared" in shown)
    }

    @Test
    fun aMissingTokenForTheRoleAnswersEmptyTokenAndStartsNothing() {
        val host = EVoucherRun.host()
        val emptyToken = mapOf("error" to "empty token")
        // Three argument maps that each lack a usable token: role eShop with only member and
        // company tokens, role wePlus with an empty companyToken, and then no role at all.
        assertEquals(emptyToken, EVoucherRun.launch(host, mapOf("role" to "eShop", "memberToken" to "member-chan", "companyToken" to "company-soldarix")))
        assertEquals(emptyToken, EVoucherRun.launch(host, mapOf("role" to "wePlus", "memberToken" to "member-chan", "companyToken" to "")))
        assertEquals(emptyToken, EVoucherRun.launch(host, mapOf("companyToken" to "company-soldarix", "token" to "eshop-chan")))
        // All three are refused before any activity starts, so no intent was recorded.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun aLoginThatTheBackendRejectsOrNoAttachedActivityAnswersInitFail() {
        val host = EVoucherRun.host()
        // A member token the backend rejects at login gives "init fail".
        assertEquals(mapOf("error" to "init fail"), EVoucherRun.launch(host, EVoucherRun.member("member-nobody")))
        // Once the plugin is detached from the host activity, even a valid member gets the same
        // "init fail", so the caller cannot tell the two causes apart.
        host.flutterEngine.plugins.detachFromActivity()
        assertEquals(mapOf("error" to "init fail"), EVoucherRun.launch(host, EVoucherRun.member("member-chan")))
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun choosingACampaignFiltersTheListAndChoosingItAgainClearsIt() {
        // open restarts the backend from its seed, so earlier tests do not change the counts.
        val activity = EVoucherRun.open("member-chan")
        assertTrue(until { "Total: 24" in texts(activity) })
        // A local function, so the card is looked up again after each click instead of reusing a
        // view the list may have rebuilt.
        fun movieNights() = find<View>(activity.window.decorView, R.id.cv_campaign_container, "Movie nights")!!
        movieNights().performClick()
        // The seed has a single voucher in this campaign, so the filtered list shows one voucher,
        // the cinema ticket.
        assertTrue(until { "Total: 1" in texts(activity) && "Cinema ticket" in texts(activity) })
        // A second click on the same campaign clears the filter, and the total of 24 comes back.
        movieNights().performClick()
        assertTrue(until { "Total: 24" in texts(activity) })
    }

    @Test
    fun aTabWithoutVouchersShowsItsEmptyState() {
        // This member has no vouchers in the seed, so the list shows its empty-state text.
        val activity = EVoucherRun.open("member-wong")
        assertTrue(until { "You have no vouchers yet" in texts(activity) })
    }

    @Test
    fun refreshReloadsTheListAndCloseFinishes() {
        val activity = EVoucherRun.open("member-lee")
        // This member starts with one voucher; the transfer then adds a second one on the backend
        // while the screen still shows the old list.
        assertTrue(until { "Total: 1" in texts(activity) })
        transferACoffeeFromChanToLee()
        // iv_trailing reloads from the backend, which takes the total from 1 to 2.
        find<View>(activity.window.decorView, R.id.iv_trailing)!!.performClick()
        assertTrue(until { "Total: 2" in texts(activity) })
        // iv_leading finishes the activity, and isFinishing turns true at once.
        find<View>(activity.window.decorView, R.id.iv_leading)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBackendThatCannotBeReachedShowsTheErrorState() {
        val activity = EVoucherRun.open("member-chan")
        assertTrue(until { "Total: 24" in texts(activity) })
        // With the backend stopped, the next reload cannot connect.
        EVoucherRun.backend.stop()
        try {
            find<View>(activity.window.decorView, R.id.iv_trailing)!!.performClick()
            assertTrue(until { "Something went wrong. Please try again." in texts(activity) })
        } finally {
            // The restart sits in finally, so later tests find the shared backend running even
            // when the assertion fails.
            EVoucherRun.restartBackend()
        }
    }

    @Test
    fun aBackendThatRefusesTheSessionShowsTheErrorState() {
        val activity = EVoucherRun.open("member-chan")
        assertTrue(until { "Total: 24" in texts(activity) })
        // A restart keeps the port but starts again from the seed. The session the activity holds
        // is then refused on reload, which shows the same error text as an unreachable backend.
        EVoucherRun.restartBackend()
        find<View>(activity.window.decorView, R.id.iv_trailing)!!.performClick()
        assertTrue(until { "Something went wrong. Please try again." in texts(activity) })
    }

    @Test
    fun theHostLanguageAndTheBackendColoursApply() {
        // The host's language argument "tc" selects the Chinese texts checked next.
        val activity = EVoucherRun.open("member-chan", language = "tc")
        assertTrue(until { texts(activity).containsAll(listOf("現有優惠", "已使用", "已過期")) })
        // The colour sits on cl_root inside view_toolbar; the cast fails if that background is
        // anything other than a ColorDrawable.
        val toolbar = find<View>(activity.window.decorView, R.id.view_toolbar)!!.findViewById<View>(R.id.cl_root)
        // The toolbar colour must equal exactly this ARGB value, which the test name ties to the
        // backend's colours.
        assertEquals(0xFFC62828.toInt(), (toolbar.background as ColorDrawable).color)
        // "zh" is accepted as well and gives the same Chinese text.
        assertTrue(EVoucherRun.open("member-chan", language = "zh").let { zh -> until { "現有優惠" in texts(zh) } })
    }

    /** What another member's app does: a transfer through the backend's own API. */
    private fun transferACoffeeFromChanToLee() {
        // Paths are appended without a slash, so baseUrl has to end with one.
        val base = EVoucherRun.backend.baseUrl
        // A minimal HTTP call: the bearer token and the JSON body are optional, and the reply is
        // read as UTF-8. An error status makes inputStream throw, which fails the test.
        fun call(method: String, path: String, body: String?, token: String?): String {
            val c = URL(base + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(it.toByteArray()) }
            return c.inputStream.readBytes().decodeToString()
        }
        // Logs in as the sending member and takes accessToken out of the raw JSON with a regex; !!
        // fails the test if no token came back.
        val token = Regex("\"accessToken\":\"([^\"]+)\"").find(
            call("POST", "api/v1/member/auth/login", """{"member_token":"member-chan","company_token":"company-soldarix"}""", null))!!.groupValues[1]
        // Takes the first available batch in category 1 of the sender's vouchers.
        val uuid = Regex("\"batch_uuid\":\"([^\"]+)\"").find(
            call("GET", "api/v1/member/vouchers?type=available&category_ids[]=1", null, token))!!.groupValues[1]
        // Sends one voucher of that batch to the phone number 61234567, which
        // ShareVoucherFragmentTest treats as a member's number; the receiver's total goes up by
        // one on the backend.
        call("POST", "api/v1/member/vouchers/transfer",
            """{"identifier":"61234567","vouchers":[{"batch_uuid":"$uuid","quantity":1}]}""", token)
    }
}
