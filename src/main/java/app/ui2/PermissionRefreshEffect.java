/*
 * Keeps permission grants current: while registered, each ON_RESUME runs LoadWordBalanceAction
 * kind 0 with the stored state and context.
 */
package app.ui2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

/**
 * The effect behind rememberPermissionState: while in the composition, every resume of the
 * activity reloads the permission grants into state. Its own a() is the dispose.
 */
public final class PermissionRefreshEffect implements K1.c_2, K1.a, LifecycleEventObserver {
    public final K.e0_2 state;
    public final Context context;

    public PermissionRefreshEffect(K.e0_2 state, Context context) {
        this.state = state;
        this.context = context;
    }

    /**
     * m registers this effect on the context's lifecycle and returns it, so its a() later removes
     * it. The context must be a LifecycleOwner such as MainActivity, or the cast throws
     * ClassCastException. Registering while already resumed replays events up to ON_RESUME, so one
     * reload runs straight away.
     */
    @Override
    public final Object m(Object scope) {
        ((LifecycleOwner) this.context).getLifecycle().addObserver(this);
        return this;
    }

    @Override
    public final Object a() {
        ((LifecycleOwner) this.context).getLifecycle().removeObserver(this);
        return Unit.INSTANCE;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Other events, such as ON_START, are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            new LoadWordBalanceAction(this.state, this.context, 0).a();
        }
    }
}
