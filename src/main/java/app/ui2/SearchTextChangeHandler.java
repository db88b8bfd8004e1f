/*
 * Writes each string it receives into the stored state holder and returns Unit. Each of the four
 * branches, default included, does the same, so kind changes nothing about the result.
 */
package app.ui2;

import kotlin.Unit;

public final class SearchTextChangeHandler implements K1.c_2 {
    public final int kind;
    public final K.e0_2 state;

    public SearchTextChangeHandler(K.e0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to String, so a non-String value fails with
                // ClassCastException before the state changes, while null passes the cast and is
                // stored.
                String newText = (String) obj;
                this.state.setValue(newText);
                return Unit.INSTANCE;
            case 1:
                String newText2 = (String) obj;
                this.state.setValue(newText2);
                return Unit.INSTANCE;
            case 2:
                String newText3 = (String) obj;
                this.state.setValue(newText3);
                return Unit.INSTANCE;
            default:
                String newText4 = (String) obj;
                this.state.setValue(newText4);
                return Unit.INSTANCE;
        }
    }
}
