/*
 * Downloads from url into a fixed update.apk file under dir, relaying each download state to
 * MainViewModel: progress into badgeCount, the finished file, or an error message.
 */
package app.viewmodel

import app.download.DownloadState
import app.session.UserSession
import java.io.File

class DownloadTask(
    private val url: String,
    private val dir: String,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        val file = File(dir, "update.apk")
        // collect suspends until the flow completes, so invoke returns only once the download flow
        // has ended.
        UserSession.downloadFile(url, file, viewModel.fileService).collect {
            when (it) {
                is DownloadState.InProgress -> {
                    viewModel.badgeCount.value = it.progress
                }

                is DownloadState.Success -> viewModel.downloadedFile.value = it.file
                is DownloadState.Error -> viewModel.errorMessage.value = it.msg
            }
        }
    }
}
