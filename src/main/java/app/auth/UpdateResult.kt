/*
 * Outcomes of an update check; UpToDate and CheckFailed are singletons, so callers can compare
 * them by identity.
 */
package app.auth

/** What an update check found: Available (a newer release), UpToDate or CheckFailed. */
abstract class UpdateResult

object UpToDate : UpdateResult()

object CheckFailed : UpdateResult()
