package app.auth;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CloudSync {
    public static final Z1.d_2 scope = U1.A_2.a(T1.f_2.A(U1.A_2.b(), U1.H_2.b));
    public static final X1.L_2<PlanInfo> plan = X1.y_2.b(null);

    // Fetches a REST table and returns its rows; an unparsable body yields an empty list.
    public static final List fetchRows(String str, String str2) {
        // The table name is appended directly to the REST base path.
        HttpResponse response = HttpClient.request("https://project.supabase.example/rest/v1/" + str, "GET", HttpClient.headers(str2), null, 15000);
        Object obj;
        try {
            obj = new JSONArray(response.body);
        } catch (Throwable th) {
            obj = Z.e_2.u(th);
        }
        // Any body that does not parse as a JSON array falls through to the empty list.
        JSONArray jSONArray = (JSONArray) (obj instanceof x1.h_2 ? null : obj);
        List rows;
        if (jSONArray == null) {
            rows = y1.t_2.h;
        } else {
            Q1.b_2 range = m0.c_2.h0(0, jSONArray.length());
            ArrayList arrayList = new ArrayList();
            Iterator it = range.iterator();
            while (((Q1.c_2) it).j) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((Q1.c_2) it).a());
                // Array elements that are not objects are dropped rather than failing the whole
                // fetch.
                if (optJSONObject != null) {
                    arrayList.add(optJSONObject);
                }
            }
            rows = arrayList;
        }
        return rows;
    }

    /**
     * Expects an ISO-8601 timestamp with an offset; returns null for bad input instead of
     * throwing.
     */
    public static Long parseIsoToEpochMillis(String str) {
        try {
            return Long.valueOf(OffsetDateTime.parse(str).toInstant().toEpochMilli());
        } catch (Throwable th) {
            Z.e_2.u(th);
            return null;
        }
    }

    public static void sync() {
        AuthManager authManager = AuthManager.INSTANCE;
        // When signed out, the cached plan is cleared synchronously and no background work
        // starts.
        if (AuthManager.sessionState.getValue() == null) {
            plan.j(null);
            return;
        }
        U1.A_2.r(scope, null, null, (s, c) -> PlanSyncKt.syncPlan((kotlin.coroutines.Continuation) c), 3);
    }
}
