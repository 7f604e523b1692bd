package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, as the Java dispatchers reach it: getInstance() is EventBus.getDefault().
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
