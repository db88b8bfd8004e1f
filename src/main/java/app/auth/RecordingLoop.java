/*
 * Runs on the thread started by AudioRecorder.start, reading 16-bit samples for as long as the
 * recorder's flag stays set. Each buffer is appended to the file as little-endian bytes and
 * counted in bytesWritten. Its loudness also updates level and peakLevel. When the flag clears or
 * a read or write throws an Exception, finally writes the WAV header, which also closes the file.
 */
package app.auth;

import android.media.AudioRecord;

import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RecordingLoop implements Runnable {
    public final AudioRecord audio;
    public final RandomAccessFile file;
    /**
     * Receives the buffer size in bytes that start computed for the AudioRecord.
     */
    public final int minBufferSize;
    public final AudioRecorder recorder;

    public RecordingLoop(int i, AudioRecorder audioRecorder, AudioRecord audioRecord, RandomAccessFile randomAccessFile) {
        this.minBufferSize = i;
        this.recorder = audioRecorder;
        this.audio = audioRecord;
        this.file = randomAccessFile;
    }

    @Override
    public final void run() {
        int i = this.minBufferSize;
        AudioRecorder audioRecorder = this.recorder;
        AudioRecord audioRecord = this.audio;
        RandomAccessFile randomAccessFile = this.file;
        // A quarter of the byte size in shorts is half the buffer per read, e.g. 12800 bytes gives
        // 3200 samples, 0.2 s at 16 kHz.
        short[] sArr = new short[(i / 4)];
        ByteBuffer order = ByteBuffer.allocate(sArr.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        try {
            while (audioRecorder.recording) {
                // Blocks until samples arrive; zero or a negative error code writes nothing and
                // the loop checks the flag again.
                int read = audioRecord.read(sArr, 0, sArr.length);
                if (read > 0) {
                    ((Buffer) order).clear();
                    double d = 0.0d;
                    for (int i2 = 0; i2 < read; i2++) {
                        short s = sArr[i2];
                        d += (double) s * (double) s;
                        order.putShort(s);
                    }
                    byte[] array = order.array();
                    randomAccessFile.write(array, 0, read * 2);
                    audioRecorder.bytesWritten += (long) (read * 2);
                    // RMS level in dBFS, mapped from -50..0 dB onto 0..1
                    double sqrt = Math.sqrt(d / ((double) read)) / 32768.0d;
                    double d2 = -160.0d;
                    if (sqrt > 0.0d) {
                        // For example, an RMS of 3277 gives 0.1, then −20 dB, then (−20 + 50) / 50
                        // = 0.6; silence keeps −160 dB and clamps to 0.
                        d2 = 20.0d * Math.log10(sqrt);
                    }
                    audioRecorder.level = (float) Math.max(0.0d, Math.min(1.0d, (d2 + 50.0d) / 50.0d));
                    if (audioRecorder.level > audioRecorder.peakLevel) {
                        audioRecorder.peakLevel = audioRecorder.level;
                    }
                }
            }
        } catch (Exception unused) {
        } finally {
            audioRecorder.writeWavHeader(randomAccessFile);
        }
    }
}
