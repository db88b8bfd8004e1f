/*
 * Draws three pieces of the history search around one text state, chosen by kind. Kind 0 shows a
 * search field bound to that state, kind 1 a message for an empty list, and any other kind a card
 * wrapping a new kind 1 instance on the same state. Each branch calls composer.P() alone when the
 * skip test passes.
 */
package app.ui2;

import K.Y0_2;

import app.ui.UiHelpers;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SearchResultsContent implements K1.f_2 {
    public final int kind;
    public final K.e0_2 query;

    public SearchResultsContent(K.e0_2 query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object j(Object obj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    K.q_2 composer = (K.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
                        composer.P();
                    } else {
                        K.e0_2 queryState = this.query;
                        String value = (String) queryState.getValue();
                        composer.U(-696760821);
                        // The change handler is created once: when composer.K() returns K.m_2.a, a
                        // SearchTextChangeHandler kind 0 on the query state is stored with
                        // composer.e0, and later passes take it from the slot.
                        Object remembered = composer.K();
                        if (remembered == K.m_2.a) {
                            remembered = new SearchTextChangeHandler(queryState, 0);
                            composer.e0(remembered);
                        }
                        K1.c_2 onQueryChange = (K1.c_2) remembered;
                        composer.r(false);
                        UiHelpers.SearchField(value, onQueryChange, composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    K.q_2 composer = (K.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
                        composer.P();
                    } else {
                        // The query is read twice, once for the text and once for the second
                        // argument, and both use the same blank test: a query of only spaces
                        // counts as blank, so it shows the empty-history text.
                        Y0_2 queryState = this.query;
                        // A non-blank query means a search with no results; otherwise the history is simply empty.
                        UiComponents.titledText(!StringsKt.isBlank((String) queryState.getValue()) ? "No matches."
                                : "Every dictation you finish is saved here, on this phone only.",
                                !StringsKt.isBlank((String) queryState.getValue()) ? N1.a.I() : N1.a.D(), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    K.q_2 composer = (K.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
                        composer.P();
                    } else {
                        // The nested instance reuses this.query, so the card's message follows the
                        // same text state as the search field.
                        UiComponents.card(null, 0, S.f_2.b(2089083096, new SearchResultsContent(this.query, 1), composer), composer, 384, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
