package engine

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops the picked image with the system crop screen, writing the result to the destination uri
 * PictureSelector gives; the result comes back to the fragment under requestCode.
 */
class ImageCropEngine : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(srcUri, "image/*")
            .putExtra("crop", "true")
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(intent, requestCode)
    }
}
