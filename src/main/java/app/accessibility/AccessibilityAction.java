/*
 * A BannerAction that, when invoked, starts the system accessibility settings activity from the
 * context it was built with, and then returns Unit.
 */
package app.accessibility;

import android.content.Context;
import android.content.Intent;

import app.banner.BannerAction;

// Banner actions about the accessibility service, selected by kind.
public final class AccessibilityAction implements BannerAction {
    public final int kind;
    public final Context context;

    public AccessibilityAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Every kind opens the system accessibility settings, where the paste service is switched on.
     */
    @Override
    public final Object invoke() {
        // FLAG_ACTIVITY_NEW_TASK: the context is a service.
        context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(268435456));
        // Unit.INSTANCE is the result Kotlin callers expect from a Function0 that has nothing to
        // return.
        return kotlin.Unit.INSTANCE;
    }
}
