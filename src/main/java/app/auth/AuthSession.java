/*
 * Immutable sign-in session value holding two tokens, an expiry number and the account email, with
 * equality over all four fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSession {

    public final String accessToken;

    public final String refreshToken;
    public final long expiresAt;

    public final String email;

    public AuthSession(String accessToken, String refreshToken, long expiresAt, String email) {
        // The two tokens and the email throw at construction if null; expiresAt is a primitive and
        // needs no check.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(email, "email");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthSession)) {
            return false;
        }
        AuthSession authSession = (AuthSession) other;
        // Two sessions are equal only if every field matches, so sessions with the same tokens and
        // email but a different expiresAt count as different.
        if (!Intrinsics.areEqual(this.accessToken, authSession.accessToken) || !Intrinsics.areEqual(this.refreshToken, authSession.refreshToken) || this.expiresAt != authSession.expiresAt || !Intrinsics.areEqual(this.email, authSession.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode() + D.m_2.b((this.refreshToken.hashCode() + (this.accessToken.hashCode() * 31)) * 31, 31, this.expiresAt);
    }

    @Override
    public final String toString() {
        return "AuthSession(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresAt=" + this.expiresAt + ", email=" + this.email + ")";
    }
}
