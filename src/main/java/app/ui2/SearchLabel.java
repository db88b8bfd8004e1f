/*
 * Draws one piece of a search field in the theme's textSecondary color: kind 0 the text "Search"
 * through t2.b, any other kind the image from N1.a.I() through H.b0_2.a.
 */
package app.ui2;

import H.t2;
import kotlin.Unit;

public final class SearchLabel implements K1.e_2 {
   public final int kind;
   public final AppTheme uiState;

   public SearchLabel(AppTheme uiState, int kind) {
      this.kind = kind;
      this.uiState = uiState;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0: {
            K.q_2 composer = (K.q_2)composerArg;
            // When the low two bits of the changed flags equal 2 and composer.A() returns true,
            // P() runs and nothing is drawn.
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
               composer.P();
            } else {
               t2.b("Search", null, this.uiState.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 6, 0, 131066);
            }

            return Unit.INSTANCE;
         }
         default: {
            K.q_2 composer = (K.q_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
               composer.P();
            } else {
               H.b0_2.a(N1.a.I(), null, null, this.uiState.textSecondary, composer, 48, 4);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
