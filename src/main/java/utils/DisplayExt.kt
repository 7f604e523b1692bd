package utils

import android.content.res.Resources

/** This many percent of the display width in pixels, e.g. 12.percentOfDisplayWidth on 1080 px gives 129. */
val Int.percentOfDisplayWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels * this / 100
