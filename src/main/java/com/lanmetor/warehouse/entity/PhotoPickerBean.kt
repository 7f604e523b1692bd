/*
 * Holds one photo entry: an add marker, local media or a network image, and whether it can be
 * removed.
 */
package com.lanmetor.warehouse.entity

import com.luck.picture.lib.entity.LocalMedia

class PhotoPickerBean(
    val isAdd: Boolean = false,
    val localMedia: LocalMedia? = null,
    val netImage: String? = null,
    var canRemove: Boolean =true
)
