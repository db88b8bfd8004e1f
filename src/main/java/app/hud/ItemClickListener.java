/*
 * Click listener that runs its stored action on every click; both switch branches do the same
 * thing, so kind does not change the behaviour.
 */
package app.hud;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Runs the captured action on click.
public final class ItemClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ItemClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
