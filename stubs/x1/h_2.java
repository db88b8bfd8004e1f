// Stand-in for kotlin.Result.Failure: the failed value of a Result.
package x1;

public final class h_2 {
    public final Throwable a;

    public h_2(Throwable a) {
        this.a = a;
    }
}
