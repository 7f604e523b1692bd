package runtime

import kotlin.jvm.internal.ReflectionFactory

/** Kotlin's reflection factory, which renders compiled lambdas. */
internal object Reflection {
    val factory = ReflectionFactory()
}
