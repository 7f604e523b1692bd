/*
 * Downloads the image at url into a thumb.png file inside directory and reports the outcome
 * through shareFile: the file on success, null on error.
 */
package app.viewmodel

import app.download.DownloadState
import app.session.UserSession
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class ShareDownloadImageJob(
    private val viewModel: ShareViewModel,
    private val directory: String,
    private val url: String,
) {
    suspend fun run() {
        val file = File(directory, "thumb.png")
        if (file.exists()) {
            file.delete()
        }
        val collector = DownloadImageCollector(viewModel, file)
        UserSession
            .downloadFile(url, file, viewModel.fileService)
            .collect(collector)
    }

    class DownloadImageCollector(
        private val viewModel: ShareViewModel,
        private val file: File,
    ) : FlowCollector<DownloadState> {
        override suspend fun emit(value: DownloadState) {
            // Progress updates are skipped, so shareFile changes only once the download ends, and
            // any other state leaves it untouched.
            if (value is DownloadState.InProgress) return
            when (value) {
                is DownloadState.Success -> viewModel.shareFile.value = file
                is DownloadState.Error -> viewModel.shareFile.value = null
                else -> {}
            }
        }
    }
}
