/*
 * Checked exception carrying just a message, which both constructors pass to Exception.
 */
package app.auth;

public final class GoftarException extends Exception {

    public GoftarException(String message, int kind) {
        super(message);
    }

    public GoftarException(String message) {
        super(message);
    }
}
