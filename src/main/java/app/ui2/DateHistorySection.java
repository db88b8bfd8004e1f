/*
 * Draws a dated group of history entries in two layers. Kind 0 writes a heading for the date, a
 * sized element and the item list. Any other kind wraps a new kind 0 instance, with the same date,
 * items and click handler, inside UiComponents.card. Both branches return Unit and call
 * composer.P() alone when the skip test passes.
 */
package app.ui2;

import app.ui.UiHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DateHistorySection implements K1.f_2 {
    public final int kind;
    public final LocalDate date;
    public final List items;
    public final K1.c_2 onItemClick;

    public DateHistorySection(LocalDate localDate, List list, K1.c_2 onItemClick, int kind) {
        this.kind = kind;
        this.date = localDate;
        this.items = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object j(Object obj, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        K1.c_2 onItemClick = this.onItemClick;
        List items = this.items;
        LocalDate localDate = this.date;
        switch (this.kind) {
            case 0:
                {
                    K.q_2 composer = (K.q_2) composerObj;
                    // Masks bits 0 and 4: flags 16 or 18 give 16, so with composer.A() true
                    // nothing is drawn; flags 0 or 17 give 0 or 17, so the content is drawn.
                    if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
                        composer.P();
                    } else {
                        Intrinsics.checkNotNull(localDate);
                        DateTimeFormatter timeFormatter = UiComponents.timeFormatter;
                        LocalDate now = LocalDate.now();
                        // Both checks compare against the device's current date: that date reads
                        // Today, the day before reads Yesterday, and any other date, future ones
                        // included, is formatted with UiComponents.dateFormatter.
                        String title = localDate.equals(now) ? "Today" : localDate.equals(now.minusDays(1L)) ? "Yesterday" : localDate.format(UiComponents.dateFormatter);
                        UiComponents.sectionTitle(title, null, composer, 0);
                        t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(W.l_2.b, 10));
                        Intrinsics.checkNotNull(items);
                        UiHelpers.NoticeList(items, onItemClick, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    K.q_2 composer = (K.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
                        composer.P();
                    } else {
                        UiComponents.card(null, 0, S.f_2.b(-1954714251, new DateHistorySection(localDate, items, onItemClick, 0), composer), composer, 384, 3);
                    }
                    return unit;
                }
        }
    }
}
