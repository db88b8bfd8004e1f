package app.auth;

/**
 * Saved state for a suspended saveSession. It keeps the mutex and session fields across the
 * suspension.
 */
public final class SessionSaveState extends D1.c_2 {

    public final AuthManager service;
    public c2.a mutex;
    public AuthSession session;
    public Object result;
    public int label;

    public SessionSaveState(AuthManager service, B1.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object r(Object $result) throws GoftarException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.service.saveSession(this);
    }
}
