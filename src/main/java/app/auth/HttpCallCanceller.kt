package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import java.net.HttpURLConnection

internal class HttpCallCanceller(
    private val cancelState: BooleanRef,
    private val connectionHolder: ObjectRef<HttpURLConnection?>,
) {
    // Waits until the scope is cancelled, then drops the connection unless the call already finished.
    suspend operator fun invoke(call: CoroutineScope): Nothing {
        // Suspends for the whole call, so this exits only by cancellation.
        try {
            awaitCancellation()
        } catch (t: Throwable) {
            // A set flag means the call finished, so the connection is left alone.
            if (!cancelState.element) {
                runCatching { connectionHolder.element?.disconnect() }
            }
            // Rethrow so cancellation still reaches the caller.
            throw t
        }
    }
}
