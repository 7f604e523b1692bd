/*
 * Fetches an open identifier from a system service. It binds to the service from a worker thread,
 * waits a fixed three seconds, then sends one raw binder transaction. The transaction carries the
 * app's package name, a SHA-1 hex digest of its first signing certificate and the fixed oAppid
 * string. The connection listener stores the service interface when bound and clears it on
 * disconnect, and getOpenId reads that field after the sleep. It reports the result and a version
 * check to the callback, then unbinds.
 */
package openid.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import java.security.MessageDigest;

public final class OpenIdClient {
    public Context context;
    public IRemoteService openIdService;
    /**
     * One listener instance is reused so unbindService receives the same object that bindService
     * registered.
     */
    public ServiceConnectionListener connection = new ServiceConnectionListener();
    /**
     * Cached SHA-1 hex of the first signing certificate; it stays null when computing fails, so
     * the next call tries again.
     */
    public String signatureDigest;

    public OpenIdClient(Context context) {
        this.context = context;
    }

    private class ServiceConnectionListener implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            IRemoteService openId;
            if (service == null) {
                openId = null;
            } else {
                // Use the local interface when bound in-process, otherwise wrap the remote binder
                IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
                openId = local != null && local instanceof IRemoteService ? (IRemoteService) local : new IRemoteService.Stub.Proxy(service);
            }
            OpenIdClient.this.openIdService = openId;
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            OpenIdClient.this.openIdService = null;
        }
    }

    public final String getOpenId(OpenIdCallback callback) {
        // The blocking sleep and binder call below would stall the UI thread, so main-thread calls
        // are rejected.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot run on MainThread");
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        String openid = null;
        // Flag 1 is Context.BIND_AUTO_CREATE; when binding fails, null is returned and the
        // callback is not called.
        if (this.context.bindService(intent, this.connection, 1)) {
            // Give the service time to connect
            try {
                SystemClock.sleep(3000L);
            } catch (Exception ignore) {}
            // The connection may still be pending after the sleep; then no callback fires, but the
            // service is still unbound below.
            if (this.openIdService != null) {
                String packageName = this.context.getPackageName();
                String oAppid = "OUID";
                String signatureDigest = this.signatureDigest;
                if (signatureDigest == null) {
                    Signature[] signatures = null;
                    try {
                        signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (Exception ignore) {}
                    String digestString = null;
                    if (signatures != null && signatures.length > 0) {
                        byte[] digest = signatures[0].toByteArray();
                        try {
                            MessageDigest instance = MessageDigest.getInstance("SHA1");
                            if (instance != null) {
                                byte[] digested = instance.digest(digest);
                                StringBuilder sb = new StringBuilder();
                                for (byte b : digested) {
                                    // OR-ing 0x100 forces three hex digits so substring(1, 3)
                                    // keeps two with any leading zero, e.g. byte 0x0a gives 10a,
                                    // then 0a.
                                    sb.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                                }
                                digestString = sb.toString();
                            }
                        } catch (Exception ignore) {}
                    }
                    this.signatureDigest = digestString;
                }
                // The raw binder is taken from the Proxy, so this cast requires openIdService to
                // be a Proxy instance.
                IRemoteService.Stub.Proxy proxy = (IRemoteService.Stub.Proxy) this.openIdService;
                String digestArg = this.signatureDigest;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(digestArg);
                    data.writeString(oAppid);
                    // Transaction code 1 carries the interface token, then package name, digest
                    // and oAppid in that order; flag 0 waits for the reply.
                    proxy.remote.transact(1, data, reply, 0);
                    // readException rethrows a remote failure, which the catch turns into a null
                    // openid.
                    reply.readException();
                    openid = reply.readString();
                } catch (Exception ignore) {
                } finally {
                    // Both parcels return to the pool whether or not the call failed.
                    data.recycle();
                    reply.recycle();
                }
                // Any lookup failure, including the service package being absent, marks the
                // service unsupported.
                boolean serviceSupported = true;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    long versionCode;
                    if (Build.VERSION.SDK_INT >= 28) {
                        versionCode = packageInfo.getLongVersionCode();
                    } else {
                        //noinspection deprecation
                        versionCode = packageInfo.versionCode;
                    }
                    if (packageInfo == null || versionCode < 1L) {
                        serviceSupported = false;
                    }
                } catch (Exception e) { serviceSupported = false; }
                if (callback != null) {
                    ((OpenIdCallback) callback).onResult(openid, serviceSupported);
                }
            }
            // Unbinding and clearing the field follow every successful bind, so each call opens a
            // fresh connection.
            this.context.unbindService(this.connection);
            this.openIdService = null;
        }
        return openid;
    }
}
