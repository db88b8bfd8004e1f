/*
 * Immutable value holding a release's version, url and optional notes; UpdateCheck builds it, and
 * it is compared field by field.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfo {

    public final String version;

    public final String url;

    /**
     * May be null; UpdateCheck passes null when the manifest notes are empty.
     */
    public final String notes;

    public UpdateInfo(String version, String url, String notes) {
        this.version = version;
        this.url = url;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) other;
        if (!Intrinsics.areEqual(this.version, updateInfo.version) || !Intrinsics.areEqual(this.url, updateInfo.url) || !Intrinsics.areEqual(this.notes, updateInfo.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // version and url must be non-null here, while null notes add 0; for example, ("1.2", "u",
        // null) hashes to (h(version)*31 + h(url))*31.
        int hash = ((this.version.hashCode() * 31) + this.url.hashCode()) * 31;
        String notes = this.notes;
        return hash + (notes == null ? 0 : notes.hashCode());
    }

    @Override
    public final String toString() {
        return "UpdateInfo(version=" + this.version + ", url=" + this.url + ", notes=" + this.notes + ")";
    }
}
