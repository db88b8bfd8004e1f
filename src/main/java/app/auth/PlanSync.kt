/*
 * Reads the usage rows with the current access token and sets CloudSync.plan from planInfo of the
 * first row; an empty result makes first() throw, and the same catch swallows it.
 */
package app.auth

import org.json.JSONObject

/** CloudSync.sync's background part: publishes the plan from the account's usage row; a failure keeps the old value. */
suspend fun syncPlan() {
    try {
        CloudSync.plan.value = planInfo(CloudSync.fetchRows("usage", AuthManager.getAccessToken()).first() as JSONObject)
    } catch (_: Exception) {
    }
}
