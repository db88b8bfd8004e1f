// Stand-in for kotlin.coroutines.Continuation.
package B1;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
