package com.lanmetor.warehouse.ui.warehouse.sidebar

/**
 * Runs block with the receiver when it is not null; returns the receiver either way.
 */
inline fun <T> T?.whenNotNull(block: (T) -> Unit): T? {
    if (this != null) block(this)
    return this
}

/**
 * Runs block only when the receiver is null; returns the receiver either way.
 */
inline fun <T> T?.whenNull(block: () -> Unit): T? {
    if (this == null) block()
    return this
}
