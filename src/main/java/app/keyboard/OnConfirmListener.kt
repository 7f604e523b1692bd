package app.keyboard

/** Told when the confirm key of the number keyboard (DialogBuilder) is pressed. */
interface OnConfirmListener {
    fun onConfirm()
}
