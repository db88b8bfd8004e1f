/*
 * Zero-argument actions for the main screen, held in one class: the kind chosen at construction
 * picks the branch, and args holds that branch's inputs by position. The sheet and form kinds only
 * set K.e0_2 states. Kinds 5 and 7 set states first and then launch a SectionLambdas coroutine
 * with the same args array.
 */
package app.preview;

import app.auth.WordStats;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The main screen's actions: kind 3 opens and 4 closes the word-packs sheet, 5 submits the sign-in
 * form, 6 switches it between sign-in and sign-up, 7 starts an update check, any other kind
 * deletes one history entry.
 */
public final class SectionActions implements K1.a {
    public final int kind;
    public final Object[] args;

    public SectionActions(int kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final Object a() {
        Object[] args = this.args;
        switch (this.kind) {
            case 3:
                ((K.e0_2) args[0]).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ((K.e0_2) args[0]).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // args: scope, then the form's states isSignUp, email, password, info, error, submitting.
                ((K.e0_2) args[4]).setValue(null);
                ((K.e0_2) args[5]).setValue(null);
                ((K.e0_2) args[6]).setValue(Boolean.TRUE);
                // The whole args array goes to SectionLambdas kind 15, which passes indices 1 to 6
                // to SignInFlow and leaves the scope out.
                BuildersKt.launch((CoroutineScope) args[0], EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionLambdas(15, args));
                return Unit.INSTANCE;
            case 6:
                K.e0_2 isSignUp = (K.e0_2) args[0];
                isSignUp.setValue(!(Boolean) isSignUp.getValue());
                ((K.e0_2) args[1]).setValue(null);
                ((K.e0_2) args[2]).setValue(null);
                return Unit.INSTANCE;
            case 7:
                // args: busy, showMessage, scope, context.
                ((K.e0_2) args[0]).setValue(Boolean.TRUE);
                // SectionLambdas kind 12 reorders these into CheckForUpdatesTask's context,
                // showMessage and busy.
                BuildersKt.launch((CoroutineScope) args[2], EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionLambdas(12, args));
                return Unit.INSTANCE;
            default:
                // A copy is edited and set, so the list already in WordStats.entries is never
                // changed in place. remove drops only the first equal entry, and an entry that is
                // absent leaves the copy as it was.
                List entries = new ArrayList((List) WordStats.entries.getValue());
                entries.remove(args[0]);
                WordStats.entries.setValue(entries);
                WordStats.refresh();
                return Unit.INSTANCE;
        }
    }

}
