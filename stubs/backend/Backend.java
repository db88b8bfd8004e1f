// Stand-in for the app's servers, which can't be had here: auth (auth/v1), the translate function (functions/v1),
// release storage (storage/v1) under https://backend.example/ and the REST usage rows under
// https://project.supabase.example/rest/v1/. A small HTTP server on 127.0.0.1 with in-memory state; start() points
// app.auth.HttpClient at it through the "goftar.backend" system property.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {
    private final HttpServer server;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Integer> wordsUsed = new HashMap<>();
    private final Map<String, Object[]> plans = new HashMap<>();
    private JSONObject release;

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Object[] answer = answer(exchange, body.isEmpty() ? new JSONObject() : new JSONObject(body));
                byte[] bytes = answer[1].toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        InetSocketAddress address = backend.server.getAddress();
        System.setProperty("goftar.backend", "http://" + address.getHostString() + ":" + address.getPort() + "/");
        return backend;
    }

    public void stop() {
        System.clearProperty("goftar.backend");
        server.stop(0);
    }

    /** The release manifest storage serves; a null version removes it (404). */
    public synchronized void setRelease(String version, String url, String notes) throws JSONException {
        release = version == null ? null : new JSONObject().put("android", new JSONObject().put("version", version).put("url", url).put("notes", notes));
    }

    /** Another plan, trial end (ISO-8601) or word credit (null = unlimited) for an account; accounts start on "free" with 0 words and no trial. */
    public synchronized void setPlan(String email, String plan, String trialEndsAt, Integer creditWords) {
        plans.put(email, new Object[]{plan, trialEndsAt, creditWords});
    }

    private synchronized Object[] answer(HttpExchange exchange, JSONObject in) throws JSONException {
        String path = exchange.getRequestURI().getPath();
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String email = auth == null ? null : accessTokens.get(auth.replaceFirst("^Bearer ", ""));
        switch (path) {
            case "/auth/v1/signup": {
                String newEmail = in.optString("email");
                if (passwords.containsKey(newEmail)) {
                    return error(400, "msg", "User already registered");
                }
                passwords.put(newEmail, in.optString("password"));
                return new Object[]{200, new JSONObject().put("id", UUID.randomUUID().toString()).put("email", newEmail)};
            }
            case "/auth/v1/token":
                if (query.contains("grant_type=password")) {
                    String password = passwords.get(in.optString("email"));
                    if (password == null || !password.equals(in.optString("password"))) {
                        return error(400, "error_description", "Invalid login credentials");
                    }
                    return session(in.optString("email"));
                }
                // Any grant_type other than password is treated as a refresh here, whereas
                // Supabase Auth rejects unknown grant types.
                String owner = refreshTokens.remove(in.optString("refresh_token"));
                return owner == null ? error(400, "error_description", "Invalid Refresh Token") : session(owner);
            case "/auth/v1/user":
                return email == null ? error(401, "msg", "Invalid token") : new Object[]{200, new JSONObject().put("email", email)};
            case "/functions/v1/translate": {
                if (email == null) {
                    return error(401, "message", "Invalid or expired token");
                }
                String text = transcribe(in.optString("audio"), in.optString("mode"), in.optString("language"));
                wordsUsed.merge(email, text.isEmpty() ? 0 : text.split("\\s+").length, Integer::sum);
                return new Object[]{200, new JSONObject().put("text", text).put("usage", usage(email))};
            }
            case "/storage/v1/object/public/releases/version.json":
                return release == null ? error(404, "message", "Object not found") : new Object[]{200, release};
            case "/rest/v1/usage":
                // Query filters such as select or eq are ignored, unlike PostgREST, so the array
                // always holds just the caller's row.
                return email == null ? error(401, "message", "JWT expired or invalid") : new Object[]{200, new JSONArray().put(usage(email))};
            default:
                return error(404, "message", "Not found: " + path);
        }
    }

    private Object[] session(String email) throws JSONException {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, email);
        refreshTokens.put(refresh, email);
        // Access tokens issued here stay valid for the server's whole life despite expires_in,
        // unlike Supabase Auth access tokens, which lapse after that many seconds.
        return new Object[]{200, new JSONObject().put("access_token", access).put("refresh_token", refresh).put("expires_in", 3600).put("token_type", "bearer").put("user", new JSONObject().put("email", email))};
    }

    private JSONObject usage(String email) throws JSONException {
        Object[] plan = plans.getOrDefault(email, new Object[]{"free", null, 0});
        JSONObject usage = new JSONObject().put("plan", plan[0]).put("words_used", wordsUsed.getOrDefault(email, 0)).put("credit_words", plan[2] == null ? JSONObject.NULL : plan[2]);
        return plan[1] == null ? usage : usage.put("trial_ends_at", plan[1]);
    }

    private static Object[] error(int status, String key, String message) throws JSONException {
        return new Object[]{status, new JSONObject().put(key, message)};
    }

    // Describes the 16 kHz mono PCM16 WAV it got: its length, its level (as the app's meter maps RMS dBFS -50..0 onto
    // 0..100%), the mode and the target language. Silence (nothing above -40 dBFS) and empty audio give "".
    private static String transcribe(String audio, String mode, String language) {
        byte[] wav = Base64.getDecoder().decode(audio);
        int samples = Math.max(0, (wav.length - 44) / 2);
        ByteBuffer pcm = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            double s = pcm.getShort(44 + 2 * i) / 32768.0;
            sum += s * s;
        }
        double db = samples == 0 || sum == 0 ? -160 : 10 * Math.log10(sum / samples);
        if (db < -40) {
            return "";
        }
        String heard = String.format(Locale.ROOT, "%.1f seconds of speech at level %d%%.", samples / 16000.0, Math.round(Math.min(1, (db + 50) / 50) * 100));
        return "enhance".equals(mode) ? "Polished " + heard : "Translated into " + language + ": " + heard;
    }
}
