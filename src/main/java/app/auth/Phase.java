/*
 * Enum with three phases, declared in the order Recording, Success, Failure.
 */
package app.auth;

public enum Phase {
    Recording,
    Success,
    Failure
}
