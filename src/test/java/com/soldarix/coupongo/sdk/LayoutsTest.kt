/*
 * Both tests run under Robolectric with a FragmentActivity given a Material Components theme. The
 * first lists the compiled databinding package on the classpath, calls each binding class's static
 * inflate with the activity's LayoutInflater and reads root; the second only constructs
 * EVoucherAppTextView from the activity, with no attribute set.
 */
package com.soldarix.coupongo.sdk

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every view binding's layout inflates, with each view that its bind() looks up. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * The theme is set before setup() creates the activity, so inflation uses it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply {
        get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }.setup().get()

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val folder = File(javaClass.classLoader!!.getResource("com/soldarix/coupongo/sdk/databinding")!!.toURI())
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // The count is fixed: adding or removing a binding class fails here.
        assertEquals(39, bindings.size)
        for (name in bindings) {
            val binding = Class.forName("com.soldarix.coupongo.sdk.databinding.$name", true, javaClass.classLoader)
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, LayoutInflater.from(activity)) as ViewBinding
            binding.root
        }
    }

    @Test
    fun anAppTextViewMadeInCodeWithoutAttributesIsBuilt() {
        com.soldarix.evoucher.ui.custom.EVoucherAppTextView(activity)
    }
}
