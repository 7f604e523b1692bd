package app.fragment.child;

import androidx.lifecycle.LifecycleObserver;

import java.util.LinkedHashSet;

/**
 * Host of child fragments restored from saved state: the tags still waiting to attach, and the
 * observer each of them gets once it does (ChildFragmentAttachListener).
 */
public class ChildFragmentHost {

    public final LinkedHashSet<String> pendingTags = new LinkedHashSet<>();

    public final LifecycleObserver lifecycleObserver;

    public ChildFragmentHost(LifecycleObserver lifecycleObserver) {
        this.lifecycleObserver = lifecycleObserver;
    }
}
