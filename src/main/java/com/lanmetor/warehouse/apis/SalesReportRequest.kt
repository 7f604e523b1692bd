/*
 * Report filter by date range and shop, and portalType defaults to CallType.Report's type.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.CallType

class SalesReportRequest {
    var startDate: String? = ""
    var endDate: String? = ""
    var shopId: Int? = 0
    var portalType: Int? = CallType.Report.type
}
