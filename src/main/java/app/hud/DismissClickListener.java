/*
 * Click listener that settles the overlay before running a shared action: it removes the pending
 * auto-hide task so that task cannot fire after the click, and it calls showMenu before
 * action.invoke runs.
 */
package app.hud;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Cancels the auto-hide, closes the menu and runs the captured action.
public final class DismissClickListener implements View.OnClickListener {
    public final PillOverlay panel;
    public final Function0 action;

    public DismissClickListener(PillOverlay panel, Function0 action) {
        this.panel = panel;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PillOverlay panelView = this.panel;
        panelView.handler.removeCallbacks(panelView.autoHideTask);
        panelView.showMenu();
        this.action.invoke();
    }
}
