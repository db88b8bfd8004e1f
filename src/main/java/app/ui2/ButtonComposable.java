/*
 * Adapts a button call to the composable-lambda interface: k casts its first argument to the
 * composer, sets bit 1 on changedFlags and passes the result through K.d_2.W, then calls the
 * UiComponents button chosen by kind with the captured arguments; the second argument is never
 * read.
 */
package app.ui2;

import kotlin.Unit;

/**
 * kind 0 calls filledButton and any other kind calls textButton, with the same captured
 * arguments. defaultFlags is passed through unchanged.
 */
public final class ButtonComposable implements K1.e_2 {
   public final int kind;
   public final String text;
   public final K1.a onClick;
   public final W.o_2 modifier;
   public final boolean enabled;
   public final j0.e_2 icon;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * kind is the last constructor parameter, after the two flag words, so callers pass it after
    * defaultFlags.
    */
   public ButtonComposable(String text, K1.a onClick, W.o_2 modifier, boolean enabled, j0.e_2 icon, int changedFlags, int defaultFlags, int kind) {
      this.kind = kind;
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
      this.enabled = enabled;
      this.icon = icon;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      // Only kind 0 is singled out; 1 and every other value take the textButton branch.
      switch(this.kind) {
         case 0: {
            K.q_2 composer = (K.q_2)composerArg;
            int flags = K.d_2.W(this.changedFlags | 1);
            UiComponents.filledButton(this.text, this.onClick, this.modifier, this.enabled, this.icon, composer, flags, this.defaultFlags);
            return Unit.INSTANCE;
         }
         default: {
            K.q_2 composer = (K.q_2)composerArg;
            int flags = K.d_2.W(this.changedFlags | 1);
            UiComponents.textButton(this.text, this.onClick, this.modifier, this.enabled, this.icon, composer, flags, this.defaultFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
