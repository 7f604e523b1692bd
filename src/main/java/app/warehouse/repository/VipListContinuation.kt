/*
 * Suspending VipRepository extension that calls service.list with no arguments and returns its
 * result.
 */
package app.warehouse.repository

suspend fun VipRepository.list() =
    service.list()
