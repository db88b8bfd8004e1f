package app.ui2;

import app.auth.WordStats;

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
                this.confirm.setValue(Boolean.TRUE);
                return x1.l_2.a;
            case 4:
                WordStats.entries.j(y1.t_2.h);
                WordStats.refresh();
                this.confirm.setValue(Boolean.FALSE);
                return x1.l_2.a;
            default:
                this.confirm.setValue(Boolean.FALSE);
                return x1.l_2.a;
        }
    }
}
