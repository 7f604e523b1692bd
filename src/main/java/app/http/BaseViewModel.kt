/*
 * Base for view models that launch suspend work in viewModelScope. request can wrap a block with
 * loading signals and turns any thrown error into a Failed requestState, while requestSelf only
 * prints the stack trace. Observers read requestState and loadingState to drive the UI.
 */
package app.http

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import com.lanmetor.appcore.entity.RequestState
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

     val requestState: MutableLiveData<RequestState?> = MutableLiveData(null)
     val loadingState: SingleLiveEvent<Boolean> = SingleLiveEvent()
     val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * 非阻塞网络请求
     * @param showLoading 是否显示loading
     */
    @JvmOverloads
    fun request(showLoading:Boolean = false, block: suspend () -> Unit) = viewModelScope.launch {
        if (showLoading) this@BaseViewModel.showLoading()
        try {
            block()
        } catch (e: Throwable) {
            requestState.postValue(RequestState.Failed)
        }
        if (showLoading) hideLoading()
    }

    fun requestSelf(block: suspend () -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 显示加载界面
     */
    fun showLoading() {
        // Assigning value rather than calling postValue needs the main thread, which
        // viewModelScope launches on.
        loadingState.value = true
    }

    /**
     * 隐藏加载界面
     */
    fun hideLoading() {
        loadingState.value = false
    }
}
