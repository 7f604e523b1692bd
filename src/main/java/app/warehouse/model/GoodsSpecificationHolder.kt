/*
 * Serializable wrapper around a single GoodsSpecification instance.
 */
package app.warehouse.model

import com.lanmetor.warehouse.apis.GoodsSpecification
import java.io.Serializable

class GoodsSpecificationHolder(val specification: GoodsSpecification): Serializable
