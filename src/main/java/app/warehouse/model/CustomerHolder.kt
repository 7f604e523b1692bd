/*
 * Wraps a single CustomersBean so it can be passed as one object.
 */
package app.warehouse.model

import com.lanmetor.warehouse.entity.CustomersBean

class CustomerHolder(val customer: CustomersBean)
