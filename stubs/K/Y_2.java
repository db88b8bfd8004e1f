// Stand-in for the Composer.Empty marker type; m stands for structuralEqualityPolicy().
package K;

public final class Y_2 {
    public static final Object m = new Object();
}
