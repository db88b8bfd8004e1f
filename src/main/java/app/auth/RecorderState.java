/*
 * Three recorder states; IdleResetTask acts only when the current state is IDLE.
 */
package app.auth;

public enum RecorderState {
    IDLE,
    RECORDING,
    PROCESSING
}
