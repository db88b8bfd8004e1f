package app.ui2;

import java.time.LocalDate;
import java.util.Comparator;

/**
 * Passes the second argument first, which reverses the order T1.f_2.n gives for the two dates.
 */
public final class DescendingDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return T1.f_2.n((LocalDate) obj2, (LocalDate) obj);
    }
}
