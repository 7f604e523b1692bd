package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * 向 [Bundle] 写入 [Size]
 */
fun putSize(bundle: Bundle, key: String, value: Size?) {
    // An existing value under the same key is replaced.
    bundle.putSize(key, value)
}

/**
 * 向 [Bundle] 写入 [SizeF]
 */
fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
    bundle.putSizeF(key, value)
}
