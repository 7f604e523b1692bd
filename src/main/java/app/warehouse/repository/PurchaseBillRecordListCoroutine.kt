/*
 * Suspends while purchaseService lists bill records for the given PurchaseBillRecord, passed
 * unchanged.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.PurchaseBillRecord

suspend fun PurchaseRepository.getPurchaseBillRecordList(record: PurchaseBillRecord) = purchaseService.getPurchaseBillRecordList(record)
