/*
 * Composable lambda that forwards its captured active flag, result callback and action callback to
 * UiHelpers.RecordingControls, passing changedFlags with bit 1 set through K.d_2.W; the composer
 * comes from the first argument and the second is ignored.
 */
package app.ui2;

import app.ui.UiHelpers;
import kotlin.Unit;

public final class ComposableContent implements K1.e_2 {
   public final boolean active;
   public final K1.c_2 onResult;
   public final K1.a onAction;
   public final int changedFlags;

   public ComposableContent(boolean active, K1.c_2 onResult, K1.a onAction, int changedFlags) {
      this.active = active;
      this.onResult = onResult;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      K.q_2 composer = (K.q_2)composerArg;
      int flags = K.d_2.W(this.changedFlags | 1);
      UiHelpers.RecordingControls(this.active, this.onResult, this.onAction, composer, flags);
      return Unit.INSTANCE;
   }
}
