package app.warehouse.repository

// Suspend block that loads the cost list for the given type through the repository's service.
class CostListSuspend(val repository: CostRepository, val typeId: Int?) {
    /**
     * typeId is passed to the service unchanged, including null.
     */
    suspend fun invokeSuspend() = repository.costService.getList(typeId)
}
