// Stand-in for Tencent's MMKV (com.tencent:mmkv), whose native library does not load on the JVM
// that Robolectric runs on. It keeps the members the app calls and stores the values for real, in
// the application's SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * Keeps each value in the SharedPreferences file named mmkv.default, written with apply; a
 * Parcelable is stored as Base64 of its marshalled parcel and rebuilt through its class's CREATOR,
 * and defaultMMKV throws until initialize has stored the application context.
 */
class MMKV private constructor(private val id: String, private val prefs: SharedPreferences) {

    fun mmapID(): String = id

    fun putBoolean(key: String, value: Boolean): MMKV = apply { prefs.edit().putBoolean(key, value).apply() }

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putString(key: String, value: String?): MMKV = apply { prefs.edit().putString(key, value).apply() }

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    /** Stores a Parcelable as its parcel bytes. */
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) {
            prefs.edit().remove(key).apply()
            return true
        }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply()
        } finally {
            parcel.recycle()
        }
        return true
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        private const val DEFAULT_ID = "mmkv.default"
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val ctx = checkNotNull(context) { "MMKV.initialize has not been called" }
            return MMKV(DEFAULT_ID, ctx.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE))
        }
    }
}
