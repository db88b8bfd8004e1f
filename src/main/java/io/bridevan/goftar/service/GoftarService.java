/*
 * Foreground service that hosts the floating pill overlay and a persistent notification whose
 * wording and buttons follow the recorder state. onCreate publishes the service in instance, goes
 * foreground with the notification for RecorderState.IDLE, and registers in
 * RecordingController.services. It then creates a PillOverlay if overlay permission is granted and
 * launches ServiceWatchdog in its own scope; onDestroy reverses each of these steps. Notification
 * buttons are PendingIntents that point back at this service, and onStartCommand turns their
 * actions into RecordingController or AppSettings calls. Pill callbacks arriving through
 * OverlayHost are handed to handlers in app.hud together with the current overlay.
 */
package io.bridevan.goftar.service;

import U0.g;
import U0.h_2;
import U0.i_2;
import U0.j_2;
import U0.k_2;
import U0.l_2;

import Y0.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import app.auth.RecorderState;
import app.auth.RecordingController;
import app.auth.AppSettings;
import app.auth.TextMode;

import io.bridevan.goftar.R;
import io.bridevan.goftar.ui.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import m0.c_2;

import app.banner.BannerAction;
import app.hud.ActionHandler;
import app.hud.DismissClickListener;
import app.hud.OverlayHost;
import app.hud.OwnerClickListener;
import app.hud.PillOverlay;

import tasks.ServiceWatchdog;

import v0.E0_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class GoftarService extends Service implements OverlayHost {

    /**
     * This is set in onCreate before going foreground, so it is already set even if onCreate then
     * stops the service. onDestroy clears it only while it still points at this object, so a newer
     * instance is not wiped out.
     */
    public static volatile GoftarService instance;
    /**
     * It is read only in onCreate here. When it is true, a new overlay is created but showMenu is
     * not called.
     */
    public static volatile boolean overlayStarted;
    /**
     * This stays null when overlay permission is missing, and it is nulled in onDestroy. The
     * OverlayHost callbacks pass it on unchecked, so handlers may receive null.
     */
    public PillOverlay overlay;
    public final CoroutineScope scope;

    public GoftarService() {
        // With a SupervisorJob, a failing child coroutine does not cancel its siblings or the
        // scope. The Main dispatcher runs every launched coroutine on the UI thread, which is
        // where the overlay is touched.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }

    /**
     * Each action uses its own request code, from 1 to 5. CANCEL uses 5 in both states that offer
     * it, so the same PendingIntent is reused, and FLAG_UPDATE_CURRENT refreshes it.
     */
    public static final PendingIntent createActionIntent(GoftarService goftarService, int requestCode, String action) {
        PendingIntent service = PendingIntent.getService(goftarService, requestCode, new Intent(goftarService, GoftarService.class).setAction(action), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return service;
    }

    /**
     * Builds an ongoing, silent notification for the given state. Any ordinal beyond 2 throws NoWhenBranchMatchedException.
     */
    public final Notification buildNotification(RecorderState recorderState) {
        // Tapping the notification body opens MainActivity; only the action buttons route back to
        // this service.
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, (Class<?>) MainActivity.class), 201326592);
        ArrayList<U0.d_2> actions = new ArrayList<>();
        ArrayList people = new ArrayList();
        ArrayList invisibleActions = new ArrayList();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList personUris = new ArrayList();
        notification.icon = R.drawable.stat_notify;
        // Bit 2 is read back at the setOngoing call below, which makes the notification ongoing.
        notification.flags = 2 | notification.flags;
        // Ordinal 0 offers Translate, Polish and Hide, ordinal 1 offers Done and Cancel, and
        // ordinal 2 offers only Cancel. Adding a constant to RecorderState without adding a branch
        // here makes every notification built for it throw.
        int ordinal = recorderState.ordinal();
        CharSequence title;
        CharSequence text;
        // Title, text and actions follow the recorder state
        if (ordinal == 0) {
            title = c_2.a0("Goftar is ready");
            text = c_2.a0("Tap the mic bubble, speak Persian, done.");
            // Each button's action string must match a case in onStartCommand, or tapping the
            // button silently does nothing.
            actions.add(new U0.d_2("Translate", createActionIntent(this, 1, "io.bridevan.goftar.TRANSLATE")));
            actions.add(new U0.d_2("Polish", createActionIntent(this, 2, "io.bridevan.goftar.ENHANCE")));
            actions.add(new U0.d_2("Hide", createActionIntent(this, 3, "io.bridevan.goftar.HIDE")));
        } else if (ordinal == 1) {
            title = c_2.a0("Listening…");
            text = c_2.a0("Speak Persian, then tap Done.");
            actions.add(new U0.d_2("Done", createActionIntent(this, 4, "io.bridevan.goftar.FINISH")));
            actions.add(new U0.d_2("Cancel", createActionIntent(this, 5, "io.bridevan.goftar.CANCEL")));
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            title = c_2.a0("Translating…");
            text = c_2.a0("Your text lands in the focused field in a moment.");
            actions.add(new U0.d_2("Cancel", createActionIntent(this, 5, "io.bridevan.goftar.CANCEL")));
        }
        new ArrayList<>();
        Bundle builderExtras = new Bundle();
        // Copy the compat fields into the platform builder
        Notification.Builder builder = i_2.a(this, "goftar.background");
        // Apart from when, icon and flags, the Notification fields copied here are still at their
        // defaults, so most of these setters receive zero, null or false.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(title).setContentText(text).setContentInfo(null).setContentIntent(activity).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        g.b(builder, null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(-1);
        // Each action is rebuilt as a platform action. Its extras record allowGeneratedReplies, a
        // semantic action of 0 and showsUserInterface. The SDK checks skip the calls that need API
        // 28, 29 or 31 on older devices.
        for (U0.d_2 action : actions) {
            IconCompat icon = action.b;
            Notification.Action.Builder actionBuilder = g.a(icon != null ? a.c(icon, null) : null, action.e, action.f);
            Bundle actionExtras = action.a;
            Bundle extras = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
            boolean allowGeneratedReplies = action.c;
            extras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            h_2.a(actionBuilder, allowGeneratedReplies);
            extras.putInt("android.support.action.semanticAction", 0);
            if (Build.VERSION.SDK_INT >= 28) {
                j_2.b(actionBuilder, 0);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                k_2.c(actionBuilder, false);
            }
            if (Build.VERSION.SDK_INT >= 31) {
                l_2.a(actionBuilder, false);
            }
            extras.putBoolean("android.support.action.showsUserInterface", action.d);
            U0.e_2.b(actionBuilder, extras);
            U0.e_2.a(builder, U0.e_2.d(actionBuilder));
        }
        builder.setShowWhen(true);
        U0.e_2.i(builder, false);
        U0.e_2.g(builder, null);
        U0.e_2.j(builder, null);
        U0.e_2.h(builder, false);
        U0.f_2.b(builder, "service");
        U0.f_2.c(builder, 0);
        U0.f_2.f(builder, 1);
        U0.f_2.d(builder, null);
        U0.f_2.e(builder, notification.sound, notification.audioAttributes);
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList personStrings = new ArrayList(people.size());
            Iterator it = people.iterator();
            if (it.hasNext()) {
                D.m_2.l(it.next());
                throw null;
            }
            l.g merged = new l.g(personUris.size() + personStrings.size());
            merged.addAll(personStrings);
            merged.addAll(personUris);
            personUris = new ArrayList(merged);
        }
        if (!personUris.isEmpty()) {
            Iterator it2 = personUris.iterator();
            while (it2.hasNext()) {
                U0.f_2.a(builder, (String) it2.next());
            }
        }
        Bundle extras;
        if (invisibleActions.size() > 0) {
            extras = new Bundle();
            Bundle carExtensions = extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionBundles = new Bundle();
            for (int i = 0; i < invisibleActions.size(); i++) {
                String key = Integer.toString(i);
                U0.d_2 action = (U0.d_2) invisibleActions.get(i);
                Bundle actionBundle = new Bundle();
                IconCompat icon = action.b;
                int iconId = icon != null ? icon.b() : 0;
                actionBundle.putInt("icon", iconId);
                actionBundle.putCharSequence("title", action.e);
                actionBundle.putParcelable("actionIntent", action.f);
                Bundle actionExtras = action.a;
                Bundle extrasCopy = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.c);
                actionBundle.putBundle("extras", extrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.d);
                actionBundle.putInt("semanticAction", 0);
                actionBundles.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionBundles);
            carExtensionsCopy.putBundle("invisible_actions", actionBundles);
            extras.putBundle("android.car.EXTENSIONS", carExtensions);
            builderExtras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        } else {
            extras = null;
        }
        builder.setExtras(extras);
        h_2.e(builder, null);
        i_2.b(builder, 0);
        i_2.e(builder, null);
        i_2.f(builder, null);
        i_2.g(builder, 0L);
        i_2.d(builder, 0);
        // The channel id literal is never empty, so this always runs and clears the sound,
        // defaults, lights and vibration on the builder.
        if (!TextUtils.isEmpty("goftar.background")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Iterator it3 = people.iterator();
            if (it3.hasNext()) {
                D.m_2.l(it3.next());
                throw null;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            k_2.a(builder, true);
            k_2.b(builder, null);
        }
        builder.setVibrate(null);
        builder.setSound(null);
        // This clears the two lowest bits of defaults on both the Notification and the builder,
        // after sound and vibration were nulled just above.
        builder.setDefaults(notification.defaults &= ~3);
        // TextUtils.isEmpty(null) is true, so this call always runs with "silent".
        if (TextUtils.isEmpty(null)) {
            U0.e_2.g(builder, "silent");
        }
        i_2.d(builder, 1);
        // The result is used by onCreate for the foreground start. Any exception thrown while
        // building reaches that catch and stops the service.
        Notification built = builder.build();
        return built;
    }

    // The pill's requests, each run by its handler in app.hud.

    @Override // app.hud.OverlayHost
    public final void onOpenKeyboard() {
        // These callbacks differ only in the integer given to ActionHandler. Each creates a fresh
        // handler bound to the current overlay and runs it immediately on the caller's thread.
        new ActionHandler(this.overlay, 8).invoke();
    }

    @Override // app.hud.OverlayHost
    public final void onCollapseRequested() {
        new ActionHandler(this.overlay, 0).invoke();
    }

    @Override // app.hud.OverlayHost
    public final void onRefineClicked() {
        new ActionHandler(this.overlay, 6).invoke();
    }

    @Override // app.hud.OverlayHost
    public final void onTranslateClicked() {
        new ActionHandler(this.overlay, 7).invoke();
    }

    @Override // app.hud.OverlayHost
    public final void onCancelRequested() {
        new ActionHandler(this.overlay, 1).invoke();
    }

    @Override // app.hud.OverlayHost
    public final void onFinishRequested() {
        new ActionHandler(this.overlay, 2).invoke();
    }

    @Override // app.hud.OverlayHost
    public final void onUndoCancel() {
        // Passing null as the view works only because the listener is invoked directly for its
        // effect; it does not come from a real click.
        new OwnerClickListener(this.overlay, 0).onClick(null);
    }

    @Override // app.hud.OverlayHost
    public final void onMessageAction(BannerAction action) {
        new DismissClickListener(this.overlay, action).onClick(null);
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Returning null refuses binding, so clients can only reach the service through start
        // intents.
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // If building the notification or going foreground throws, the service stops itself and
        // returns before registering, creating the overlay or starting the watchdog. onDestroy
        // tolerates this because removing an unregistered service and a null overlay are both
        // no-ops.
        try {
            Notification notification = buildNotification(RecorderState.IDLE);
            if (Build.VERSION.SDK_INT >= 30) {
                E0_2.d(this, notification);
            } else {
                startForeground(1, notification);
            }
        } catch (Exception unused) {
            stopSelf();
            return;
        }
        // Registration happens only after the foreground start has succeeded, so
        // RecordingController only ever sees services that are in the foreground.
        RecordingController.services.add(this);
        // Without overlay permission there is no pill, and overlay stays null for the whole life
        // of the service.
        if (Settings.canDrawOverlays(this)) {
            PillOverlay pillOverlay = new PillOverlay(this, this);
            this.overlay = pillOverlay;
            if (!overlayStarted) {
                pillOverlay.showMenu();
            }
        }
        // The watchdog runs in scope and lives exactly as long as the service, because onDestroy
        // cancels scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceWatchdog(this, null));
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // The service leaves RecordingController.services first, so the controller stops
        // addressing it before the overlay is torn down.
        RecordingController.services.remove(this);
        PillOverlay pillOverlay = this.overlay;
        if (pillOverlay != null) {
            pillOverlay.dismiss();
        }
        this.overlay = null;
        // Cancelling the scope stops the watchdog and any other coroutine launched in it.
        CoroutineScopeKt.cancel(this.scope, null);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            switch (action) {
                case "io.bridevan.goftar.TRANSLATE": {
                    Context context = RecordingController.appContext;
                    RecordingController.startRecording(TextMode.TRANSLATE, true);
                    break;
                }
                case "io.bridevan.goftar.ENHANCE": {
                    Context context = RecordingController.appContext;
                    RecordingController.startRecording(TextMode.ENHANCE, true);
                    break;
                }
                case "io.bridevan.goftar.HIDE":
                    // HIDE only turns off the pill setting. It does not stop this service itself.
                    AppSettings.setPillEnabled(false);
                    break;
                // No button built in buildNotification sends STOP, so this case is reached only
                // when some other code starts the service with that action.
                case "io.bridevan.goftar.STOP":
                    stopSelf();
                    break;
                case "io.bridevan.goftar.FINISH":
                    RecordingController.finishRecording();
                    break;
                case "io.bridevan.goftar.CANCEL":
                    RecordingController.stopOrCancel();
                    break;
                default:
                    break;
            }
        }
        return 2;
    }
}
