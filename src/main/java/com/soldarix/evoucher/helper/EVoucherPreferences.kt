/*
 * Stores the app language and an access token in a private SharedPreferences file opened by init.
 * Every accessor goes through the nullable preferences handle, so before init, or after init with
 * a null context, reads return null and writes are dropped. The language is kept as Gson JSON of
 * the enum.
 */
package com.soldarix.evoucher.helper

import android.content.Context
import android.content.SharedPreferences
import com.soldarix.evoucher.data.enumeration.Language
import com.soldarix.evoucher.helper.extension.log
import com.google.gson.Gson

object EVoucherPreferences {

    private const val KEY_APP_LANGUAGE = "KEY_APP_LANGUAGE"
    private const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"

    private var mSharedPreferences: SharedPreferences? = null

    fun init(mContext: Context?) {
        mSharedPreferences = mContext?.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    var appLanguage: Language?
        get() {
        val configJson = mSharedPreferences?.getString(KEY_APP_LANGUAGE, null)
        return if (configJson != null) {
            Gson().fromJson(configJson, Language::class.java)
        } else null
    }

        set(value) {
        // A null language is ignored, so this setter cannot clear a stored language.
        if (value != null) {
            val configJson = Gson().toJson(value)
            mSharedPreferences?.edit()?.putString(KEY_APP_LANGUAGE, configJson)?.apply()
        }
    }

    val apiLanguage: Int get() {
        // An unset or other language falls through to 2, the same as HK.
        when (appLanguage) {
            Language.EN -> return 3
            Language.HK -> return 2
            else -> {}
        }
        return 2
    }

    var accessToken: String?
        get() {
        log("mSharedPreferences : $mSharedPreferences")
        return mSharedPreferences?.getString(KEY_ACCESS_TOKEN, null)
    }

        set(value) {
        // Writing null removes the stored token.
        mSharedPreferences?.edit()?.putString(KEY_ACCESS_TOKEN, value)?.apply()
    }


}
