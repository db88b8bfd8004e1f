/*
 * Decides whether a published version is newer than the running one and keeps the latest update
 * found in a state flow. checkForUpdate runs UpdateCheck, which calls isNewer and, when the
 * version is newer, sets updateInfo. isNewer turns each version string into a list of ints and
 * compares the lists from the left.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class Versions {

    /**
     * Starts null; UpdateCheck sets it when it finds a newer version.
     */
    public static final MutableStateFlow updateInfo = StateFlowKt.MutableStateFlow(null);

    // Fetches the release manifest and compares it with the running version (runs UpdateCheck).
    public static UpdateResult checkForUpdate(String current) {
        // r runs to completion inside this call with no continuation, so the network request
        // blocks the calling thread until the result is returned.
        return (UpdateResult) new UpdateCheck(current, null).r(kotlin.Unit.INSTANCE);
    }

    // Compares dotted versions part by part; non-digits are dropped, missing parts count as 0,
    // and only the text after the last "-" of the current version is used
    public static boolean isNewer(String latest, String current) {
        // Only "." splits the latest version, so "1.2-beta" keeps "2-beta" as one part, which
        // reduces to 2.
        Iterable latestParts = StringsKt.split(latest, new String[]{"."}, false, 0);
        ArrayList latestNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(latestParts, 10));
        Iterator it = latestParts.iterator();
        while (it.hasNext()) {
            StringBuilder sb = new StringBuilder();
            String part = (String) it.next();
            int length = part.length();
            for (int i = 0; i < length; i++) {
                char c = part.charAt(i);
                if (Character.isDigit(c)) {
                    sb.append(c);
                }
            }
            String digits = sb.toString();
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            // toIntOrNull gives null for "" and for digit runs beyond the Int range, so a part
            // like "x" or "99999999999" counts as 0.
            Integer number = StringsKt.toIntOrNull(digits);
            latestNumbers.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }
        // For example, "app-1.9.3" becomes "1.9.3", and a current version with no "-" is used
        // whole.
        Iterable currentParts = StringsKt.split((CharSequence) CollectionsKt.last(StringsKt.split(current, new String[]{"-"}, false, 0)), new String[]{"."}, false, 0);
        ArrayList currentNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentParts, 10));
        Iterator currentIt = currentParts.iterator();
        while (currentIt.hasNext()) {
            StringBuilder sb = new StringBuilder();
            String part = (String) currentIt.next();
            int length = part.length();
            for (int i = 0; i < length; i++) {
                char c = part.charAt(i);
                if (Character.isDigit(c)) {
                    sb.append(c);
                }
            }
            String digits = sb.toString();
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            Integer number = StringsKt.toIntOrNull(digits);
            currentNumbers.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }
        // The shorter list is padded with 0, so 1.2 and 1.2.0 compare equal.
        int size = Math.max(latestNumbers.size(), currentNumbers.size());
        for (int i = 0; i < size; i++) {
            Object latestValue = 0;
            if (i >= 0 && i < latestNumbers.size()) {
                latestValue = latestNumbers.get(i);
            }
            int latestPart = ((Number) latestValue).intValue();
            Object currentValue = 0;
            if (i >= 0 && i < currentNumbers.size()) {
                currentValue = currentNumbers.get(i);
            }
            int currentPart = ((Number) currentValue).intValue();
            // The first differing part decides: latest 1.10 against current 1.9 gives 10 > 9, so
            // the result is true.
            if (latestPart != currentPart) {
                return latestPart > currentPart;
            }
        }
        // Every part matched, so an identical version is not newer.
        return false;
    }
}
