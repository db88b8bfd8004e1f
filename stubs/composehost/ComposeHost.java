// Stand-in for Compose's Android host (setContent) and the Compose functions no minified caller names (CompositionLocalProvider, collectAsState, LaunchedEffect, rememberCoroutineScope, TextField, LazyColumn, sheet, SnackbarHost); reads and drives the recorded tree.
package composehost;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarDuration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records each composable call as a Node tree under K.q_2.current instead of laying out or drawing
 * anything, and the lookup helpers below find nodes by their shown text so a test can click, type
 * into or toggle them.
 */
public final class ComposeHost {
    /** One recorded element of the screen. */
    public static final class Node {
        public String kind, text, label;
        public Object click, change;
        public Boolean on;
        public final List<Node> kids = new ArrayList<>();

        public Node(String kind) { this.kind = kind; }
    }

    /** Sets the Activity's root content (a K1.e_2 composable) and composes it at once. */
    public static void setContent(android.app.Activity activity, Object rootLambda) {
        if (K.q_2.current != null) K.q_2.current.dispose();
        K.q_2 c = new K.q_2(activity, rootLambda);
        K.q_2.current = c;
        c.compose();
    }

    /** Calls a content lambda with the scope it expects (null: none) and changed = 0. */
    @SuppressWarnings("unchecked")
    public static void call(Object content, Object scope, K.q_2 c) {
        if (scope != null && content instanceof Function3) ((Function3<Object, Object, Object, Object>) content).invoke(scope, c, 0);
        else if (content instanceof Function2) ((Function2<Object, Object, Object>) content).invoke(c, 0);
        else ((Function3<Object, Object, Object, Object>) content).invoke(t.v_2.a, c, 0);
    }

    public static void provide(K.Z0_2 local, Object value, Object content, K.q_2 c) { c.provide(local, value, content); }

    /** collectAsState: the flow's current value; each new value recomposes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static K.e0_2 collect(kotlinx.coroutines.flow.StateFlow flow, K.q_2 c) {
        Object v = c.K();
        K.e0_2 state = v instanceof K.e0_2 ? (K.e0_2) v : new K.e0_2(null);
        if (state != v) c.e0(state);
        state.v = flow.getValue();
        launch(flow, (Function2<Object, Object, Object>) (scope, cont) -> flow.collect((kotlinx.coroutines.flow.FlowCollector) (value, k) -> { state.setValue(value); return kotlin.Unit.INSTANCE; },
                (kotlin.coroutines.Continuation) cont), c);
        return state;
    }

    /** LaunchedEffect(key): block (a suspend (CoroutineScope) -> Any? function) runs once per key on the main looper. */
    @SuppressWarnings("unchecked")
    public static void launch(Object key, Object block, K.q_2 c) {
        c.effect(key, () -> kotlinx.coroutines.BuildersKt.launch(c.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block));
    }

    /** rememberCoroutineScope: the composition's scope (main looper), cancelled when the content is replaced. */
    public static CoroutineScope scope(K.q_2 c) { return c.scope; }

    /** label and placeholder are Strings or composables that show a text. */
    public static void textField(String value, Object onValueChange, Object label, Object placeholder, K.q_2 c) {
        // Only one text is kept: the label, or the placeholder when the label is null, whereas
        // Compose's TextField can show both.
        Node n = c.add("TextField", value, null);
        n.label = text(label != null ? label : placeholder, c);
        n.change = onValueChange;
    }

    static String text(Object label, K.q_2 c) {
        if (!(label instanceof Function2)) return (String) label;
        Node shown = c.push("Label", null);
        call(label, null, c);
        c.pop();
        c.nodes.peek().kids.remove(shown);
        while (shown.text == null && !shown.kids.isEmpty()) shown = shown.kids.get(0);
        return shown.text;
    }

    /** LazyColumn: content fills a u.h_2 scope; each item then runs in a group keyed by its key (or index). */
    @SuppressWarnings("unchecked")
    public static void lazyColumn(W.o_2 modifier, Object content, K.q_2 c) {
        c.push("LazyColumn", modifier);
        u.h_2 scope = new u.h_2();
        ((Function1<Object, Object>) content).invoke(scope);
        // Every item is composed at once, whereas LazyColumn composes only the items in view.
        for (int i = 0; i < scope.items.size(); i++) {
            Object[] item = scope.items.get(i);
            c.U(String.valueOf(item[0] != null ? item[0] : i).hashCode());
            c.push("Item", null);
            call(item[1], scope, c);
            c.pop();
            c.r(false);
        }
        c.pop();
    }

    /** ModalBottomSheet; its "Close" stands for the scrim tap or swipe that dismisses it. */
    public static void sheet(Object onDismiss, Object content, K.q_2 c) {
        c.push("Sheet", null);
        c.add("Button", "Close", null).click = onDismiss;
        call(content, t.v_2.a, c);
        c.pop();
    }

    /** SnackbarHost: shows the current message (and its action), dismissing it after its duration. */
    public static void snackbarHost(androidx.compose.material3.SnackbarHostState host, K.q_2 c) {
        SnackbarData data = host.getCurrentSnackbarData();
        c.U(-1);
        if (data != null) {
            Node n = c.push("Snackbar", null);
            n.text = data.getVisuals().getMessage();
            String action = data.getVisuals().getActionLabel();
            if (action != null) c.add("Button", action, null).click = (Function0<Object>) () -> { data.performAction(); return null; };
            c.pop();
            SnackbarDuration d = data.getVisuals().getDuration();
            // The timeouts are fixed here, whereas Compose's SnackbarHost may lengthen them
            // through the accessibility manager.
            long ms = d == SnackbarDuration.Short ? 4000 : d == SnackbarDuration.Long ? 10000 : -1;
            if (ms > 0) c.effect(data, () -> { Runnable r = data::dismiss; K.q_2.main.postDelayed(r, ms); return (Function0<Object>) () -> { K.q_2.main.removeCallbacks(r); return null; }; });
        }
        c.r(false);
    }

    // ---- reading and driving the tree (tests, start command) ----

    public static String dump() {
        StringBuilder sb = new StringBuilder();
        for (Node n : K.q_2.current.tree.kids) dump(n, 0, sb);
        return sb.toString();
    }

    static void dump(Node n, int depth, StringBuilder sb) {
        sb.append("  ".repeat(depth)).append(n.kind);
        if (n.text != null) sb.append(" \"").append(n.text).append('"');
        if (n.label != null) sb.append(" label=\"").append(n.label).append('"');
        if (n.on != null) sb.append(n.on ? " on" : " off");
        if (n.click != null) sb.append(" [click]");
        sb.append('\n');
        for (Node k : n.kids) dump(k, depth + 1, sb);
    }

    static boolean own(Node n, String text, boolean exact) {
        for (String s : new String[]{n.text, n.label}) if (s != null && (exact ? s.equals(text) : s.contains(text))) return true;
        return false;
    }

    static boolean has(Node n, String text, boolean exact) {
        if (own(n, text, exact)) return true;
        for (Node k : n.kids) if (has(k, text, exact)) return true;
        return false;
    }

    interface Pick { Node at(Node n, String text, boolean exact); }

    /** Innermost match first, exact text before contained text. */
    static Node find(Pick pick, String text) {
        Node n = pick.at(K.q_2.current.tree, text, true);
        if (n == null) n = pick.at(K.q_2.current.tree, text, false);
        if (n == null) throw new AssertionError("No node for \"" + text + "\" in:\n" + dump());
        return n;
    }

    static Node clickable(Node n, String text, boolean exact) {
        for (Node k : n.kids) { Node r = clickable(k, text, exact); if (r != null) return r; }
        return n.click != null && has(n, text, exact) ? n : null;
    }

    static Node field(Node n, String text, boolean exact) {
        if ("TextField".equals(n.kind) && n.label != null && (exact ? n.label.equals(text) : n.label.contains(text))) return n;
        for (Node k : n.kids) { Node r = field(k, text, exact); if (r != null) return r; }
        return null;
    }

    static Node switchIn(Node n) {
        if (n.on != null) return n;
        for (Node k : n.kids) { Node r = switchIn(k); if (r != null) return r; }
        return null;
    }

    static Node rowOf(Node n, String text, boolean exact) {
        for (Node k : n.kids) { Node r = rowOf(k, text, exact); if (r != null) return r; }
        return has(n, text, exact) ? switchIn(n) : null;
    }

    @SuppressWarnings("unchecked")
    public static void click(String text) { ((Function0<Object>) find(ComposeHost::clickable, text).click).invoke(); }

    @SuppressWarnings("unchecked")
    public static void type(String labelOrPlaceholder, String text) {
        ((Function1<Object, Object>) find(ComposeHost::field, labelOrPlaceholder).change).invoke(text);
    }

    @SuppressWarnings("unchecked")
    public static void toggle(String rowText) {
        Node s = find(ComposeHost::rowOf, rowText);
        ((Function1<Object, Object>) s.change).invoke(!s.on);
    }

    public static boolean has(String text) { return has(K.q_2.current.tree, text, false); }
}
