package util

import openid.client.ImageLoadUtil

/**
 * A route flag extra read back from its String form: only "1" is true, and an absent flag is false.
 */
val String?.isTrue: Boolean
    get() = this != null && ImageLoadUtil.isTrueString(this)
