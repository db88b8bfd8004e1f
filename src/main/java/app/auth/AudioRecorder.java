/*
 * Records 16 kHz mono 16-bit PCM audio from the microphone into a new WAV file in the app cache
 * directory. start checks the permission and opens an AudioRecord with noise suppression when the
 * device offers it. It then reserves 44 header bytes in the file and hands the recorder and file
 * to a RecordingLoop on a background thread. That thread appends samples and updates bytesWritten,
 * level and peakLevel, which are volatile because other threads read them. stop clears the flag so
 * the loop exits and writes the header, waits for the thread, releases the audio objects and
 * returns a Recording.
 */
package app.auth;

import android.content.Context;
import android.media.AudioRecord;
import android.media.audiofx.NoiseSuppressor;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.UUID;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.MediaRecorder;

public final class AudioRecorder {
    /**
     * Set only after start confirms the recorder is running, and cleared by stop, which uses a
     * null here to mean there is nothing to stop.
     */
    public AudioRecord audioRecord;
    /**
     * Count of PCM bytes appended after the header, added to only by the recording thread; it
     * becomes the data chunk size and the basis of the duration.
     */
    public volatile long bytesWritten;
    public File file;
    /**
     * Loudness of the most recent buffer on a 0..1 scale, reset to 0 by start and stop.
     */
    public volatile float level;
    public NoiseSuppressor noiseSuppressor;
    /**
     * Highest level seen since start; it is handed back in the Recording.
     */
    public volatile float peakLevel;
    /**
     * Polled by the loop on each pass, so clearing it ends recording after the current read.
     */
    public volatile boolean recording;
    public Thread thread;

    // Writes the 44-byte header for 16 kHz mono 16-bit PCM and closes the file.
    public final void writeWavHeader(RandomAccessFile randomAccessFile) {
        try {
            // Read once here; this runs from the loop's finally block, after that thread has made
            // its last write.
            long dataSize = this.bytesWritten;
            ByteBuffer order = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            Charset charset = Charsets.US_ASCII;
            byte[] bytes = "RIFF".getBytes(charset);
            order.put(bytes);
            // RIFF size is the 36 header bytes that follow this field plus the data, e.g. one
            // second of audio (32000 bytes) gives 32036.
            order.putInt((int) (36 + dataSize));
            bytes = "WAVE".getBytes(charset);
            order.put(bytes);
            bytes = "fmt ".getBytes(charset);
            order.put(bytes);
            // fmt chunk: size 16, format 1 (PCM), 1 channel, 16000 Hz, byte rate 32000 = 16000
            // samples × 2 bytes, block align 2, 16 bits per sample.
            order.putInt(16);
            order.putShort((short) 1);
            order.putShort((short) 1);
            order.putInt(16000);
            order.putInt(32000);
            order.putShort((short) 2);
            order.putShort((short) 16);
            bytes = "data".getBytes(charset);
            order.put(bytes);
            order.putInt((int) dataSize);
            // Overwrites the 44 zero bytes that start reserved at the head of the file.
            randomAccessFile.seek(0);
            randomAccessFile.write(order.array());
        } catch (Exception unused) {
        } catch (Throwable th2) {
            // Errors that are not Exceptions still close the file before propagating; a failing
            // close is discarded.
            try {
                randomAccessFile.close();
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
            throw th2;
        }
        // Reached after a successful write or a swallowed Exception, so the file is closed in both
        // cases.
        try {
            randomAccessFile.close();
        } catch (Throwable th32) {
            ResultKt.createFailure(th32);
        }
    }

    /**
     * Throws IllegalStateException when already recording, when the permission is missing, or when
     * the recorder cannot initialize or start; checked I/O exceptions pass through undeclared by
     * way of rethrow.
     */
    public final void start(Context context) {
        try {
            if (this.recording) {
                throw new IllegalStateException("Already recording".toString());
            } else if (N1.a.r(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                throw new IllegalStateException("Microphone permission is missing.");
            } else {
                // Platform minimum with a floor of 6400 bytes (0.2 s), doubled; a minimum of 1280
                // gives max(1280, 6400) × 2 = 12800. The same value goes to RecordingLoop, which
                // reads a quarter of it in shorts.
                int max = Math.max(AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 6400) * 2;
                AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, max);
                // Any state but initialized releases the recorder immediately.
                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    audioRecord.release();
                    throw new IllegalStateException("The microphone is busy or unavailable.");
                }
                Object wrapFailure;
                // Best effort: a failed create becomes a Result failure and leaves the field null,
                // and recording goes on without suppression.
                if (NoiseSuppressor.isAvailable()) {
                    try {
                        wrapFailure = NoiseSuppressor.create(audioRecord.getAudioSessionId());
                    } catch (Throwable th) {
                        wrapFailure = ResultKt.createFailure(th);
                    }
                    this.noiseSuppressor = (NoiseSuppressor) (wrapFailure instanceof Result.Failure ? null : wrapFailure);
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("goftar-");
                stringBuilder.append(UUID.randomUUID());
                stringBuilder.append(".wav");
                // A random UUID in the name gives each recording its own file.
                File file = new File(context.getCacheDir(), stringBuilder.toString());
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                // Placeholder for the WAV header, written once recording ends
                randomAccessFile.write(new byte[44]);
                audioRecord.startRecording();
                // Any state other than recording releases everything and deletes the partial
                // file.
                if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    if (this.noiseSuppressor != null) {
                        this.noiseSuppressor.release();
                        this.noiseSuppressor = null;
                    }
                    audioRecord.release();
                    randomAccessFile.close();
                    file.delete();
                    throw new IllegalStateException("Could not start the microphone.");
                }
                // Published only after the recording state is confirmed, so a failed start leaves
                // the fields as they were.
                this.audioRecord = audioRecord;
                this.file = file;
                this.bytesWritten = 0;
                this.peakLevel = 0.0f;
                this.level = 0.0f;
                // Set before the thread starts so the loop's first check of the flag passes.
                this.recording = true;
                // The loop takes over the open file, writes the header when it ends and closes it.
                Thread thread = new Thread(new RecordingLoop(max, this, audioRecord, randomAccessFile), "goftar-recorder");
                thread.start();
                this.thread = thread;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns null when nothing was started; otherwise it returns the file, its duration and the
     * peak level.
     */
    public final Recording stop() {
        try {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord == null) {
                return null;
            }
            this.recording = false;
            try {
                audioRecord.stop();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            Thread thread = this.thread;
            if (thread != null) {
                // Waits up to 1500 ms for the loop to write the header and close the file, then
                // carries on either way.
                thread.join(1500);
            }
            this.thread = null;
            NoiseSuppressor noiseSuppressor = this.noiseSuppressor;
            if (noiseSuppressor != null) {
                noiseSuppressor.release();
            }
            this.noiseSuppressor = null;
            audioRecord.release();
            this.audioRecord = null;
            this.level = 0.0f;
            File file = this.file;
            if (file == null) {
                return null;
            }
            this.file = null;
            // Duration in seconds at 32000 bytes per second, e.g. 48000 bytes gives 1.5.
            return new Recording(file, ((double) this.bytesWritten) / 32000.0d, this.peakLevel);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared return type lets callers write throw rethrow(th) to satisfy the compiler,
        // while the method itself always throws.
        throw (T) thrown;
    }
}
