/*
 * Two text modes, each carrying a lowercase apiName string: "translate" and "enhance".
 */
package app.auth;

public enum TextMode {
    TRANSLATE("translate"),
    ENHANCE("enhance");

    public final String apiName;

    TextMode(String apiName) {
        this.apiName = apiName;
    }
}
