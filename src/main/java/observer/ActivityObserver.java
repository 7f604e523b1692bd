/*
 * Reacts to each value pushed to this observer in a way chosen by the kind fixed at construction.
 * Kind 0 treats the value as a Boolean that shows or dismisses the activity's loading indicator.
 * Every other kind treats the value as a File and shares it through the activity.
 */
package observer;

import androidx.lifecycle.Observer;

import com.lanmetor.warehouse.base.BaseActivity;
import com.lanmetor.warehouse.base.BaseShareActivity;

import openid.client.KotlinIntrinsics;

import java.io.File;

public final class ActivityObserver implements Observer {

    public final int kind;
    public final BaseShareActivity activity;

    public void onChanged(Object t) {
        switch (kind) {
            case 0:
                BaseActivity with = activity;
                Boolean it = (Boolean) t;

                KotlinIntrinsics.checkNotNullParameter(with, "this$0");
                KotlinIntrinsics.checkNotNullExpressionValue(it, "it");

                if (it) {
                    with.showLoading();
                } else {
                    with.dismissLoading();

                }
                break;

            default:
                BaseShareActivity with1 = activity;
                File file = (File) t;

                KotlinIntrinsics.checkNotNullParameter(with1, "this$0");

                // A null File is skipped, so clearing the observed value never starts a share.
                if (file != null) {
                    with1.shareMiniProgram(file);
                }
                break;
        }
    }

    public ActivityObserver(BaseShareActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
