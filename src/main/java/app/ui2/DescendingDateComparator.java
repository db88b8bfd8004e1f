package app.ui2;

import java.time.LocalDate;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Passes the second argument first, which reverses the order ComparisonsKt.compareValues gives for the two dates.
 */
public final class DescendingDateComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((LocalDate) second, (LocalDate) first);
    }
}
