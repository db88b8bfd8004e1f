/*
 * Exposes the running accessibility service to other code through the static instance field. The
 * field is set once the system connects the service and cleared on unbind or destroy, so a
 * non-null value means a live connection. Accessibility events and interrupts are deliberately
 * ignored.
 */
package io.bridevan.goftar.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

public final class PasteAccessibilityService extends AccessibilityService {

    /**
     * Being volatile, a value written on the main thread is seen at once by other threads reading
     * it.
     */
    public static volatile PasteAccessibilityService instance;

    @Override // android.accessibilityservice.AccessibilityService
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    @Override // android.app.Service
    public final void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override // android.accessibilityservice.AccessibilityService
    public final void onInterrupt() {
    }

    @Override // android.accessibilityservice.AccessibilityService
    public final void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override // android.app.Service
    public final boolean onUnbind(Intent intent) {
        instance = null;
        return super.onUnbind(intent);
    }
}
