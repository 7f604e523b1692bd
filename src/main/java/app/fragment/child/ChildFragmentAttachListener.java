/*
 * Watches fragment attachment and starts observing the lifecycle of child fragments whose tags the
 * host has registered as pending. Each tag is consumed on its first match, so a later fragment
 * with the same tag is not observed unless the tag is added again.
 */
package app.fragment.child;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import openid.client.KotlinIntrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.LinkedHashSet;

public final class ChildFragmentAttachListener implements FragmentOnAttachListener {
    public final ChildFragmentHost host;

    public ChildFragmentAttachListener(ChildFragmentHost host) {
        this.host = host;
    }

    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment childFragment) {
        ChildFragmentHost host = this.host;
        KotlinIntrinsics.checkNotNullParameter(host, "this$0");
        KotlinIntrinsics.checkNotNullParameter(childFragment, "childFragment");
        LinkedHashSet pendingTags = host.pendingTags;
        String tag = childFragment.getTag();
        // remove returns true only when the tag was present, so fragments whose tags are not
        // pending are ignored.
        if (TypeIntrinsics.asMutableCollection(pendingTags).remove(tag)) {
            childFragment.getLifecycle().addObserver(host.lifecycleObserver);
        }

    }
}
