/*
 * UpdateResult case that UpdateCheck returns when the manifest lists a newer version; it carries
 * the parsed UpdateInfo, and equality and hashing delegate to it.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class Available extends UpdateResult {

    public final UpdateInfo info;

    public Available(UpdateInfo info) {
        // Not null-checked, but hashCode calls info.hashCode, so info must be non-null.
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Available)) {
            return false;
        }
        Available available = (Available) other;
        if (!Intrinsics.areEqual(this.info, available.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(info=" + this.info + ")";
    }
}
