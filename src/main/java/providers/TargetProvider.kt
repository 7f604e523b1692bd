package providers

import target.Target

/**
 * 在 DelegateProvider 基础上再提供目标对象
 */
interface TargetProvider : DelegateProvider {
    /**
     * Implementers must supply this target as well as the inherited delegate.
     */
    val target: Target
}
