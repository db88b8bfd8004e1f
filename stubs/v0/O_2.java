// Stand-in for AndroidCompositionLocals: b is LocalContext (the Activity given to ComposeHost.setContent).
package v0;

public final class O_2 {
    public static final K.Z0_2 b = new K.Z0_2(null);
}
