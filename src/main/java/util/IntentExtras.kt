package util

import android.content.Intent

/**
 * The Int under [key]: routes deliver it as a String extra, explicit Intents as an Int extra;
 * [default] when it is absent or not a number.
 */
fun Intent.typeExtra(default: Int, key: String = "key_type"): Int =
    getStringExtra(key)?.toIntOrNull() ?: getIntExtra(key, default)

/**
 * The Long under [key], sent as a String by routes or as a Long by explicit Intents; null when
 * absent or not a number.
 */
fun Intent.longExtra(key: String): Long? =
    getStringExtra(key)?.toLongOrNull() ?: if (extras?.get(key) is Long) getLongExtra(key, 0L) else null
