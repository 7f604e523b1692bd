package app.bundle

import android.os.Bundle
import android.os.IBinder

/**
 * 向 [Bundle] 写入 [IBinder]
 */
fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
    // An existing value under the same key is replaced.
    bundle.putBinder(key, binder)
}
