/*
 * Requests runtime permissions for an activity across API levels. Permission names are checked
 * first. On API 23 and above, the platform request is made, optionally after the activity
 * validates the request code. Below 23 there is no runtime prompt, so an activity implementing
 * PermissionResultCallback gets the current grant state posted to the main thread instead, and any
 * other activity gets nothing. The nested Api classes are thin static wrappers around Activity
 * methods added at those API levels.
 */
package app.compat.permission;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import app.helpers.ObjectHelper;

public final class PermissionCompat extends ContextCompat {

    /**
     * Receives results when permissions are only checked on pre-23 platforms. It has the same
     * shape as the platform result callback.
     */
    public interface PermissionResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * Implemented by activities that check request codes. It is called before the platform
     * request, so throwing here stops that request.
     */
    public interface RequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    public static void requestPermissions(final Activity activity, String[] permissions, int requestCode) {
        // TextUtils.isEmpty catches both null and empty names. A single bad entry, as in ["a",
        // ""], rejects the whole array, and the full array appears in the message.
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException(ObjectHelper.finishBuilder(ObjectHelper.startBuilder("Permission request for permissions "),
                        Arrays.toString(permissions), " must not contain null or empty values"));
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity instanceof RequestCodeValidator) {
                ((RequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
            }
            Api23Impl.requestPermissions(activity, permissions, requestCode);
        } else if (activity instanceof PermissionResultCallback) {
            // Posting keeps delivery asynchronous, as with a real request: the callback runs after
            // the current main-thread message, not inside this call.
            new Handler(Looper.getMainLooper()).post(new RequestPermissionsRequestCodeValidator(permissions, activity, requestCode));
        }
    }
    public static final int DEFAULT_FLAG = 0;

    /**
     * Direct Activity calls for methods added in API 16.
     */
    public static final class Api16Impl {
        public static void finishAffinity(Activity activity) {
            activity.finishAffinity();
        }

        public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle bundle) {
            activity.startActivityForResult(intent, requestCode, bundle);
        }

        public static void startIntentSenderForResultCompat(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
    }

    public static final class Api23Impl {
        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }

        /**
         * Takes Object and casts it, so the argument must be a
         * SharedElementCallback.OnSharedElementsReadyListener.
         */
        public static void invokeSharedElementsReady(Object sharedElementsReadyListener) {
            ((SharedElementCallback.OnSharedElementsReadyListener) sharedElementsReadyListener).onSharedElementsReady();
        }
    }

    /**
     * Direct Activity calls for the transition methods added in API 21.
     */
    public static final class Api21Impl {
        public static void finishActivityAfterTransition(Activity activity) {
            activity.finishAfterTransition();
        }

        public static void postponeEnterTransition(Activity activity) {
            activity.postponeEnterTransition();
        }

        public static void setEnterSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setEnterSharedElementCallback(callback);
        }

        public static void setExitSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setExitSharedElementCallback(callback);
        }

        public static void startPostponedEnterTransition(Activity activity) {
            activity.startPostponedEnterTransition();
        }
    }

    // Reports the current grant state of each permission back to the activity on older platforms
    private static final class RequestPermissionsRequestCodeValidator implements Runnable {
        final Activity mActivity;
        final String[] mPermissions;
        final int mRequestCode;

        RequestPermissionsRequestCodeValidator(String[] permissions, Activity activity, int requestCode) {
            this.mPermissions = permissions;
            this.mActivity = activity;
            this.mRequestCode = requestCode;
        }

        @Override
        public void run() {
            // One slot per requested permission, in the same order as mPermissions.
            int[] grantResults = new int[this.mPermissions.length];
            PackageManager packageManager = this.mActivity.getPackageManager();
            String packageName = this.mActivity.getPackageName();
            int permissionCount = this.mPermissions.length;
            for (int i2 = 0; i2 < permissionCount; i2++) {
                // Each slot holds PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this
                // package. The activity was checked as a PermissionResultCallback before this
                // runnable was posted.
                grantResults[i2] = packageManager.checkPermission(this.mPermissions[i2], packageName);
            }
            ((PermissionResultCallback) this.mActivity).onRequestPermissionsResult(this.mRequestCode, this.mPermissions, grantResults);
        }
    }
}
