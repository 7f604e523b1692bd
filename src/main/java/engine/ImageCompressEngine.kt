package engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses each picked image to an 80% JPEG in the cache directory and reports its path; an image
 * that cannot be read is reported with a null path, so the original is kept.
 */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        source.forEach { uri ->
            val path = try {
                val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                bitmap?.let {
                    val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.lastPathSegment?.hashCode()}.jpg")
                    FileOutputStream(file).use { out -> it.compress(Bitmap.CompressFormat.JPEG, 80, out) }
                    file.absolutePath
                }
            } catch (e: Exception) {
                null
            }
            call?.onCallback(uri.toString(), path)
        }
    }
}
