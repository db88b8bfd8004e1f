/*
 * Immutable value pairing a File with a double duration and a float peakLevel; equality and
 * hashing cover all three.
 */
package app.auth;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class Recording {

    public final File file;
    public final double duration;
    public final float peakLevel;

    public Recording(File file, double duration, float peakLevel) {
        // Only file is checked; duration and peakLevel are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.duration = duration;
        this.peakLevel = peakLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Recording)) {
            return false;
        }
        Recording recording = (Recording) other;
        // Double.compare and Float.compare are used instead of ==, so two NaN values count as
        // equal while 0.0 and -0.0 do not, which matches the hashCode values used below.
        if (!Intrinsics.areEqual(this.file, recording.file) || Double.compare(this.duration, recording.duration) != 0 || Float.compare(this.peakLevel, recording.peakLevel) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.peakLevel) + ((Double.hashCode(this.duration) + (this.file.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Recording(file=" + this.file + ", duration=" + this.duration + ", peakLevel=" + this.peakLevel + ")";
    }
}
