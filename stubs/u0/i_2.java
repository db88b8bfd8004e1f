// Stand-in for a ComposeUiNode property setter.
package u0;

public final class i_2 {}
