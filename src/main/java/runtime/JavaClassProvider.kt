/*
 * Exposes the Java Class object behind a class reference.
 */
package runtime

import reflection.KClassMarker

public interface JavaClassProvider : KClassMarker {
    public fun toJavaClass(): Class<*>
}
