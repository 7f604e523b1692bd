package app.spinner

import android.widget.PopupWindow
import com.lanmetor.warehouse.widget.spinner.SpinnerView

/** When the spinner's popup is dismissed (e.g. by an outside touch) the spinner closes its state too. */
class SpinnerDismissListener(private val spinner: SpinnerView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        spinner.dismissPopup()
    }
}
