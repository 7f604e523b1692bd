/*
 * Holds LiveData for share content, a shared file and mini-program data, plus the repository and
 * file service used to fill them. It starts no requests itself.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.BaseViewModel
import app.warehouse.repository.ShareRepository
import com.lanmetor.warehouse.apis.FileService
import com.lanmetor.warehouse.entity.MiniProgramData
import com.lanmetor.warehouse.entity.ShareData
import java.io.File

class ShareViewModel(
    val repository: ShareRepository,
    val fileService: FileService
) : BaseViewModel() {

    val shareData = MutableLiveData<ShareData>()
    val shareFile = MutableLiveData<File>()

    /**
     * 小程序数据
     */
    val miniProgramData = MutableLiveData<MiniProgramData>()

}
