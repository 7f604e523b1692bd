package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Color and drawable lookups by resource id, as ObserverDispatcher reads them; both go through
 * ContextCompat, so they follow the context's theme.
 */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class Drawables {
        private Drawables() {
        }

        /** Null when the id names no drawable the context can load. */
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
