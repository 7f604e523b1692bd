/*
 * A named ArrayList of WarehouseItem, giving the list type its own class.
 */
package com.lanmetor.warehouse.apis

class Warehouse : ArrayList<WarehouseItem>()
