package app.viewmodel

import app.warehouse.repository.AddGoodsFromPlatformCall

suspend fun GoodsViewModel.addGoodsFromPlatformContinuation(
    `this$0`: GoodsViewModel,
    foodName: MutableList<Int>,
    foodList: MutableList<Long>
) {
    `this$0`.repository.safeApiCall { AddGoodsFromPlatformCall(`this$0`.repository, foodName, foodList)() }.apply {
        var commodityList: Int? = this.statusCode
        // Only 200 sets platformAddedFlag. A missing status counts as failure and shows the server
        // message.
        if (commodityList != null && commodityList?.toInt() == 200) {
            `this$0`.refreshEvent.setValue(true)
        } else {
            `this$0`.errorMessage.setValue(this.message)

        }
    }

}
