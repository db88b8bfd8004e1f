// Stand-in for androidx.core.graphics.drawable.IconCompat (resource icons only; getResId is minified to b).
package androidx.core.graphics.drawable;

public final class IconCompat {
    public final String a;
    private final int resId;

    public IconCompat(String resPackage, int resId) {
        this.a = resPackage;
        this.resId = resId;
    }

    public int b() {
        return resId;
    }
}
