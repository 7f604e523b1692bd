/*
 * Marker base for list fragments, adding nothing to BaseFragment.
 */
package com.lanmetor.warehouse.base

import androidx.viewbinding.ViewBinding

abstract class BaseListFragment<T : ViewBinding> : BaseFragment<T>()
