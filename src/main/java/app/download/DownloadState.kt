/*
 * A download is finished with a file, failed with a message, or at a percentage.
 */
package app.download

import java.io.File

sealed class DownloadState {
    data class Success(val file: File) : DownloadState()
    data class Error(val msg: String = "下载失败") : DownloadState()
    data class InProgress(val progress: Int) : DownloadState()
}
