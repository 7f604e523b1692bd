/*
 * Wraps one SearchResultData entry from the Tencent location search library.
 */
package app.warehouse.model

import com.tencent.lbssearch.`object`.result.SearchResultObject

class SearchResultHolder(val searchResult:SearchResultObject.SearchResultData)
