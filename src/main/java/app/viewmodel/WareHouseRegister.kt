/*
 * Submits a goods registration with its media, name, specification, quantity, amount, remark and
 * two optional ids. On a successful result it shows a fixed message, posts a ChooseTypeEvent over
 * EventBus and marks the request finished.
 */
package app.viewmodel

import org.greenrobot.eventbus.EventBus
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.GoodsSpecification
import app.warehouse.model.ChooseTypeEvent

class WareHouseRegister(
        private val viewModel: WareHouseViewModel,
        private val mediaList: MutableList<LocalMedia>, private val name: String, private val specification: GoodsSpecification, private val quantity: Number, private val remark: String, private val amount: Number, private val idOne: Long?, private val idTwo: Long?
    ) {
        suspend operator fun invoke(){
            viewModel.apply {
                val result = repository.registerWareHouse(mediaList, name, specification, quantity, remark, amount, idOne, idTwo)
                if (result.statusCode != 200){
                    errorMessage.value = result.message
                } else {
                    // A 200 response with null data runs none of the success steps, so no event is
                    // posted and requestState is not set to Finished.
                    if (result.data != null) {
                        errorMessage.value = "登记成功"
                        EventBus.getDefault().post(ChooseTypeEvent(3))
                        requestState.postValue(RequestState.Finished)
                    }
                }
            }
        }
    }
