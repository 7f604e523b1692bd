/*
 * Streams a URL's response body into targetFile and reports through the collector. A failed
 * response emits Error and stops. Otherwise the body is copied in 8 KB chunks while whole-percent
 * InProgress states are emitted, and Success is emitted at the end.
 */
package app.download

import com.lanmetor.warehouse.apis.FileService
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.FileOutputStream

class DownloadWorker(
    private val fileService: FileService,
    private val url: String,
    private val targetFile: File
) {
    suspend fun run(collector: FlowCollector<DownloadState>) {
        val resp = fileService.download(url)
        if (!resp.isSuccessful) {
            collector.emit(DownloadState.Error())
            return
        }

        val body = resp.body()
        if (body != null) {
            // The total is read before copying so that each chunk can be turned into a percentage
            // of it.
            val totalLen = body.contentLength()
            body.use { FileOutputStream(targetFile).use { out ->
                val input = body.byteStream()
                val buf = ByteArray(8 * 1024)
                var total = 0L
                var lastProgress = 0L
                var read = input.read(buf)
                while (read >= 0) {
                    out.write(buf, 0, read)
                    total += read
                    read = input.read(buf)
                    // Integer percent of the bytes written so far; for example, 4096 of 16384
                    // bytes gives 25.
                    val progress = (total * 100 / totalLen).toInt()
                    // report only when the percentage has advanced
                    if (progress - lastProgress > 0) {
                        collector.emit(DownloadState.InProgress(progress))
                        lastProgress = progress.toLong()
                    }
                }
            } }
        }

        collector.emit(DownloadState.Success(targetFile))
    }
}
