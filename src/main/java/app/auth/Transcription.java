/*
 * Immutable history entry with id, date, text, duration and a mode string; NewestFirst sorts these
 * by date and SaveHistory writes each field under its own name.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class Transcription {

    public final String id;
    public final long date;

    public final String text;
    public final double duration;

    public final String mode;

    public Transcription(String id, long date, String text, double duration, String mode) {
        // Only mode is checked; hashCode also calls id.hashCode and text.hashCode, so those two
        // must be non-null to be hashed.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.id = id;
        this.date = date;
        this.text = text;
        this.duration = duration;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Transcription)) {
            return false;
        }
        Transcription transcription = (Transcription) other;
        // duration goes through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, in
        // step with Double.hashCode below.
        if (!Intrinsics.areEqual(this.id, transcription.id) || this.date != transcription.date || !Intrinsics.areEqual(this.text, transcription.text) || Double.compare(this.duration, transcription.duration) != 0 || !Intrinsics.areEqual(this.mode, transcription.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode() + ((Double.hashCode(this.duration) + ((this.text.hashCode() + D.m_2.b(this.id.hashCode() * 31, 31, this.date)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Transcription(id=" + this.id + ", date=" + this.date + ", text=" + this.text + ", duration=" + this.duration + ", mode=" + this.mode + ")";
    }
}
