/*
 * Three screens with their display titles; ordinal() follows this declaration order.
 */
package components;

/** The signed-in screens, in the order of the navigation bar. */
public enum Screen {
    HOME("Home"),
    HISTORY("History"),
    SETTINGS("Settings");

    public final String title;

    Screen(String title) {
        this.title = title;
    }
}
