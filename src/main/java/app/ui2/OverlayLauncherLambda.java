/*
 * Replays a call to OverlayLauncher.launch with arguments captured at construction. Only the
 * composer is taken from each call to k.
 */
package app.ui2;

import android.content.Context;

import app.overlay.OverlayLauncher;
import kotlin.Unit;

/**
 * Stores every argument and forwards them unchanged to OverlayLauncher.launch (the word-pack card)
 * on each call: icon holds the word count and required the highlight.
 */
public final class OverlayLauncherLambda implements K1.e_2 {
    public final Context context;
    public final String title;
    public final int icon;
    public final String summary;
    public final String description;
    public final boolean required;
    public final int changed;
    public final int defaults;

    public OverlayLauncherLambda(Context context, String title, int icon, String summary, String description, boolean required, int changed, int defaults) {
        this.context = context;
        this.title = title;
        this.icon = icon;
        this.summary = summary;
        this.description = description;
        this.required = required;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object o, Object o1) {
        K.q_2 composer = (K.q_2) o;
        ((Integer) o1).intValue();
        // The incoming integer is unboxed and then dropped. The flags passed on are derived from
        // the stored changed value with its lowest bit set, so a stored 6 reaches K.d_2.W as 7.
        int updatedChanged = K.d_2.W(changed | 1);
        OverlayLauncher.launch(context, title, icon, summary, description, required, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
