/*
 * Sorts Transcription objects newest first: with dates 5 and 9, compare returns a positive value,
 * so 9 sorts ahead of 5.
 */
package app.auth;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NewestFirst implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Transcription) second).date, ((Transcription) first).date);
    }
}
