/*
 * Drives the e-voucher home list under Robolectric through the shared EVoucherRun helpers. Each
 * test opens the activity for one member, waits until the list reports its total, then taps sort
 * and filter controls, chips, dates and cards, and polls the visible texts with until. tab() picks
 * the pager page laid out at left 0, so titles() and tabTexts() see only the visible tab while
 * neighbouring pages stay attached. sortBy and filterBy open their sheet, wait for an option text
 * to appear and then tap; the filter sheet is confirmed through btn_right.
 */
package com.soldarix.evoucher.ui.fragment.list

import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.EVoucherRun
import com.soldarix.evoucher.EVoucherRun.find
import com.soldarix.evoucher.EVoucherRun.roots
import com.soldarix.evoucher.EVoucherRun.tap
import com.soldarix.evoucher.EVoucherRun.texts
import com.soldarix.evoucher.EVoucherRun.until
import com.soldarix.evoucher.ui.EVoucherActivity
import com.soldarix.evoucher.ui.viewmodel.EVoucherFilterViewModel
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home list's sort, filter and detail, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class EVoucherListFragmentTest {
    /**
     * The activity is opened in the field initializer, so every test starts from a fresh list;
     * check throws if the total of 24 never shows, failing the test before its body runs.
     */
    private val activity: EVoucherActivity = EVoucherRun.open("member-chan")
        .also { a -> check(until { "Total: 24" in texts(a) }) }

    /** The page of the tab on screen (the pager keeps the other tabs' pages beside it). */
    private fun tab(): android.view.View? {
        // ViewPager2's first child is its internal RecyclerView, whose children are the page
        // views; the nullable cast turns a missing pager into null rather than an exception.
        val pages = find<androidx.viewpager2.widget.ViewPager2>(activity.window.decorView, R.id.vp_evoucher)?.getChildAt(0) as android.view.ViewGroup?
        return pages?.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull { page -> page.left == 0 } }
    }

    private fun tabTexts() = tab()?.let { texts(it) }.orEmpty()

    /**
     * Only the three known titles are kept, in screen order, so other texts on the page such as
     * the total or chips don't disturb order comparisons.
     */
    private fun titles() = tabTexts().filter { it in listOf("Coffee voucher", "Cinema ticket", "Bakery coupon") }

    private fun sortBy(order: String) {
        tap(activity, R.id.tv_sorting)
        // The sort sheet opens asynchronously, so the option text is awaited; tapping before it
        // shows would find nothing.
        assertTrue(until { order in texts(activity) })
        tap(activity, order)
    }

    private fun filterBy(vararg categories: String) {
        tap(activity, R.id.tv_filtering)
        assertTrue(until { "Entertainment" in texts(activity) })
        categories.forEach { tap(activity, it) }
        // Categories are only toggled until btn_right confirms the sheet.
        tap(activity, R.id.btn_right)
    }

    @Test
    fun sortReordersTheTabAndCloses() {
        // Default order before any sort: coffee, cinema, bakery.
        assertTrue(until { titles().take(3) == listOf("Coffee voucher", "Cinema ticket", "Bakery coupon") })
        sortBy("Expiring soonest first")
        // Choosing an option both reorders the list and closes the sheet, shown by the "Sort
        // order" heading disappearing.
        assertTrue(until { titles().firstOrNull() == "Bakery coupon" && "Sort order" !in texts(activity) })
        tap(activity, R.id.tv_sorting)
        assertTrue(until { "Sort order" in texts(activity) })
        // The sort sheet is its own window, so every root of the activity is searched for the
        // option list, not only the decor view.
        val chosen = roots(activity).firstNotNullOf { find<android.view.View>(it, R.id.rv_checkbox) } as androidx.recyclerview.widget.RecyclerView
        // Index 1 is the second option row, the one chosen above; its checkbox must still be
        // ticked when the sheet reopens.
        assertTrue((chosen.getChildAt(1).findViewById<CheckBox>(R.id.checkbox)).isChecked)
        tap(activity, R.id.iv_close)
        assertTrue(until { "Sort order" !in texts(activity) })
        // Closing the sheet without choosing keeps the earlier order.
        assertEquals("Bakery coupon", titles().first())
    }

    @Test
    fun filterByCategoryShowsItsChipAndRemovingTheChipReloads() {
        filterBy("Entertainment")
        // One category filters the 24 vouchers down to 1.
        assertTrue(until { "Total: 1" in texts(activity) && "Cinema ticket" in texts(activity) })
        val filtering = find<TextView>(activity.window.decorView, R.id.tv_filtering)!!
        // After filtering, the label's colour must equal this ARGB value, converted to a signed
        // Int as currentTextColor returns it.
        assertEquals(0xFFF9A825.toInt(), filtering.currentTextColor)
        assertFalse("Travel" in texts(activity))
        // Clicking the chip's cancel view removes the filter, and the list reloads back to all 24.
        check(find<android.view.View>(tab()!!, R.id.evoucher_filter_item_cancel)!!.performClick())
        assertTrue(until { "Total: 24" in tabTexts() })
    }

    @Test
    fun sortKeepsTheFiltersAndRemovingAChipKeepsTheSort() {
        // Setting beginDate on the activity-scoped view model before opening the sheet adds a date
        // filter, shown as a chip, without going through the date picker.
        ViewModelProvider(activity)[EVoucherFilterViewModel::class.java].beginDate = "2026-01-01"
        filterBy("Food & Drink", "Entertainment")
        // Two categories leave two vouchers, coffee before cinema in the default order.
        assertTrue(until { "Total: 2" in tabTexts() && titles() == listOf("Coffee voucher", "Cinema ticket") })
        sortBy("Expiring soonest first")
        assertTrue(until { titles() == listOf("Cinema ticket", "Coffee voucher") && "Total: 2" in tabTexts() })
        assertTrue("Entertainment" in tabTexts())
        // The begin-date chip is located by its text inside a root_container, and that chip's own
        // cancel view is clicked, leaving the category filters in place.
        check(find<android.view.View>(tab()!!, R.id.root_container, "01 Jan 2026或之後")!!.findViewById<android.view.View>(R.id.evoucher_filter_item_cancel).performClick())
        // Removing the chip reloads the list; the sort chosen earlier must survive, as the next
        // line checks.
        assertTrue(until { "01 Jan 2026或之後" !in tabTexts() && titles().size == 2 })
        assertEquals(listOf("Cinema ticket", "Coffee voucher"), titles())
    }

    /** Picks the day in the date picker that the date field opens, as a user would. */
    @Suppress("UNCHECKED_CAST")
    private fun pickDate(field: Int, day: String) {
        tap(activity, field)
        // The filter screen is the primary navigation fragment inside the nav host; its child
        // fragment manager shows the picker under the tag "materialDatePicker".
        val filter = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        var picker: MaterialDatePicker<Long>? = null
        // Polls until the picker fragment exists and its dialog is created; the lambda assigns
        // picker as a side effect so it can be used afterwards.
        assertTrue(until { picker = filter.childFragmentManager.findFragmentByTag("materialDatePicker") as MaterialDatePicker<Long>?; picker?.dialog != null })
        // The selector is a private field of MaterialDatePicker, read by reflection so a day can
        // be selected without tapping the calendar grid.
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Long>
        // The picker works in UTC milliseconds, so the day is taken at UTC midnight; 2020-01-01
        // becomes 1577836800000.
        selector.select(LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        picker!!.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button).performClick()
    }

    @Test
    fun aClearedDateNoLongerFiltersAndAPickedDateIsTheDayPickedWestOfUtc() {
        tap(activity, R.id.tv_filtering)
        assertTrue(until { "Entertainment" in texts(activity) })
        val zone = java.util.TimeZone.getDefault()
        // West of UTC, UTC midnight of 2020-01-01 is 19:00 on 2019-12-31 local time, so the field
        // must show the picked day and not the local one.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try {
            pickDate(R.id.ev_voucher_layout_end_date, "2020-01-01")
            assertTrue(until { "2020-01-01" in texts(activity) })
        } finally {
            // Restored in finally so a failure doesn't leave the zone changed for other tests in
            // the same JVM.
            java.util.TimeZone.setDefault(zone)
        }
        // After iv_close and confirming, no date may filter the list, so the full total of 24
        // returns.
        tap(activity, R.id.iv_close)
        tap(activity, R.id.btn_right)
        assertTrue(until { "Total: 24" in texts(activity) })
    }

    @Test
    fun aVoucherOpensItsDetailAndBackReturnsInOneTap() {
        assertTrue(until { titles().firstOrNull() == "Coffee voucher" })
        // cv_root is the card; the one containing the title text is clicked.
        check(find<android.view.View>(tab()!!, R.id.cv_root, "Coffee voucher")!!.performClick())
        assertTrue(until { "One hand-made coffee of any size." in texts(activity) })
        // Texts are trimmed before comparing so whitespace around a field doesn't fail the match.
        assertTrue(texts(activity).map { it.trim() }.containsAll(listOf("Coffee voucher", "$50 x 2", "Valid until 2099-12-31", "One voucher per visit. Not exchangeable for cash.")))
        // iv_leading must take the user from the detail back to the list in a single tap.
        tap(activity, R.id.iv_leading)
        assertTrue(until { "Total: 24" in texts(activity) && "One hand-made coffee of any size." !in texts(activity) })
    }
}
