/*
 * Subclasses FileProvider with no overrides, so it behaves as FileProvider under its own class
 * name.
 */
package com.lanmetor.warehouse.util

import androidx.core.content.FileProvider

class ZfjFileProvider : FileProvider() {

}
