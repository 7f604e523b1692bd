package app.viewmodel

suspend fun CommodityTypeViewModel.typeSearchGoods(
    typeId: Int
) {
    val result = repository.safeApiCall { typeSearchGoods(typeId) }
    if (result.statusCode != 200) {
        // On failure the list becomes null, clearing earlier results.
        goodsList.value = null
    } else {
        goodsList.value = result.data
    }
}
