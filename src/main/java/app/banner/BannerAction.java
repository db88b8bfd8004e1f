package app.banner;

import kotlin.jvm.functions.Function0;

// The action a pill banner carries; run when its button is tapped.
public interface BannerAction extends Function0<Object> {
}
