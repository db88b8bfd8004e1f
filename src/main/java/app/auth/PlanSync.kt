package app.auth

import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/** CloudSync.sync's background part: publishes the plan from the account's usage row; a failure keeps the old value. */
suspend fun syncPlan() {
    try {
        val row = CloudSync.fetchRows("usage", AuthManager.getAccessToken()).firstOrNull() as JSONObject? ?: return
        CloudSync.plan.value = planInfo(row)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
    }
}
