/*
 * Fills a lazy list scope with items in a fixed order: one built from the dictation state and
 * text, one from the search state, an extra search-state item only when the date map is empty,
 * then one keyed item per date. Each date item receives that date's list and the shared entry
 * callback. All state comes in through the constructor and m only reads it, so each call rebuilds
 * the same item sequence from the current field values.
 */
package app.ui2;

import K.Y0_2;
import K.e0_2;
import K1.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import kotlin.Unit;

public final class DateGroupedListContent implements c_2 {

    public final SortedMap entriesByDate;

    public final c_2 onEntryAction;

    public final AppTheme colors;

    public final Y0_2 dictationState;

    /**
     * Typed as Y0_2 but only ever set from an e0_2 in the constructor, which is why m can cast it
     * back to e0_2.
     */
    public final e0_2 dictationText;

    public final e0_2 searchState;

    public DateGroupedListContent(TreeMap entriesByDate, AppTheme colors, e0_2 dictationState, e0_2 dictationText, e0_2 searchState, c_2 onEntryAction) {
        this.entriesByDate = entriesByDate;
        this.colors = colors;
        this.dictationState = dictationState;
        this.dictationText = dictationText;
        this.searchState = searchState;
        this.onEntryAction = onEntryAction;
    }

    @Override
    public final Object m(Object lazyListScope) {
        u.h_2 lazyColumn = (u.h_2) lazyListScope;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        DictationScreenContent dictationScreenContent = new DictationScreenContent(this.colors, (e0_2) this.dictationState, this.dictationText, 0);
        u.h_2.a(lazyColumn, null, new S.a(-418431955, dictationScreenContent, true), 3);
        SearchResultsContent searchResultsContent = new SearchResultsContent(this.searchState, 0);
        u.h_2.a(lazyColumn, null, new S.a(1201716950, searchResultsContent, true), 3);
        // With no dates the loop below adds nothing, so this variant-2 item is the only one after
        // the two leading items.
        if (this.entriesByDate.isEmpty()) {
            SearchResultsContent searchResultsContent2 = new SearchResultsContent(this.searchState, 2);
            u.h_2.a(lazyColumn, null, new S.a(-1708589774, searchResultsContent2, true), 3);
        }
        // One section per date, keyed by the date's text.
        for (Map.Entry entry : (Set<Map.Entry>) this.entriesByDate.entrySet()) {
            LocalDate localDate = (LocalDate) entry.getKey();
            List list = (List) entry.getValue();
            DateHistorySection dateHistorySection = new DateHistorySection(localDate, list, this.onEntryAction, 1);
            u.h_2.a(lazyColumn, localDate.toString(), new S.a(421678235, dateHistorySection, true), 2);
        }
        return Unit.INSTANCE;
    }
}
