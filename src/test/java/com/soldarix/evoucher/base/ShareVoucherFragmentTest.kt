/*
 * Tests the share flow from a native host with sharing on: open a voucher, enter a phone number,
 * confirm, send with or without a gift card, then check the result both on screen and through the
 * backend's API as the receiving member. The helpers build on each other: openThePhoneDialog
 * starts on a fresh backend and opens the phone dialog, shareTheCoffeeTo fills in the number and
 * goes on, and openTheGiftCardScreen continues to the gift card. Two tests then open a second
 * native host for the receiver on the same backend, setting EVoucherManager.haveCallReceiveVoucher
 * to false before that init; the received-voucher dialog is then expected in that host.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sharing a voucher with a phone number, as a native host that keeps sharing on opens it. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ShareVoucherFragmentTest {
    /**
     * Set by openThePhoneDialog; every helper below works on it.
     */
    private lateinit var activity: EVoucherActivity

    private fun shareTheCoffeeTo(phone: String) {
        openThePhoneDialog()
        // firstNotNullOf throws, failing the test, if no window holds the field. setText fires the
        // field's text watchers as typing would.
        roots(activity).firstNotNullOf { find<EditText>(it, R.id.share_evoucher_phone_input_edit) }.setText(phone)
        // The right button goes on only for a valid number, as
        // onlyEightDigitsStartingWithFiveSixEightOrNineAreTaken checks.
        tap(activity, R.id.evoucher_btn_right)
    }

    private fun openThePhoneDialog() {
        // openNative restarts the backend, so each test starts from the seed with sharing on.
        activity = EVoucherRun.openNative("member-chan").second
        // Shared shows only when sharing is on, so this also confirms the native launch.
        assertTrue(until { "Total: 24" in texts(activity) && "Shared" in texts(activity) })
        // Taps the list card whose subtree shows the voucher's title.
        tap(activity, R.id.cv_root, "Coffee voucher")
        // btn_share on the detail opens the phone number dialog.
        tap(activity, R.id.btn_share)
        assertTrue(until { "Receiver's mobile number" in texts(activity) })
    }

    /** Taps the view with this id in the dialog that shows the text, once it shows. */
    private fun tapInDialog(text: String, id: Int) {
        EVoucherRun.pause()
        // Waits until some window shows the text, then takes the last such window, dialogs coming
        // after the activity in roots.
        assertTrue(until { roots(activity).any { text in texts(it) } })
        // The id is searched only inside that window, because several open dialogs can use the
        // same button id.
        check(find<android.view.View>(roots(activity).last { text in texts(it) }, id)!!.performClick())
    }

    @Test
    fun aGiftCardSendsTheChosenCardWithTheSender() {
        // The seed treats this number as a member's, so the quantity sheet follows.
        shareTheCoffeeTo("61234567")
        // evoucher_btn_confirm confirms the quantity sheet.
        tap(activity, R.id.evoucher_btn_confirm)
        // Both questions use evoucher_btn_right for yes, so each tap is limited to the dialog that
        // shows its own title.
        tapInDialog("Confirm sharing", R.id.evoucher_btn_right)
        tapInDialog("Send the voucher with a gift card?", R.id.evoucher_btn_right)
        assertTrue(until { "Sender" in texts(activity) })
        // The sender field is a compound view whose EditText carries the shared id
        // evoucher_text_input, so it is reached through its container's id.
        fun field(id: Int) = roots(activity).firstNotNullOf { find<android.view.View>(it, id) }.findViewById<EditText>(R.id.evoucher_text_input)
        field(R.id.evoucher_layout_gift_card_sender_name).apply { requestFocus(); setText("Tai Man") }
        tap(activity, R.id.evoucher_gift_card_confirm_btn)
        assertTrue(until { "Your voucher has been sent" in texts(activity) })
        // This tap starts a share chooser; the chooser intent wraps the text intent in
        // EXTRA_INTENT, which the next line reads.
        tap(activity, "Tell the receiver")
        val shared = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("I sent you a voucher. Open the app to see it.", shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
        // Reads the result as the receiver through the backend's API, so the check covers what was
        // stored and not just what the screen showed.
        val received = EVoucherRun.backendGet("member-lee", "api/v1/member/received-vouchers")
        // The card URL is built from this run's baseUrl, so it matches only for the backend that
        // served the images.
        assertTrue(received, received.contains("\"sender_name\":\"Tai Man\"") &&
            received.contains("\"greeting_card_image_url\":\"${EVoucherRun.backend.baseUrl}images/card/thanks.png\""))

        // At the receiver's init, a voucher with a greeting card comes in the gift-card dialog.
        EVoucherManager.haveCallReceiveVoucher = false
        // With fresh = false the transfer is still on the backend; the received dialog shows in
        // the host, not in EVoucherActivity.
        val host = EVoucherRun.openNative("member-lee", fresh = false).first
        assertTrue(until { texts(host).containsAll(listOf("You received a voucher", "From Tai Man", "Back to my vouchers")) })
    }

    /** From the share dialog to the gift card screen. */
    private fun openTheGiftCardScreen() {
        shareTheCoffeeTo("61234567")
        tap(activity, R.id.evoucher_btn_confirm)
        tapInDialog("Confirm sharing", R.id.evoucher_btn_right)
        tapInDialog("Send the voucher with a gift card?", R.id.evoucher_btn_right)
        assertTrue(until { "Sender" in texts(activity) })
    }

    /** The image picker answers with a file of this size. */
    private fun pickAnImage(bytes: Int) {
        // The file goes under filesDir/picked, and its file URI is handed back as the picker's
        // result.
        val file = java.io.File(activity.filesDir, "picked/photo.png").apply { parentFile!!.mkdirs() }
        // A real 8 by 8 PNG, so the file decodes as an image.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Zero bytes are appended up to the requested size; if the size is smaller than the PNG,
        // the file is the PNG alone.
        file.writeBytes(png + ByteArray(maxOf(0, bytes - png.size)))
        tap(activity, R.id.evoucher_gift_card_upload_image_btn)
        // The upload button's picker intent is only recorded; receiveResult answers it with
        // RESULT_OK and the file URI, as if the user had picked it.
        val pick = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file)))
    }

    @Test
    fun anOwnImageIsUploadedAndSentAndOneOverTwoMegabytesIsRefused() {
        openTheGiftCardScreen()
        // 3 * 1024 * 1024 = 3145728 bytes, above the two-megabyte limit the test name states, so
        // the image must be refused.
        pickAnImage(3 * 1024 * 1024)
        assertTrue(until { "Image too large" in texts(activity) })
        // btnAction closes the refusal dialog; the next pick of 1024 bytes is accepted.
        tapInDialog("Image too large", R.id.btnAction)
        pickAnImage(1024)
        roots(activity).firstNotNullOf { find<android.view.View>(it, R.id.evoucher_layout_gift_card_sender_name) }
            .findViewById<EditText>(R.id.evoucher_text_input).apply { requestFocus(); setText("Tai Man") }
        tap(activity, R.id.evoucher_gift_card_confirm_btn)
        assertTrue(until { "Your voucher has been sent" in texts(activity) })
        val received = EVoucherRun.backendGet("member-lee", "api/v1/member/received-vouchers")
        // Takes the image URL that the receiver sees.
        val image = Regex("\"greeting_card_image_url\":\"([^\"]+)\"").find(received)!!.groupValues[1]
        // The uploaded image is served from the upload area under this run's baseUrl.
        assertTrue(image, image.startsWith(EVoucherRun.backend.baseUrl + "images/upload/"))
        // Fetching it gives back exactly the 1024 bytes picked, so the file went up unchanged.
        assertEquals(1024, java.net.URL(image).readBytes().size)
    }

    @Test
    fun aNumberThatIsNoMemberGetsTheInviteWhichSharesTheSettingsMessage() {
        // An eight-digit number starting with 9 passes the input check but is not a member in the
        // seed.
        shareTheCoffeeTo("98765432")
        assertTrue(until { texts(activity).containsAll(listOf("Not a member", "Invite")) })
        // The right button of the not-a-member dialog opens a share chooser.
        tapInDialog("Not a member", R.id.evoucher_btn_right)
        val chooser = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        // The chooser wraps the text intent, whose EXTRA_TEXT holds the invitation.
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("I want to send you a voucher. Join as a member to receive it.", shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun onlyEightDigitsStartingWithFiveSixEightOrNineAreTaken() {
        openThePhoneDialog()
        val input = roots(activity).firstNotNullOf { find<EditText>(it, R.id.share_evoucher_phone_input_edit) }
        fun next() = roots(activity).firstNotNullOf { find<android.view.View>(it, R.id.evoucher_btn_right) }
        // One number starting with 4 and one with only seven digits both leave the button
        // disabled.
        for (refused in listOf("41234567", "6123456")) {
            input.setText(refused)
            assertFalse(refused, next().isEnabled)
        }
        // Eight digits starting with 9 enable it.
        input.setText("91234567")
        assertTrue(next().isEnabled)
        // The check runs again on every change, so replacing a valid number with an invalid one
        // disables the button again.
        input.setText("41234567")
        assertFalse(next().isEnabled)
    }

    @Test
    fun aMemberGetsTheQuantitySheetAndSkippingTheGiftCardTransfersToThem() {
        shareTheCoffeeTo("61234567")
        // A member's number leads to the Share voucher sheet.
        assertTrue(until { "Share voucher" in texts(activity) })
        tap(activity, R.id.evoucher_btn_confirm)
        // The confirmation names the quantity, the voucher and the number entered.
        assertTrue(until { "Send 1 x Coffee voucher to 61234567?" in texts(activity) })
        tap(activity, R.id.evoucher_btn_right)
        assertTrue(until { "Send the voucher with a gift card?" in texts(activity) })
        // Skip is the gift card question's left button; the text narrows the tap to that dialog.
        tap(activity, R.id.evoucher_btn_left, "Skip")
        assertTrue(until { "Your voucher has been sent" in texts(activity) })
        tap(activity, "Back to my vouchers")
        // The list total still reads 24 after the send.
        assertTrue(until { "Total: 24" in texts(activity) })
        tap(activity, "Shared")
        // The Shared tab lists the transfer with the number and today's date as LocalDate.toString
        // writes it, year-month-day.
        assertTrue(until { "Sent to 61234567 on ${LocalDate.now()}" in texts(activity) })

        // The receiver's app, at its next init, shows the voucher received, now among its own;
        // its button opens the voucher's detail, whose back closes the activity.
        EVoucherManager.haveCallReceiveVoucher = false
        // The receiver's host and list activity, on the same backend, so the transfer is already
        // there.
        val (host, lee) = EVoucherRun.openNative("member-lee", fresh = false)
        // The received dialog shows in the host, and the receiver's list now totals 2.
        assertTrue(until { texts(host).containsAll(listOf("You received a voucher", "From Chan Tai Man")) })
        assertTrue(until { "Total: 2" in texts(lee) })
        // The button may start its activity from either the host or the list, so both are polled
        // for the recorded intent.
        tap(host, "View voucher")
        var opened: android.content.Intent? = null
        assertTrue(until { listOf(host, lee).forEach { a -> org.robolectric.Shadows.shadowOf(a).nextStartedActivity?.let { opened = it } }; opened != null })
        // A copy of the intent, so the same intent can be replayed again below.
        val detail = org.robolectric.Robolectric.buildActivity(EVoucherActivity::class.java, android.content.Intent(opened)).setup().get()
        assertTrue(until { "One hand-made coffee of any size." in texts(detail) })
        // iv_leading on a detail opened this way finishes the activity.
        tap(detail, R.id.iv_leading)
        assertTrue(detail.isFinishing)

        // System back there goes to the receiver's list, which stays.
        val again = org.robolectric.Robolectric.buildActivity(EVoucherActivity::class.java, android.content.Intent(opened)).setup().get()
        assertTrue(until { "One hand-made coffee of any size." in texts(again) })
        // System back in a second activity built from the same intent leaves the detail for the
        // receiver's list, which stays open with a total of 2.
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { "Total: 2" in texts(again) && "One hand-made coffee of any size." !in texts(again) })
    }
}
