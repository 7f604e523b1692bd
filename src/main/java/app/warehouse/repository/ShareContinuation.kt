package app.warehouse.repository

/**
 * Suspending extension that forwards the integer shareType directly to shareService.share and
 * returns its result.
 */
suspend fun ShareRepository.share(shareType: Int) = shareService.share(shareType)
