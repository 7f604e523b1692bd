/*
 * Three call kinds, each carrying an integer code from 1 to 3.
 */
package com.lanmetor.warehouse.entity

enum class CallType(val type: Int) { Store(1), Finance(2), Report(3) }
