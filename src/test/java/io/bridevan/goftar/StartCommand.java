/*
 * Runs the app interactively from the command line. main runs this class through JUnitCore so that
 * Robolectric's runner builds the Android environment, and the exit code reflects success. run
 * feeds a fake microphone from an optional WAV file, grants permissions, starts a Backend and the
 * activity, then reads commands from standard input until it closes. After setup and after each
 * command, show waits until the screen stops changing, starting and stopping the service as the
 * app asks, and prints the screen with the notification and pill.
 */
package io.bridevan.goftar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Backend;
import composehost.ComposeHost;
import io.bridevan.goftar.service.GoftarService;
import io.bridevan.goftar.ui.MainActivity;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSettings;

// The start command (README): runs the app in Robolectric against the stand-in backend, prints the main screen and
// acts on it line by line from standard input: "click TEXT", "type LABEL TEXT", "toggle TEXT".
@RunWith(RobolectricTestRunner.class)
public class StartCommand {
    /**
     * Shared between runServices calls; null while no service is running.
     */
    private static ServiceController<GoftarService> service;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartCommand.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // An empty property means no file, and the microphone then gives only silence.
        String wav = System.getProperty("goftar.wav", "");
        // The microphone: the WAV's 16 kHz mono samples in real time, then silence.
        DataInputStream audio = wav.isEmpty() ? null : new DataInputStream(new FileInputStream(wav));
        if (audio != null) {
            // Skips the 44-byte canonical WAV header; files with extra chunks before the data
            // would have those bytes read as samples.
            audio.skipBytes(44);
        }
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    try {
                        // WAV samples are little-endian but readShort reads big-endian, hence the
                        // byte swap. Once the file ends, readShort throws and the sample becomes
                        // 0.
                        buffer[offset + i] = audio == null ? 0 : Short.reverseBytes(audio.readShort());
                    } catch (Exception end) {
                        buffer[offset + i] = 0;
                    }
                }
                try {
                    // At 16 kHz there are 16 samples per millisecond, so 1600 samples sleep 100 ms
                    // and reads keep pace with real time.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        Backend backend = Backend.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits at the first space into the command and the rest; a bare word leaves rest
            // empty.
            String[] words = line.trim().split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            System.out.println("> " + line);
            try {
                switch (words[0]) {
                    case "click": ComposeHost.click(rest); break;
                    case "toggle": ComposeHost.toggle(rest); break;
                    case "type": {
                        // The label is the longest start of the rest that names a field.
                        int split = rest.lastIndexOf(' ');
                        // Example: for "type Full name Jo Li", the prefixes "Full name Jo" and
                        // then "Full name" are tried. The first one found on the screen becomes
                        // the label, leaving "Jo Li" as the text. If none matches, the label is
                        // the first word.
                        while (split > 0 && !ComposeHost.has(rest.substring(0, split))) {
                            split = rest.lastIndexOf(' ', split - 1);
                        }
                        split = split > 0 ? split : rest.indexOf(' ');
                        ComposeHost.type(rest.substring(0, Math.max(split, 0)), split < 0 ? "" : rest.substring(split + 1));
                        break;
                    }
                    default: System.out.println("? use click TEXT, type LABEL TEXT or toggle TEXT");
                }
            } catch (AssertionError notFound) {
                System.out.println("? nothing on the screen matches: " + rest);
            }
            // The screen is printed after every line, including unknown commands and failed
            // matches.
            show();
        }
        // Reached when standard input closes and readLine returns null.
        backend.stop();
    }

    // Lets main-thread and background work finish, then prints the screen, the notification and the pill.
    private static void show() throws InterruptedException {
        String before = null;
        // Every 100 ms the loop idles the looper, runs pending services and snapshots the screen.
        // It stops after 5 identical snapshots in a row, about half a second unchanged, or after
        // 300 rounds, about 30 seconds, and prints the last snapshot.
        for (int quiet = 0, i = 0; quiet < 5 && i < 300; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            runServices();
            String now = ComposeHost.dump() + service();
            quiet = now.equals(before) ? quiet + 1 : 0;
            before = now;
        }
        System.out.println(before);
    }

    // Android starts and stops the service that the app asks for; Robolectric only records the requests.
    private static void runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            // Only the first start request builds and creates the service; later requests reuse
            // it, each delivered as one onStartCommand.
            service = service != null ? service : Robolectric.buildService(GoftarService.class, intent).create();
            service.withIntent(intent).startCommand(0, 1);
        }
        // One recorded stop request or a stopSelf destroys the service and clears the field, so
        // the next start request builds a new one.
        if (service != null && (app.getNextStoppedService() != null || shadowOf(service.get()).isStoppedBySelf())) {
            service.destroy();
            service = null;
        }
    }

    private static String service() {
        GoftarService service = GoftarService.instance;
        if (service == null) {
            return "";
        }
        StringBuilder out = new StringBuilder("\n[notification]\n");
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Only the notification posted under id 1 is read.
        Notification notification = shadowOf(manager).getNotification(1);
        if (notification != null) {
            out.append("  ").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append('\n');
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                out.append("  [").append(action.title).append("]\n");
            }
        }
        out.append(service.overlay != null && service.overlay.attached ? "[pill]\n" : "[pill, hidden while the app is in front]\n");
        if (service.overlay != null) {
            // Starts from the root view of translatePanel, so the whole pill hierarchy is printed.
            pill(service.overlay.translatePanel.getRootView(), out);
        }
        return out.toString();
    }

    // The pill's visible texts and icon descriptions, in order.
    private static void pill(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with empty text and an ImageView without a description print nothing and are
        // not descended into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.append("  (").append(view.getContentDescription()).append(")\n");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pill(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
