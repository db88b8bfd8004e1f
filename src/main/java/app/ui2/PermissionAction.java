/*
 * Starts a recording in a fixed text mode, TRANSLATE for kind 0 and ENHANCE for any other kind,
 * when the captured hasPermission is true, passing false as the second startRecording argument.
 * Without permission it writes that mode into pendingMode and asks permissionLauncher for
 * RECORD_AUDIO instead of recording. hasPermission is copied at construction, so an instance keeps
 * acting on that value; TranslationCard builds a new one when the flag changes.
 */
package app.ui2;

import app.auth.RecordingController;
import app.auth.TextMode;
import kotlin.Unit;

public final class PermissionAction implements K1.a {
   public final int kind;
   public final boolean hasPermission;
   public final d.e_2 permissionLauncher;
   public final K.e0_2 pendingMode;

   public PermissionAction(boolean hasPermission, d.e_2 permissionLauncher, K.e0_2 pendingMode, int kind) {
      this.kind = kind;
      this.hasPermission = hasPermission;
      this.permissionLauncher = permissionLauncher;
      this.pendingMode = pendingMode;
   }

   @Override
   public final Object a() {
      switch(this.kind) {
         case 0: {
            TextMode mode = TextMode.TRANSLATE;
            if (this.hasPermission) {
               RecordingController.startRecording(mode, false);
            } else {
               // Remember the requested mode and ask for the microphone first.
               this.pendingMode.setValue(mode);
               this.permissionLauncher.y("android.permission.RECORD_AUDIO");
            }

            return Unit.INSTANCE;
         }
         default: {
            TextMode mode = TextMode.ENHANCE;
            if (this.hasPermission) {
               RecordingController.startRecording(mode, false);
            } else {
               this.pendingMode.setValue(mode);
               this.permissionLauncher.y("android.permission.RECORD_AUDIO");
            }

            return Unit.INSTANCE;
         }
      }
   }
}
