/*
 * Serializable type with no fields, used to stand for an empty payload.
 */
package app.warehouse.model

import java.io.Serializable

class EmptyData:Serializable
