package app.motion;

import android.view.View;

/**
 * 以 {@link View} 子类为类型参数的接口。
 */
public interface ViewTarget<T extends View> {

}
