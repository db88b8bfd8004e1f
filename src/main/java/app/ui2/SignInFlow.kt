/*
 * Submits the form's email and password as a sign-in or a sign-up, depending on isSignUp. Outcomes
 * are reported through the message states. submitting is cleared whether or not an Exception was
 * thrown.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.auth.AuthManager

class SignInFlow(
    private val isSignUp: MutableState<Boolean>,
    private val emailField: MutableState<String>,
    private val passwordField: MutableState<String>,
    private val infoMessage: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val submitting: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            // true selects sign-up and false sign-in.
            val signUp = isSignUp.value
            if (!signUp) {
                // Only the email is trimmed; the password is sent exactly as typed.
                AuthManager.signIn(emailField.value.trim(), passwordField.value)
            } else {
                val needConfirm = AuthManager.signUp(emailField.value.trim(), passwordField.value)
                // If the address must be confirmed, the form switches back to sign-in mode for
                // after confirmation.
                if (needConfirm) {
                    infoMessage.value = "Check your inbox and confirm your email, then sign in."
                    isSignUp.value = false
                }
            }
        } catch (e: Exception) {
            // A failure without a message falls back to the generic text.
            errorMessage.value = e.message ?: "Something went wrong."
        }
        submitting.value = false
    }
}
