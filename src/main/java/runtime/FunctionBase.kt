package runtime

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase as ArityFunction

/**
 * Base class for compiled lambdas with a fixed arity.
 */
public abstract class FunctionBase<out R>(override val arity: Int) : ArityFunction<R>, Serializable {
    /**
     * Rendering is delegated to the reflection factory instead of the default object string.
     */
    override fun toString(): String = Reflection.factory.renderLambdaToString(this)
}
