/*
 * Defines a closed set of date patterns, each a singleton that can be sent in a Parcel: writing
 * stores one placeholder int, and reading consumes it and returns the same object. The shared
 * methods format a Calendar, parse a string into a Calendar, or re-format a string from one
 * pattern into another. Each uses a fresh English-locale SimpleDateFormat and returns null for
 * null, empty or unparseable input.
 */
package com.soldarix.evoucher.data.enumeration

import android.os.Parcel
import android.os.Parcelable
import com.soldarix.evoucher.helper.extension.getStringByLang
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

sealed class DateFormatter(val format: String) : Parcelable {
    /**
     * Z formats the zone as a numeric offset such as +0800.
     */
    object APIDateFormat : DateFormatter("yyyy-MM-dd'T'HH:mm:ssZ") {
        @JvmField
        val CREATOR: Parcelable.Creator<APIDateFormat> = object : Parcelable.Creator<APIDateFormat> {
            // Reads the int written by writeToParcel so the parcel position stays aligned, then
            // returns the singleton rather than a new instance.
            override fun createFromParcel(parcel: Parcel) = APIDateFormat.also { parcel.readInt() }

            override fun newArray(size: Int): Array<APIDateFormat?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * This pattern has no zone field, so strings are parsed and formatted in the device's default
     * time zone.
     */
    object ShopEasyAPIDateFormat : DateFormatter("yyyy-MM-dd'T'HH:mm:ss") {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopEasyAPIDateFormat> = object : Parcelable.Creator<ShopEasyAPIDateFormat> {
            override fun createFromParcel(parcel: Parcel) = ShopEasyAPIDateFormat.also { parcel.readInt() }

            override fun newArray(size: Int): Array<ShopEasyAPIDateFormat?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * getStringByLang picks the pattern once, when this object is first initialised, and it stays
     * fixed afterwards. A null result falls back to an empty pattern.
     */
    object yyyyMd : DateFormatter(getStringByLang("d/M/yyyy", "yyyy年M月d日") ?: "") {
        @JvmField
        val CREATOR: Parcelable.Creator<yyyyMd> = object : Parcelable.Creator<yyyyMd> {
            override fun createFromParcel(parcel: Parcel) = yyyyMd.also { parcel.readInt() }

            override fun newArray(size: Int): Array<yyyyMd?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Unlike yyyyMd, this pattern pads day and month to two digits, so 7 becomes 07.
     */
    object ddMMYYYY : DateFormatter("dd/MM/yyyy") {
        @JvmField
        val CREATOR: Parcelable.Creator<ddMMYYYY> = object : Parcelable.Creator<ddMMYYYY> {
            override fun createFromParcel(parcel: Parcel) = ddMMYYYY.also { parcel.readInt() }

            override fun newArray(size: Int): Array<ddMMYYYY?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    fun fromCalendar(cal: Calendar?): String? {
        cal ?: return null
        return try {
            // A new formatter on each call means no formatter state is shared between callers.
            val fmt = SimpleDateFormat(format, Locale.ENGLISH)
            fmt.format(cal.time)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * The result is in the device's default zone, so a source with a different offset can land on
     * another calendar day. With ignoreTime, the time fields are then zeroed to local midnight of
     * that day.
     */
    fun toCalendar(source: String?, ignoreTime: Boolean = true): Calendar? {
        if (source.isNullOrEmpty()) {
            return null
        }
        return try {
            val fmt = SimpleDateFormat(format, Locale.ENGLISH)
            val date = fmt.parse(source) ?: return null
            Calendar.getInstance().also { cal ->
                cal.time = date
                if (ignoreTime) {
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    cal.set(Calendar.MILLISECOND, 0)
                }
            }
        } catch (ex: Exception) {
            null
        }
    }

    fun transform(source: String?, targetDateFormatter: DateFormatter): String? {
        if (source.isNullOrEmpty()) {
            return null
        }
        val sourceFmt = SimpleDateFormat(format, Locale.ENGLISH)
        val targetFmt = SimpleDateFormat(targetDateFormatter.format, Locale.ENGLISH)
        return try {
            // For example, ShopEasyAPIDateFormat.transform(s, ddMMYYYY) drops the time part of s
            // and returns only its day, month and year.
            sourceFmt.parse(source)?.let { targetFmt.format(it) } ?: return null
        } catch (ex: Exception) {
            null
        }
    }
}
