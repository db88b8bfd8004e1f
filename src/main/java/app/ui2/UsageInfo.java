/*
 * Sets one confirm flag and, for one kind, replaces the stored history entries.
 */
package app.ui2;

import app.auth.WordStats;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * History's clear buttons over the confirm flag: kind 6 "Clear" asks, 4 "Delete all" empties the
 * history, and any other kind ("Keep") drops the question.
 */
public final class UsageInfo implements K1.a {
    public final K.e0_2 confirm;
    public final int kind;

    public UsageInfo(K.e0_2 confirm, int kind) {
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 6:
                // Setting the flag only asks; nothing is deleted until kind 4 runs.
                this.confirm.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                // The entries are emptied first, then WordStats.refresh() runs, then the question
                // is dropped, so the confirmation closes only after the history is gone.
                WordStats.entries.setValue(CollectionsKt.emptyList());
                WordStats.refresh();
                this.confirm.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.confirm.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
