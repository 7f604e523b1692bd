/*
 * Provides an animatable "childrenAlpha" value for a ViewGroup. The value is kept as a view tag
 * and pushed to the alpha of each child present at the time of set, while the group's own alpha is
 * left untouched. Reading returns 1 when the tag has never been set.
 */
package app.motion;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

/** 子元素透明度属性 */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty instance = new ChildrenAlphaProperty();
    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }
    @Override
    public Float get(ViewGroup object) {
        Float childrenAlpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        return childrenAlpha == null ? 1f : childrenAlpha;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        // The tag is what get reads back. Children added after this call keep their own alpha
        // until the next set.
        object.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(value));
        int childCount = object.getChildCount();
        for (int i = 0; i < childCount; i++) {
            object.getChildAt(i).setAlpha(value);
        }
    }
}
