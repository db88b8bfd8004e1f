/*
 * Writes the whole transcription history to disk as a pretty-printed JSON array. r turns each
 * Transcription into an object with id, date, text, duration and mode. Then, holding
 * WordStats.lock, it writes the text to history.json.tmp beside WordStats.cacheFile and renames
 * that over the target. If the rename fails, it writes the target directly and deletes the
 * temporary file. k builds a copy through o, runs r, and returns Unit to its caller.
 */
package app.auth;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class SaveHistory extends D1.j_2 implements K1.e_2 {

    public Object L$0;

    /**
     * Serialized in list order; the list is read when r runs, not when the task is built.
     */
    public final List<Transcription> entries;

    public SaveHistory(List<Transcription> entries, Continuation continuation) {
        super(2, continuation);
        this.entries = entries;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        SaveHistory saveHistory = (SaveHistory) o((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        saveHistory.r(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        SaveHistory saveHistory = new SaveHistory(this.entries, continuation);
        saveHistory.L$0 = obj;
        return saveHistory;
    }

    @Override
    public final Object r(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            JSONArray array = new JSONArray();
            for (Transcription transcription : this.entries) {
                // With org.json, a null id or text removes that key instead of storing null, and a
                // NaN or infinite duration throws here, before the lock is taken.
                array.put(new JSONObject().put("id", transcription.id).put("date", transcription.date).put("text", transcription.text).put("duration", transcription.duration).put("mode", transcription.mode));
            }
            // Other code that synchronizes on WordStats.lock cannot interleave with this write and
            // rename.
            synchronized (WordStats.lock) {
                File historyFile = WordStats.cacheFile;
                // This check sits outside the inner try, so an unset cacheFile propagates out of r
                // instead of being absorbed.
                if (historyFile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("file");
                    throw null;
                }
                File parent = historyFile.getParentFile();
                // Write to a temporary file first, then move it over the history file
                File tmp = new File(parent, "history.json.tmp");
                try {
                    String json = array.toString(2);
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    FilesKt.writeText(tmp, json, Charsets.UTF_8);
                    File target = WordStats.cacheFile;
                    if (target == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("file");
                        throw null;
                    }
                    // renameTo can report failure; the fallback then writes the same JSON straight
                    // to the target file.
                    if (!tmp.renameTo(target)) {
                        File fallback = WordStats.cacheFile;
                        if (fallback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("file");
                            throw null;
                        }
                        String json2 = array.toString(2);
                        Intrinsics.checkNotNullExpressionValue(json2, "toString(...)");
                        FilesKt.writeText(fallback, json2, Charsets.UTF_8);
                        tmp.delete();
                    }
                } catch (Throwable error) {
                    // Write and rename errors end here and the failure value is discarded, so r
                    // still returns Unit and the caller sees no error.
                    ResultKt.createFailure(error);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions leave a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
