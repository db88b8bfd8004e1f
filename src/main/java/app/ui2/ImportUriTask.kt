/*
 * Passes an incoming URI to AuthManager's OAuth callback handling.
 */
package app.ui2

import android.net.Uri
import app.auth.AuthManager

class ImportUriTask(private val uri: Uri) {
    suspend fun run() {
        AuthManager.handleOAuthCallback(uri)
    }
}
