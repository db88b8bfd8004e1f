// Stand-in for material3 IconKt.Icon: records the icon by its description, else by the vector's name.
package H;

public final class b0_2 {
    public static void a(j0.e_2 imageVector, String contentDescription, W.o_2 modifier, long tint, K.q_2 c, int changed, int defaultMask) {
        // tint is ignored, unlike material3's Icon.
        c.add("Icon", contentDescription != null ? contentDescription : imageVector.name, modifier);
    }
}
