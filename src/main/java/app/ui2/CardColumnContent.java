/*
 * Emits one layout node by hand, with a fixed policy, the composer's locals, a padded modifier and
 * the key hash, then runs the stored lambda inside it. This is the same sequence startLayout
 * follows, plus the key-hash write.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a layout node with the stored padding, then runs the stored lambda inside it with scope
 * t.v_2.a.
 */
public final class CardColumnContent implements K1.e_2 {
    public final int padding;
    public final K1.f_2 lambda;

    public CardColumnContent(int padding, S.a lambda) {
        this.padding = padding;
        this.lambda = lambda;
    }

    @Override
    public final Object k(Object o, Object o1) {
        K.q_2 composer = (K.q_2) o;
        // Nothing is emitted only when the low two bits of o1 equal 2 (e.g. 6 & 3 = 2) and
        // composer.A() is true.
        if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
            composer.P();
        } else {
            W.o_2 paddedModifier = androidx.compose.foundation.layout.a.f(W.l_2.b, padding);
            // The same policy call as the column branch of startLayout.
            t.u_2 measurePolicy = t.s_2.a(t.l_2.b, W.b_2.t, composer, 0);
            // The key hash is read before any node work, so the hash written later is the one
            // current on entry.
            int compoundKeyHash = composer.P;
            K.q0_2 localScope = composer.n();
            W.o_2 materializedModifier = W.a.d(composer, paddedModifier);
            u0.l_2.f.getClass();
            u0.j_2 nodeFactory = u0.k_2.b;
            // The layout node can only be emitted into a compatible applier
            if (!(composer.a instanceof K.e_2)) {
                K.d_2.H();
                // throw null raises a NullPointerException, so nothing below runs unless
                // composer.a is a K.e_2.
                throw null;
            }
            // composer.O decides between composer.m with nodeFactory and composer.h0(); either
            // way, the K.d_2.T writes below follow.
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            K.d_2.T(composer, u0.k_2.f, measurePolicy);
            K.d_2.T(composer, u0.k_2.e, localScope);
            u0.i_2 setKeyHash = u0.k_2.g;
            // The key hash is written only when composer.O is set or composer.K() differs from
            // compoundKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                D.m_2.j(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            K.d_2.T(composer, u0.k_2.d, materializedModifier);
            t.v_2 scope = t.v_2.a;
            // 6 is binary 110, so its low two bits are 2.
            Integer changed = 6;
            // The lambda runs before composer.r(true), so whatever it emits sits inside this node.
            // It gets t.v_2.a as scope, this composer and changed 6.
            lambda.j(scope, composer, changed);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
