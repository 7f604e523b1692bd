/*
 * Restricts edits to a decimal form: it builds the text the edit would produce and, if a rule
 * fails, returns the replaced span so the field stays unchanged.
 */
package app.livedata

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter : InputFilter
{
    // 设置输入的值不能以 0 开头
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var prefix: CharSequence? = null
        var suffix: CharSequence? = null
        var middle: CharSequence = ""
        prefix  = dest?.subSequence(0, dstart)
        suffix = dest?.subSequence(dend, dest?.length!!)
        dest?.subSequence(dstart, dend)?.also { middle = it }
        // Example: dest "12", dstart=dend=2, source "3" gives result "123".
        val result = prefix.toString() + source.toString() + suffix.toString()

        if (result.indexOf(".") == 0) {
            return middle
        }
        // Refuses a leading zero unless the text is "0" or starts "0.", so "05" is rejected and
        // "0.5" passes.
        if (result.startsWith("0") && !result.startsWith("0.") && "0" != result) {
            return middle
        }
        val dotPos = result.indexOf(".")
        if (dotPos >= 0) {
            // "1.234" has dotPos 1 and 3 digits after it, so it is rejected.
            if (result.length - dotPos - 1 >= 3) { // 保留2位小数
                return middle
            }
        }
        return source ?: ""
    }
}
