package app.auth;

import org.json.JSONException;

/**
 * Saved state for a suspended refreshSession. r() re-enters it with null arguments and marks the
 * resume in label's top bit.
 */
public final class SessionRefreshState extends D1.c_2 {

    public final AuthManager service;
    public AuthManager L$0;
    public String L$1;
    public Object result;
    public int label;

    public SessionRefreshState(AuthManager service, B1.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object r(Object $result) throws JSONException, GoftarException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.service.refreshSession(null, null, this);
    }
}
