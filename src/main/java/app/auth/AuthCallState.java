package app.auth;

/**
 * Saved state for a suspended authorizedCall. r() resumes by calling it again with this state.
 */
public final class AuthCallState extends D1.c_2 {

    public final AuthManager service;
    public AuthManager L$0;
    public String L$1;
    public String L$2;
    public double D$0;
    public Object result;
    public int label;

    public AuthCallState(AuthManager service, B1.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Setting the top bit of label marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.service.authorizedCall(null, this);
    }
}
