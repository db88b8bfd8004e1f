package app.translate

import collect.CollectorAdapter
import text.TextSource
import kotlinx.coroutines.CoroutineScope

internal class ListCollectingJob(
    private val source: ShowMenuRunnable,
    private val sink: TextSource,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val list = mutableListOf<StickerDest>()
        // Each run collects into a fresh list, so nothing carries over between invocations.
        source.flow().collect(CollectorAdapter(list, 7, sink))
    }
}
