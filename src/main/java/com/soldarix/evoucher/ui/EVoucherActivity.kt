/*
 * Hosts the e-voucher screen. Before the base context is attached, it maps the host app's language
 * code to a Language and wraps the context in that locale. In onCreate it lays the screen out edge
 * to edge, initialises EVoucherPreferences, and asks the view model to fetch member data and
 * settings. It then collects the results: a successful settings result is copied into
 * EVoucherManager.setting, and a successful member-data result stores its access token in
 * EVoucherPreferences.
 */
package com.soldarix.evoucher.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.data.enumeration.Language
import com.soldarix.evoucher.data.model.EVoucherSetting
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.EVoucherPreferences
import com.soldarix.evoucher.helper.extension.collectFlow
import com.soldarix.evoucher.ui.viewmodel.EVoucherActivityViewModel
import java.util.Locale

class EVoucherActivity : AppCompatActivity() {

    /**
     * This runs before onCreate, so the locale chosen here applies to every resource lookup in the
     * activity. Choosing the language also writes EVoucherPreferences.appLanguage.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = setLanguageFollowToMotherApp()
        super.attachBaseContext(updateResources(newBase, language))
    }

    private val activityVM: EVoucherActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before removeStatusBarPadding, because that method looks up
        // cl_root.
        setContentView(R.layout.activity_evoucher)
        removeStatusBarPadding()
        EVoucherPreferences.init(this)

        activityVM.startGetMemberData()
        activityVM.startGetSetting()

        observeData()
    }

    /**
     * "zh" and "tc" both give HK. Any other value, including null, gives EN. The result is also
     * stored in EVoucherPreferences.
     */
    private fun setLanguageFollowToMotherApp() : Language {
        val language = EVoucherManager.language

        return when(language) {
            "zh" -> {
                EVoucherPreferences.appLanguage = Language.HK
                Language.HK
            }
            "tc" -> {
                EVoucherPreferences.appLanguage = Language.HK
                Language.HK
            }
            else -> {
                EVoucherPreferences.appLanguage = Language.EN
                Language.EN
            }
        }
    }

    /**
     * HK maps to Traditional Chinese and EN to English. The base configuration is copied rather
     * than edited in place, and a new context is built from the copy. Locale.setDefault also
     * changes the process-wide default locale. A null context yields null.
     */
    private fun updateResources(mContext: Context?, language: Language): Context? {
        val locale: Locale = when (language) {
            Language.HK -> {
                Locale.TRADITIONAL_CHINESE
            }

            Language.EN -> {
                Locale.ENGLISH
            }

            else -> {
                Locale.getDefault()
            }
        }

        Log.d("TestLanguage", "language=${language.code}")

        Locale.setDefault(locale)
        val configuration = mContext?.resources?.configuration
        val newConfiguration = Configuration(configuration)
        newConfiguration.setLocale(locale)
        return mContext?.createConfigurationContext(newConfiguration)
    }

    /**
     * AppCompatDelegate.setDefaultNightMode applies to the whole app, not only to this screen.
     */
    private fun removeStatusBarPadding() {
        // Force light mode for status bar (light status bar w/ dark icons)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        window.statusBarColor = Color.TRANSPARENT

        // Dark icons in status bar
        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = true

        // Allow layout to go behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The insets listener is installed only on API 30 and above, so older versions get no
        // margins from it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val rootView: View = this.findViewById<ConstraintLayout>(R.id.cl_root)
            ViewCompat.setOnApplyWindowInsetsListener(rootView,
                OnApplyWindowInsetsListener { view: View, windowInsets: WindowInsetsCompat ->
                    val navigationbarSystemsInsets =
                        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                    // The cast requires cl_root to sit in a FrameLayout. The margins take the
                    // left, bottom and right system-bar insets but not the top, so content stays
                    // under the transparent status bar. For example, a 48px navigation bar gives a
                    // 48px bottom margin.
                    val layoutParams =
                        view.layoutParams as FrameLayout.LayoutParams
                    layoutParams.leftMargin = navigationbarSystemsInsets.left
                    layoutParams.bottomMargin = navigationbarSystemsInsets.bottom
                    layoutParams.rightMargin = navigationbarSystemsInsets.right
                    view.layoutParams = layoutParams

                    val systemBarsInsets =
                        windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                    Log.d(
                        "Sam",
                        "Height : " + systemBarsInsets?.top + " , " + systemBarsInsets?.bottom
                    )
                    // Consuming the insets stops them from being dispatched to cl_root's children.
                    WindowInsetsCompat.CONSUMED
                })
        }
    }

    private fun observeData() {
        observeLoading()
        observeSetting()
        observeMemberData()
    }

    private fun observeLoading() {
        collectFlow(activityVM.loading) {

        }
    }

    private fun observeSetting() {
        // Only a Success with a non-null payload replaces EVoucherManager.setting. Other results
        // leave the previous setting in place.
        collectFlow(activityVM.setting) {
            when (it) {
                is ApiResult.Success -> {
                    val tempData = it.data?.data
                    tempData?.let {
                        // A null alias is stored as an empty string. The other received fields are
                        // passed through as they are.
                        EVoucherManager.setting = EVoucherSetting(
                            tempData.primary_color,
                            tempData.on_primary_color,
                            tempData.secondary_color,
                            tempData.on_background_strong_color,
                            tempData.on_background_regular_color,
                            tempData.on_background_weak_color,
                            tempData.error_color,
                            R.color.surface.toString(),
                            R.color.backdrop.toString(),
                            tempData.alias ?: "",
                            tempData.default_brand_logo,
                            tempData.default_greeting_card,
                            tempData.default_voucher,
                            tempData.name,
                            tempData.transfer_message_for_member,
                            tempData.transfer_message_for_non_member,
                        )
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun observeMemberData() {
        // Only a Success writes the access token, and a Success without data writes null. Other
        // results are ignored.
        collectFlow(activityVM.memberData) {
            when (it) {
                is ApiResult.Success -> {
                    EVoucherPreferences.accessToken = it.data?.accessToken
                }
                else -> {

                }
            }
        }
    }
}
