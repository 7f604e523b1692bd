package app.keyboard

/**
 * Told when the number keyboard opens or closes, with its height in pixels (0 once closed).
 */
interface KeyboardListener {
    fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int)
}
