/*
 * Hands a listener a bottom-sheet dialog fragment and a nullable tag.
 */
package app.callback

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface DialogResultListener {
    fun onDialogResult(dialog: BottomSheetDialogFragment, tag: String?)
}
