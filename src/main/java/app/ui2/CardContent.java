/*
 * Renders one of two card bodies, picked by kind, with arg holding what that body needs. Kind 0
 * lays out a row of three statistics computed from WordStats, then hands arg as a K1.a to
 * UiHelpers.StatsActions. Any other kind draws an Appearance section whose option group shows the
 * string held in arg, a Y0_2, as selected. Both bodies start with the same composer check and
 * return Unit.
 */
package app.ui2;

import K.Y0_2;
import androidx.compose.foundation.layout.FillElement;
import app.auth.Transcription;
import app.auth.WordStats;
import app.ui.UiHelpers;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardContent implements K1.f_2 {
   public final int kind;
   /**
    * Its type depends on kind: K1.a for kind 0, Y0_2 for every other kind; a mismatch fails the
    * cast.
    */
   public final Object arg;

   public CardContent(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object j(Object scope, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Object arg = this.arg;
      switch(this.kind) {
         case 0: {
            K.q_2 composer = (K.q_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            // (changed & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is clear; only
            // then, and if composer.A() returns true, P() runs and nothing below is emitted.
            if ((changed & 0x11) == 16 && composer.A()) {
               composer.P();
            } else {
               t.g top = t.l_2.d;
               FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
               t.g0_2 layoutPolicy = t.f0_2.b(top, W.b_2.q, composer, 6);
               int keyHash = composer.P;
               K.q0_2 locals = composer.n();
               W.o_2 materialized = W.a.d(composer, fillWidth);
               u0.j_2 factory = u0.k_2.b;
               // The row body needs composer.a to be a K.e_2; otherwise K.d_2.H() is called and
               // the throw null ends the call.
               if (!(composer.a instanceof K.e_2)) {
                  K.d_2.H();
                  throw null;
               }

               composer.Y();
               if (composer.O) {
                  composer.m(factory);
               } else {
                  composer.h0();
               }

               K.d_2.T(composer, u0.k_2.f, layoutPolicy);
               K.d_2.T(composer, u0.k_2.e, locals);
               u0.i_2 setHash = u0.k_2.g;
               if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                  D.m_2.j(keyHash, composer, keyHash, setHash);
               }

               K.d_2.T(composer, u0.k_2.d, materialized);
               // Counts are shortened to one decimal with an M or K suffix: 1500 formats as "1.5"
               // before stripTrailingZero and then gets "K". Locale.US keeps the decimal point a
               // dot whatever the device locale. 999999 formats as "1000.0" in the K branch, since
               // the raw count, not the rounded value, picks the suffix.
               int totalWords = WordStats.countWords();
               DateTimeFormatter formatter = UiComponents.dateFormatter;
               String wordsText;
               if (totalWords >= 1000000) {
                  StringBuilder millions = new StringBuilder();
                  millions.append(
                     UiComponents.stripTrailingZero(
                        String.format(
                           Locale.US,
                           "%.1f",
                           Arrays.copyOf(new Object[]{(double)totalWords / 1000000.0}, 1)
                        )
                     )
                  );
                  millions.append("M");
                  wordsText = millions.toString();
               } else if (totalWords >= 1000) {
                  StringBuilder thousands = new StringBuilder();
                  thousands.append(
                     UiComponents.stripTrailingZero(
                        String.format(
                           Locale.US,
                           "%.1f",
                           Arrays.copyOf(new Object[]{(double)totalWords / 1000.0}, 1)
                        )
                     )
                  );
                  thousands.append("K");
                  wordsText = thousands.toString();
               } else {
                  wordsText = String.valueOf(totalWords);
               }

               UiComponents.labelValue(wordsText, "total words", composer, 48);
               double totalSeconds = 0.0;
               for (Transcription transcription : (Iterable<Transcription>)WordStats.entries.getValue()) {
                  totalSeconds += transcription.duration;
               }

               int wpm;
               // At or below one second of audio the rate is shown as 0, which also keeps an empty
               // history from dividing by zero.
               if (totalSeconds <= 1.0) {
                  wpm = 0;
               } else {
                  // Words per minute is words divided by minutes: 300 words over 120 seconds gives
                  // 300 / 2.0 = 150.
                  double rate = (double)WordStats.countWords() / (totalSeconds / 60.0);
                  if (Double.isNaN(rate)) {
                     throw new IllegalArgumentException("Cannot round NaN value.");
                  }

                  // Values beyond the int range are clamped first, because Math.round on a double
                  // returns a long that the int cast would otherwise wrap.
                  if (rate > 2.147483647E9) {
                     wpm = Integer.MAX_VALUE;
                  } else if (rate < -2.147483648E9) {
                     wpm = Integer.MIN_VALUE;
                  } else {
                     wpm = (int)Math.round(rate);
                  }
               }

               UiComponents.labelValue(String.valueOf(wpm), "wpm", composer, 48);
               // countActiveDays is read twice; exactly 1 picks the singular "day", and any other
               // count, including 0, shows "days".
               UiComponents.labelValue(String.valueOf(WordStats.countActiveDays()), WordStats.countActiveDays() == 1 ? "day" : "days", composer, 0);
               composer.r(true);
               UiHelpers.StatsActions((K1.a)arg, composer, 0);
            }

            return unit;
         }
         default: {
            K.q_2 composer = (K.q_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.A()) {
               composer.P();
            } else {
               UiComponents.sectionTitle("Appearance", null, composer, 6);
               t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(W.l_2.b, 10));
               List options = CollectionsKt.listOf(new String[]{"system", "light", "dark"});
               String selected = (String)((Y0_2)arg).getValue();
               // Each U key brackets one remembered slot: K() returns the stored object, and only
               // when it is the sentinel K.m_2.a is a new SettingsTransform built and saved with
               // e0, so later passes reuse the same instance.
               composer.U(-189334839);
               Object remembered = composer.K();
               K.Y_2 empty = K.m_2.a;
               if (remembered == empty) {
                  remembered = new SettingsTransform(4);
                  composer.e0(remembered);
               }

               K1.c_2 optionLabel = (K1.c_2)remembered;
               // Each U call is followed by r(false) before the next U, keeping the two remembered
               // slots in separate brackets.
               composer.r(false);
               composer.U(-189333067);
               Object rememberedSelect = composer.K();
               if (rememberedSelect == empty) {
                  rememberedSelect = new SettingsTransform(5);
                  composer.e0(rememberedSelect);
               }

               K1.c_2 onSelect = (K1.c_2)rememberedSelect;
               composer.r(false);
               UiComponents.optionGroup(options, selected, optionLabel, onSelect, composer, 3462, 0);
            }

            return unit;
         }
      }
   }
}
