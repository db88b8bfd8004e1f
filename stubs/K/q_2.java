// Stand-in for androidx.compose.runtime.ComposerImpl: runs the composable code without skipping, keeps remembered slots by group path, records the screen as a node tree.
package K;

import android.os.Handler;
import android.os.Looper;
import composehost.ComposeHost.Node;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public class q_2 {
    public K.e_2 a = new K.e_2() {};
    public boolean O;
    public int P;
    public static q_2 current;
    public static final Handler main = new Handler(Looper.getMainLooper());
    static boolean observing;

    public final android.app.Activity activity;
    final Object root;
    public final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
    final HashMap<Z0_2, Object> locals = new HashMap<>();
    HashMap<String, Object> slots = new HashMap<>(), next = new HashMap<>();
    final ArrayDeque<Object[]> groups = new ArrayDeque<>(); // {path, slot index, child key counts}
    public final ArrayDeque<Node> nodes = new ArrayDeque<>();
    String last;
    public Node tree;
    volatile boolean pending;

    public q_2(android.app.Activity activity, Object root) {
        this.activity = activity;
        this.root = root;
        if (!observing) { // writes to real Compose snapshot state (SnackbarHostState) recompose too
            observing = true;
            androidx.compose.runtime.snapshots.Snapshot.Companion.registerGlobalWriteObserver(s -> { invalidate(); return kotlin.Unit.INSTANCE; });
        }
    }

    /** Posts one recomposition of the current content to the main looper (coalesced). */
    public static void invalidate() {
        q_2 c = current;
        if (c != null && !c.pending) {
            c.pending = true;
            main.post(() -> { if (current == c) c.compose(); });
        }
    }

    public void compose() {
        pending = false;
        next = new HashMap<>();
        groups.clear();
        groups.push(new Object[]{"", 0, new HashMap<String, Integer>()});
        nodes.clear();
        nodes.push(tree = new Node("Root"));
        locals.clear();
        locals.put(v0.O_2.b, activity);
        composehost.ComposeHost.call(root, null, this);
        for (Map.Entry<String, Object> e : slots.entrySet()) {
            // Slots not revisited this pass are dropped and their effects undone, much as leaving
            // the composition does in Compose.
            if (!next.containsKey(e.getKey()) && e.getValue() instanceof Fx) ((Fx) e.getValue()).leave();
        }
        slots = next;
    }

    public void dispose() {
        for (Object v : slots.values()) if (v instanceof Fx) ((Fx) v).leave();
        slots.clear();
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    void open(Object key) {
        Object[] g = groups.peek();
        @SuppressWarnings("unchecked") HashMap<String, Integer> kids = (HashMap<String, Integer>) g[2];
        String k = String.valueOf(key);
        // Repeated keys under one parent get a count suffix, so their slots stay apart: under
        // "/3", the first group keyed 5 is "/3/5" and the second is "/3/5.1", unlike ComposerImpl,
        // which locates slots by table position.
        int n = kids.merge(k, 1, Integer::sum) - 1;
        groups.push(new Object[]{g[0] + "/" + k + (n > 0 ? "." + n : ""), 0, new HashMap<String, Integer>()});
    }

    void close() {
        if (groups.size() > 1) groups.pop();
    }

    public boolean A() { return false; }
    public void P() {}
    public void W(int key) { open(key); }
    public K.v0_2 t() { close(); return new K.v0_2(); }
    public void U(int key) { open(key); }

    public void r(boolean isNode) {
        close();
        if (isNode && nodes.size() > 1) nodes.pop();
    }

    public Object K() {
        Object[] g = groups.peek();
        int i = (Integer) g[1];
        g[1] = i + 1;
        last = g[0] + "#" + i;
        // A slot that was filled last pass is carried into next; an unseen one returns the Empty
        // marker, so the caller computes its value and stores it.
        if (!slots.containsKey(last)) return m_2.a;
        Object v = slots.get(last);
        next.put(last, v);
        return v;
    }

    public void e0(Object value) { next.put(last, value); }
    /**
     * These always return true, unlike ComposerImpl, which compares against the stored value, so
     * keyed remember blocks recompute on every pass.
     */
    public boolean g(Object v) { return true; }
    public boolean h(boolean v) { return true; }
    public boolean e(int v) { return true; }
    public boolean i(Object v) { return true; }
    public Object l(Z0_2 local) { return locals.containsKey(local) ? locals.get(local) : local.a; }
    public q0_2 n() { return q0_2.a; }

    /** CompositionLocalProvider: value is current for local while content runs. */
    public void provide(Z0_2 local, Object value, Object content) {
        boolean had = locals.containsKey(local);
        Object old = locals.put(local, value);
        try {
            composehost.ComposeHost.call(content, null, this);
        } finally {
            if (had) locals.put(local, old); else locals.remove(local);
        }
    }

    public void Y() { open("node"); push("Box", null); }
    /**
     * The node factory is never called here; Y() records a Box node instead.
     */
    public void m(u0.j_2 factory) {}
    public void h0() {}

    void set(u0.i_2 setter, Object value) {
        // Only these two setters are read; every other Updater.set call is ignored.
        if (setter == u0.k_2.f) nodes.peek().kind = value instanceof t.g0_2 ? "Row" : value instanceof t.u_2 ? "Column" : "Box";
        if (setter == u0.k_2.d) nodes.peek().click = click(value);
    }

    static Object click(Object modifier) {
        return modifier instanceof androidx.compose.foundation.a.C ? ((androidx.compose.foundation.a.C) modifier).onClick : null;
    }

    /** Records a leaf node under the current node; a clickable modifier makes it clickable. */
    public Node add(String kind, String text, Object modifier) {
        Node n = new Node(kind);
        n.text = text;
        n.click = click(modifier);
        nodes.peek().kids.add(n);
        return n;
    }

    /** Records a node and makes it the parent of what follows until pop(). */
    public Node push(String kind, Object modifier) {
        Node n = add(kind, null, modifier);
        nodes.push(n);
        return n;
    }

    public void pop() { nodes.pop(); }

    /** Runs start once per key at this call's slot; what start returns (Job or Function0) is undone when the key changes or the call leaves. */
    public void effect(Object key, java.util.function.Supplier<Object> start) {
        Object v = K();
        if (v instanceof Fx && java.util.Objects.equals(((Fx) v).key, key)) return;
        if (v instanceof Fx) ((Fx) v).leave();
        Fx fx = new Fx();
        fx.key = key;
        e0(fx);
        fx.undo = start.get();
    }

    static final class Fx {
        Object key, undo;

        void leave() {
            if (undo instanceof kotlinx.coroutines.Job) ((kotlinx.coroutines.Job) undo).cancel((java.util.concurrent.CancellationException) null);
            else if (undo instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) undo).invoke();
            undo = null;
        }
    }
}
