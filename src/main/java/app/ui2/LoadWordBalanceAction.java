/*
 * Reads the permission state for the stored Context through UiComponents.getPermissionState and
 * writes it into the stored state holder each time a() is called; both kind branches do the same
 * work and return Unit.
 */
package app.ui2;

import android.content.Context;
import kotlin.Unit;

public final class LoadWordBalanceAction implements K1.a {
    public final int kind;
    public final K.e0_2 state;
    public final Context context;

    public LoadWordBalanceAction(K.e0_2 state, Context context, int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    // Each call queries afresh, so the state holds the permissions found when a()
                    // runs, not those at construction.
                    Permissions permissions = UiComponents.getPermissionState(this.context);
                    this.state.setValue(permissions);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Permissions permissions = UiComponents.getPermissionState(this.context);
                    this.state.setValue(permissions);
                    return Unit.INSTANCE;
                }
        }
    }
}
