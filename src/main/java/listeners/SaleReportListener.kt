package listeners

/**
 * Told which SaleReportTab tab was clicked: true for the offline orders tab, false for online.
 */
interface SaleReportListener {
    fun onSaleReportSelected(offline: Boolean)
}
