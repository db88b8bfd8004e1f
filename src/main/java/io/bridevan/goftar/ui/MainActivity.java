/*
 * Runs as a plain Activity with its own LifecycleRegistry, sending each callback's event to it so
 * that lifecycle-aware code, such as lifecycleScope and PermissionRefreshEffect, works. onCreate
 * sets the content, starts ObserveLifecycleTask and imports any link from the launch intent, and
 * onNewIntent imports later links. onStart and onStop hide or show the service's overlay.
 * Permission answers go on to d.e_2.onResult.
 */
package io.bridevan.goftar.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;

import app.auth.AppSettings;
import app.ui2.ImportUriTask;
import app.ui2.ObserveLifecycleTask;
import app.ui2.PreviewLambdas;
import io.bridevan.goftar.service.GoftarService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The launcher: shows the main screen, follows the session while started and takes the sign-in
 * links of VIEW intents.
 */
public final class MainActivity extends Activity implements LifecycleOwner {
    /**
     * Built in the field initializer, so getLifecycle never returns null, even before onCreate.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ON_CREATE is sent after super.onCreate and before setContent and the launches, so the
        // content and the scope see a created lifecycle.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        composehost.ComposeHost.setContent(this, PreviewLambdas.settingsPreview);
        // lifecycleScope is tied to this registry, so ObserveLifecycleTask and any import task are
        // cancelled once ON_DESTROY is sent.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> new ObserveLifecycleTask(this).run(completion));
        // Handles a link that launched the activity; links that arrive while it is running come
        // through onNewIntent.
        importUri(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent from then on.
        setIntent(intent);
        importUri(intent);
    }

    // Only VIEW intents carry a sign-in link.
    private void importUri(Intent intent) {
        // A null intent, another action, or a VIEW intent without data gives no uri, so nothing is
        // launched.
        Uri uri = intent != null && "android.intent.action.VIEW".equals(intent.getAction()) ? intent.getData() : null;
        if (uri != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, completion) -> new ImportUriTask(uri).run(completion));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // While the app is in front the pill stays hidden.
        GoftarService.overlayStarted = true;
        GoftarService service = GoftarService.instance;
        // The service instance and its overlay may each be absent, so both are checked before
        // dismiss.
        if (service != null && service.overlay != null) {
            service.overlay.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Down events go to the registry before the super call, mirroring the up events, which are
        // sent after it.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // The pill flag is cleared first. The menu is shown again only when pillEnabled is on and
        // both the service and its overlay exist.
        GoftarService.overlayStarted = false;
        GoftarService service = GoftarService.instance;
        if (service != null && service.overlay != null && AppSettings.pillEnabled.getValue()) {
            service.overlay.showMenu();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and results to d.e_2.onResult, which answers requests made
        // through LaunchPermissionAction and the launcher in RecordingControls.
        d.e_2.onResult(requestCode, grantResults);
    }
}
