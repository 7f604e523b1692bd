/*
 * Holds goods specifications as an ArrayList subclass. Every override here only calls the
 * ArrayList implementation, so it behaves exactly like a plain ArrayList.
 */
package com.lanmetor.warehouse.apis

import java.util.ArrayList

class GoodsConfig : ArrayList<GoodsSpecification>() {

    override fun contains(element: GoodsSpecification): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GoodsSpecification): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GoodsSpecification): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GoodsSpecification): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): GoodsSpecification {
        return super.removeAt(index)
    }

    /**
     * size reads the count of the backing list, so it follows every add and remove.
     */
    override val size: Int
        get() = super.size

}
