/*
 * Defines a binder service interface whose nested Proxy only wraps a remote IBinder and returns it
 * from asBinder.
 */
package openid.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IRemoteService extends IInterface {
	abstract class Stub extends Binder implements IRemoteService {
		public static final int CODE_DEFAULT = 0;

		public static final class Proxy implements IRemoteService {
			/**
			 * Raw binder that callers transact on directly.
			 */
			public IBinder remote;

			public Proxy(IBinder remote) {
				super();
				this.remote = remote;
			}

			@Override
			public final IBinder asBinder() {
				return this.remote;
			}
		}
	}
}
