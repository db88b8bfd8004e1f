// Stand-in for androidx.core.graphics.drawable.IconCompat (a resource icon; getResId is minified to b). The app's
// notification actions carry no icon, so none is ever made; the type and the two members its readers touch remain.
package androidx.core.graphics.drawable;

public final class IconCompat {
    public String a;
    int resId;

    public int b() {
        return resId;
    }
}
