/*
 * Reports any failure to the collector as one Error with its default message.
 */
package app.download

import kotlinx.coroutines.flow.FlowCollector

class DownloadErrorHandler {
    suspend fun handle(collector: FlowCollector<DownloadState>, cause: Throwable) {
        collector.emit(DownloadState.Error())
    }
}
