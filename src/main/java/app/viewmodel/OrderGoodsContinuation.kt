package app.viewmodel

suspend fun OrderSplitViewModel.orderGoods(orderId: Long?) {
    repository.orderGoods(orderId).let {
        // Non-200 leaves carItems unchanged and shows the server message.
        if (it.statusCode == 200) {
            carItems.value = it.data
        } else {
            errorMessage.value = it.message
        }
    }
}
