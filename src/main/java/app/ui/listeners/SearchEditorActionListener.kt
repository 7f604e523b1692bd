/*
 * Handles the keyboard's search action for a MeSearchView's input row. It passes the typed text to
 * the view's search listener, hides the soft keyboard from the input's window, and reports the
 * event as consumed. Any other editor action returns false, so default handling continues.
 */
package app.ui.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.binding.InputRowBinding
import com.lanmetor.warehouse.widget.MeSearchView

class SearchEditorActionListener(private val searchView: MeSearchView, private val binding: InputRowBinding, private val context: Context):
    TextView.OnEditorActionListener {

    override fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //1、执行搜索
            //搜索的内容
            searchView.searchListener?.onSubmit(binding.input.text.toString())
            //2、收起键盘
            val imm = context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.input.windowToken, 0)
            //3、返回true
            return true
        }
        return false
    }
}
