/*
 * Callback contract that receives submitted text, which may be null.
 */
package app.ui.listeners

interface TextSubmitListener {
    fun onSubmit(text:String?)
}
