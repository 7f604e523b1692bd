/*
 * Employee list plus a separate total that is never checked against the list size.
 */
package app.warehouse.model

import com.lanmetor.warehouse.entity.EmployeeBean

class EmployeeList(val total:Int,val employees: List<EmployeeBean>)
