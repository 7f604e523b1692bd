/*
 * The three untyped fields mean different things depending on the constructor. With the
 * no-argument constructor and of, state is a ResultStatus, payload a message and data the routed
 * object. With the Koin constructor, state is the Koin, payload a concurrent map and data a set of
 * factories to create eagerly.
 */
package router.chain;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.Koin;
import org.koin.core.logger.Level;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.instance.InstanceContext;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class Resolution {

    public Object state;
    public Serializable payload;
    public Object data;

    public Resolution() {
        this.state = ResultStatus.PROCESSING;
    }

    public static Resolution of(ResultStatus status, String msg) {
        Resolution result = new Resolution();
        result.state = status;
        result.payload = msg;
        return result;
    }

    /**
     * Only works on an instance built with the Koin constructor; on any other, the casts fail or
     * data is null. Each factory's get runs against the root scope, then the set is cleared, so a
     * second call creates nothing.
     */
    public final void createEagerInstances() {
        if (!((HashSet) this.data).isEmpty()) {

            if (((Koin) this.state).getLogger().isAt(Level.DEBUG)) {
                ((Koin) this.state).getLogger().debug("Creating eager instances ...");
            }

            /**
             *
             * 创建我们的实例
             */
            InstanceContext scopeRegistry = new InstanceContext((Koin) state, ((Koin) state).getScopeRegistry().getRootScope(), null);
            Iterator single = ((HashSet) data).iterator();

            while (single.hasNext()) {
                InstanceFactory beanDefinition = (InstanceFactory) single.next();
                beanDefinition.get(scopeRegistry);
            }
        }

        ((HashSet) this.data).clear();
    }

    public Resolution(Koin _koin) {
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        state = _koin;
        payload = new ConcurrentHashMap();
        data = new HashSet();
    }
}
