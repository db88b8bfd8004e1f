/*
 * Immutable value pairing a text and its TextMode with a pasted flag and a long at value; equality
 * and hashing cover all four fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class Outcome {

    public final String text;

    public final TextMode mode;
    public final boolean pasted;
    public final long at;

    public Outcome(String text, TextMode mode, boolean pasted, long at) {
        // Only mode is checked here; hashCode also needs text to be non-null, since it calls
        // text.hashCode.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.text = text;
        this.mode = mode;
        this.pasted = pasted;
        this.at = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) other;
        // Enum constants are single instances, so != on mode is the same test as equals.
        if (!Intrinsics.areEqual(this.text, outcome.text) || this.mode != outcome.mode || this.pasted != outcome.pasted || this.at != outcome.at) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.at) + D.m_2.c((this.mode.hashCode() + (this.text.hashCode() * 31)) * 31, 31, this.pasted);
    }

    @Override
    public final String toString() {
        return "Outcome(text=" + this.text + ", mode=" + this.mode + ", pasted=" + this.pasted + ", at=" + this.at + ")";
    }
}
