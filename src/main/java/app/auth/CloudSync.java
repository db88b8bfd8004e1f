/*
 * Holds the shared plan state and helpers for reading rows from a REST backend. sync clears plan
 * at once when there is no session. Otherwise it launches PlanSyncKt.syncPlan on a background
 * scope and returns. fetchRows turns a response body into JSON object rows, and
 * parseIsoToEpochMillis turns timestamps into epoch milliseconds, both yielding empty or null
 * results instead of throwing on bad input.
 */
package app.auth;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CloudSync {
    /**
     * Supervisor job on the IO dispatcher: one failed launch does not cancel the scope, so later
     * syncs can still run.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /**
     * Null means no plan is known, as after sign-out.
     */
    public static final MutableStateFlow<PlanInfo> plan = StateFlowKt.MutableStateFlow(null);

    // Fetches a REST table and returns its rows; an unparsable body yields an empty list.
    public static final List fetchRows(String table, String accessToken) {
        // The status code is not consulted; any body that is not a JSON array ends up as the empty
        // list.
        HttpResponse response = HttpClient.request("https://project.supabase.example/rest/v1/" + table, "GET", HttpClient.headers(accessToken), null, 15000);
        Object parsed;
        try {
            parsed = new JSONArray(response.body);
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        // A parse failure is captured as a Result failure and mapped to null, not thrown.
        JSONArray array = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);
        List rows;
        if (array == null) {
            rows = CollectionsKt.emptyList();
        } else {
            IntRange range = RangesKt.until(0, array.length());
            ArrayList arrayList = new ArrayList();
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                // Elements that are not objects come back null and are skipped, so [{"a":1}, 5]
                // yields one row.
                JSONObject row = array.optJSONObject(it.nextInt());
                if (row != null) {
                    arrayList.add(row);
                }
            }
            rows = arrayList;
        }
        return rows;
    }

    /**
     * Returns epoch milliseconds for an ISO-8601 timestamp with an offset, or null when it is null
     * or does not parse.
     */
    public static Long parseIsoToEpochMillis(String timestamp) {
        try {
            return Long.valueOf(OffsetDateTime.parse(timestamp).toInstant().toEpochMilli());
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return null;
        }
    }

    public static void sync() {
        AuthManager authManager = AuthManager.INSTANCE;
        // When signed out, the cached plan is cleared synchronously and no background work
        // starts.
        if (AuthManager.sessionState.getValue() == null) {
            plan.setValue(null);
            return;
        }
        // Fire and forget: the work runs on the IO scope after sync has returned.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PlanSyncKt.syncPlan((kotlin.coroutines.Continuation) c));
    }
}
