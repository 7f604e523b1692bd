/*
 * Requires implementers to expose a read-only Delegate property.
 */
package providers

import delegate.Delegate

/**
 * 提供委托对象
 */
interface DelegateProvider {
    val delegate: Delegate
}
