/*
 * Keeps the in-memory list of transcriptions as a state flow and computes statistics from the list
 * it holds at call time. countActiveDays maps each entry's epoch-millisecond date to a local date
 * in the device's default time zone and counts the distinct dates. countWords splits each text on
 * runs of whitespace and counts the non-blank pieces. refresh hands the current list to
 * SaveHistory on an IO scope. Each method reads the flow value once, so a concurrent update cannot
 * change a count partway through.
 */
package app.auth;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class WordStats {
    public static File cacheFile;
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public static final Object lock = new Object();
    /**
     * Starts empty, so both counts are 0 until entries are set.
     */
    public static final MutableStateFlow<List<Transcription>> entries = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    // Number of distinct calendar days that have entries.
    public static int countActiveDays() {
        Set set;
        Iterable<Transcription> iterable = (Iterable) entries.getValue();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Two entries at 23:30 and 00:30 local time fall on different dates and count as 2.
            arrayList.add(Instant.ofEpochMilli(((Transcription) it.next()).date).atZone(ZoneId.systemDefault()).toLocalDate());
        }
        List iterable2 = (List) arrayList;
        // Sizes 0 and 1 skip building a set; otherwise a LinkedHashSet drops repeated dates.
        switch (iterable2.size()) {
            case 0:
                set = SetsKt.emptySet();
                break;
            case 1:
                set = Collections.singleton(iterable2.get(0));
                break;
            default:
                LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(iterable2.size()));
                CollectionsKt.toCollection(iterable2, linkedHashSet);
                set = linkedHashSet;
                break;
        }
        return set.size();
    }

    // Total number of whitespace-separated, non-blank words over all entries.
    public static int countWords() {
        int i = 0;
        for (Transcription countWords : (Iterable<Transcription>) entries.getValue()) {
            // A run of whitespace is one separator, so "a  b" splits into "a" and "b".
            Pattern pattern = Pattern.compile("\\s+");
            String text = countWords.text;
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(text);
            List parts;
            if (!matcher.find()) {
                // With no whitespace the whole text is one piece, which counts as a word unless it
                // is empty.
                parts = CollectionsKt.listOf(text.toString());
            } else {
                ArrayList list = new ArrayList(10);
                int start = 0;
                do {
                    list.add(text.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                // Leading or trailing whitespace leaves an empty first or last piece: " hi "
                // splits into "", "hi" and "", which counts 1.
                list.add(text.subSequence(start, text.length()).toString());
                parts = list;
            }
            int count = 0;
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            i += count;
        }
        return i;
    }

    public static void refresh() {
        // The list as it stands now goes to SaveHistory, which runs on the IO scope after refresh
        // returns.
        List value = (List) entries.getValue();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveHistory(value, null));
    }
}
