// Stand-in for ServiceCompat.startForeground on API 30+: foreground with the microphone service type.
package v0;

public final class E0_2 {
    public static void d(android.app.Service service, android.app.Notification n) {
        service.startForeground(1, n, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }
}
