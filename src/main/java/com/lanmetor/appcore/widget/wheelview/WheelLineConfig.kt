package com.lanmetor.appcore.widget.wheelview

/**
 * Look of the divider lines around a WheelView's selected item.
 */
class WheelLineConfig {
    /** Line thickness in px. */
    var dividerWidth: Int = 1

    var dividerColor: Int = 0

    /** FILL draws the lines across the whole width, WRAP only under the item's text. */
    enum class DividerType { FILL, WRAP }
}
