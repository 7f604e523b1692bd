package com.lanmetor.warehouse.base

/**
 * This adds no members to BaseFragment and only gives list screens a common type.
 */
abstract class BaseListFragment<T : c1.a_2> : BaseFragment<T>()
