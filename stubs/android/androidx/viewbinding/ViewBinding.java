// Stand-in for androidx.viewbinding (Android's view binding runtime), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: the views of one layout, reached from its root. */
public interface ViewBinding {
    View getRoot();
}
