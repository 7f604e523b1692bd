package app.warehouse.repository

/**
 * Suspending extension that calls shareService.wxAppShare with no arguments and returns its
 * result.
 */
suspend fun ShareRepository.wxAppShare() = shareService.wxAppShare()
