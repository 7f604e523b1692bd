/*
 * Keeps one shared holder of a Handler bound to the main Looper, created lazily, so messages sent
 * through it are handled on the main thread. The callback claims only messages whose what is 0,
 * and these must carry a Request in obj. Any other what returns false, which passes the message on
 * to the Handler's own handleMessage. The null check on the request runs while holding lock.
 */
package mainhandler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

/**
 * 主线程Handler包装类。
 * 消息将会放入主线程队列。
 */

public final class MainHandler {
    public static MainHandler instance;
    public final Object                lock = new Object();
    public final Handler               handler;


    public MainHandler() {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // A what-0 message with a Request does nothing further and returns true, which
                // marks it as handled.
                switch(msg.what) {
                    case 0:{
                        Request request = (Request) msg.obj;
                        synchronized(lock) {
                            // a message without a request fails here
                            if (request == null) {
                                Objects.requireNonNull(request);
                                throw null;
                            }
                        }
                    } break;
                    default:{
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static MainHandler getInstance() {
        if(null == instance) {
            instance = new MainHandler();
        }
        return instance;
    }

    public static final class Request {

    }
}
