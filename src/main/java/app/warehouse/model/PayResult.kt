/*
 * Value-equal result flag that tells whether a payment succeeded.
 */
package app.warehouse.model

data class PayResult(val success:Boolean)
