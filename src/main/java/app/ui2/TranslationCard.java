/*
 * Draws the body of the dictation card from the current RecorderState and four other state
 * holders, reading each with getValue during composition. The idle body offers translate and
 * polish buttons whose PermissionAction handlers either start recording or request the microphone,
 * and, when lastOutcome holds a result, shows it with two UpdateTask actions. The listening and
 * processing bodies show status text derived from activeMode and buttons bound to ControlAction
 * instances. Every handler object lives in a composer slot and is rebuilt only when the inputs it
 * captured change.
 */
package app.ui2;

import H.t2;
import H.w1_2;
import K.X0_2;
import K.Y0_2;
import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import app.auth.Outcome;
import app.auth.RecorderState;
import app.auth.TextMode;
import app.hud.UpdateTask;
import app.ui.UiHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body picked by the RecorderState ordinal: 0 is idle, 1 is listening and 2 is processing.
 * Any other ordinal ends in the NoWhenBranchMatchedException throw.
 */
public final class TranslationCard implements K1.f_2 {
   /**
    * Supplies the colors used throughout: accent, textPrimary, textSecondary and border.
    */
   public final AppTheme uiState;
   public final boolean hasPermission;
   public final d.e_2 permissionLauncher;
   /**
    * The constructor takes K.e0_2 values for the five state holders and stores four of them as
    * Y0_2, so only pendingMode keeps the type that PermissionAction needs for setValue.
    */
   public final Y0_2 recorderState;
   public final Y0_2 targetLanguage;
   public final K.e0_2 pendingMode;
   public final Y0_2 lastOutcome;
   /**
    * Captured with the outcome in the UpdateTask of kind 5 behind the first button under the
    * result.
    */
   public final K1.c_2 onUseResult;
   public final Context context;
   public final Y0_2 activeMode;

   public TranslationCard(
      AppTheme uiState,
      boolean hasPermission,
      d.e_2 permissionLauncher,
      K.e0_2 recorderState,
      K.e0_2 targetLanguage,
      K.e0_2 pendingMode,
      K.e0_2 lastOutcome,
      K1.c_2 onUseResult,
      Context context,
      K.e0_2 activeMode
   ) {
      this.uiState = uiState;
      this.hasPermission = hasPermission;
      this.permissionLauncher = permissionLauncher;
      this.recorderState = recorderState;
      this.targetLanguage = targetLanguage;
      this.pendingMode = pendingMode;
      this.lastOutcome = lastOutcome;
      this.onUseResult = onUseResult;
      this.context = context;
      this.activeMode = activeMode;
   }

   @Override
   public final Object j(Object scope, Object composerArg, Object changedArg) {
      K.q_2 composer = (K.q_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Same skip rule as the other composable lambdas here: bit 0x10 set, bit 0x01 clear and
      // composer.A() true send control to P() alone.
      if ((changed & 0x11) == 16 && composer.A()) {
         composer.P();
      } else {
         // Only the ordinal is used, so reordering the RecorderState constants changes which body
         // is drawn.
         int state = ((RecorderState)this.recorderState.getValue()).ordinal();
         W.f_2 verticalAlignment = W.b_2.q;
         K.Y_2 empty = K.m_2.a;
         TextMode enhance = TextMode.ENHANCE;
         W.l_2 modifier = W.l_2.b;
         Y0_2 targetLanguage = this.targetLanguage;
         AppTheme uiState = this.uiState;
         // Each of the three bodies opens with its own U key and closes with r(false) as its last
         // composer call, and the unknown-ordinal case also calls both before throwing.
         if (state != 0) {
            Y0_2 activeMode = this.activeMode;
            if (state != 1) {
               if (state != 2) {
                  composer.U(-1654017934);
                  composer.r(false);
                  throw new NoWhenBranchMatchedException();
               }

               // Processing: progress indicator, status text and a cancel button.
               composer.U(268193760);
               // Vertical alignment W.b_2.r here, unlike the W.b_2.q used by the other rows.
               W.f_2 alignment = W.b_2.r;
               t.g0_2 rowPolicy = t.f0_2.b(t.l_2.a, alignment, composer, 48);
               int keyHash = composer.P;
               K.q0_2 locals = composer.n();
               W.o_2 materialized = W.a.d(composer, modifier);
               u0.j_2 factory = u0.k_2.b;
               // Same check as in every row here: composer.a must be a K.e_2, or K.d_2.H() is
               // called and the throw null ends the call.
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

               K.d_2.T(composer, u0.k_2.f, rowPolicy);
               K.d_2.T(composer, u0.k_2.e, locals);
               u0.i_2 setHash = u0.k_2.g;
               // D.m_2.j runs when O is set, or when the value from K() does not match keyHash
               // under Intrinsics.areEqual.
               if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                  D.m_2.j(keyHash, composer, keyHash, setHash);
               }

               K.d_2.T(composer, u0.k_2.d, materialized);
               // The progress indicator takes the 20-sized modifier and the theme accent.
               w1_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 20), uiState.accent, 2, 0L, 0, composer, 390);
               t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(12));
               // The reference comparison with ENHANCE means any other mode, and a null value,
               // reads "Translating…".
               String status = (TextMode)activeMode.getValue() == enhance ? "Polishing\u2026" : "Translating\u2026";
               long fontSize = N1.a.K(15);
               I0.l_2 weight = I0.l_2.l;
               t2.b(status, null, uiState.textPrimary, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                  0, 131026);
               // r(true) pairs with the Y() above; the spacer and button after it are emitted
               // after that pair is closed.
               composer.r(true);
               t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 16));
               FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
               composer.U(-1653897183);
               // The cancel handler captures nothing, so it is built once when the slot holds the
               // sentinel and reused on every later pass.
               Object remembered = composer.K();
               if (remembered == empty) {
                  remembered = new ControlAction(3);
                  composer.e0(remembered);
               }

               K1.a onCancel = (K1.a)remembered;
               composer.r(false);
               UiComponents.filledButton("Cancel", onCancel, fillWidth, false, null, composer, 438, 24);
               composer.r(false);
            } else {
               // Listening: status text, waveform and cancel / done buttons.
               composer.U(267287754);
               // Polish mode shows a fixed message; otherwise the target language string is
               // appended, so "English" gives "Listening — translating to English".
               String status = (TextMode)activeMode.getValue() == enhance ? "Listening \u2014 polishing in Persian"
                  : "Listening \u2014 translating to " + (String)targetLanguage.getValue();
               long fontSize = N1.a.K(15);
               I0.l_2 weight = I0.l_2.l;
               t2.b(status, null, uiState.textPrimary, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                  0, 131026);
               // The same gap value goes on both sides of the waveform.
               float gap = 16;
               t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, gap));
               UiHelpers.Waveform(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 44), composer, 6);
               t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, gap));
               t.d_2 start = t.l_2.a;
               // This row uses a t.i_2(10) arrangement where the other rows use t.l_2.a.
               t.g0_2 rowPolicy = t.f0_2.b(new t.i_2(10), verticalAlignment, composer, 6);
               int keyHash = composer.P;
               K.q0_2 locals = composer.n();
               W.o_2 materialized = W.a.d(composer, modifier);
               u0.j_2 factory = u0.k_2.b;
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

               K.d_2.T(composer, u0.k_2.f, rowPolicy);
               K.d_2.T(composer, u0.k_2.e, locals);
               u0.i_2 setHash = u0.k_2.g;
               if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                  D.m_2.j(keyHash, composer, keyHash, setHash);
               }

               K.d_2.T(composer, u0.k_2.d, materialized);
               t.i0 rowScope = t.i0.a;
               j0.e_2 cancelIcon = N1.a.C();
               // Both buttons get rowScope.a(modifier, true), built separately for each.
               W.o_2 cancelModifier = rowScope.a(modifier, true);
               // Cancel and Done each sit under a distinct U key, so their remembered
               // ControlAction instances, kinds 1 and 2, occupy separate slots.
               composer.U(964686272);
               Object rememberedCancel = composer.K();
               if (rememberedCancel == empty) {
                  rememberedCancel = new ControlAction(1);
                  composer.e0(rememberedCancel);
               }

               K1.a onCancel = (K1.a)rememberedCancel;
               composer.r(false);
               UiComponents.filledButton("Cancel", onCancel, cancelModifier, false, cancelIcon, composer, 54, 8);
               j0.e_2 doneIcon = m0.c_2.H();
               W.o_2 doneModifier = rowScope.a(modifier, true);
               composer.U(964691434);
               Object rememberedDone = composer.K();
               if (rememberedDone == empty) {
                  rememberedDone = new ControlAction(2);
                  composer.e0(rememberedDone);
               }

               K1.a onDone = (K1.a)rememberedDone;
               composer.r(false);
               UiComponents.textButton("Done", onDone, doneModifier, false, doneIcon, composer, 54, 8);
               // r(true) closes the Y() of the button row and r(false) then closes this body's U
               // group, in that order.
               composer.r(true);
               composer.r(false);
            }
         } else {
            // Idle: intro text, mode buttons and the last result, if any.
            composer.U(265049926);
            long titleSize = N1.a.K(16);
            I0.l_2 weight = I0.l_2.l;
            t2.b("Dictate here", null, uiState.textPrimary, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               199686, 0, 131026);
            t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 2));
            // The hint size comes from J with 12.5, a fractional value, while whole sizes go
            // through K.
            long hintSize = N1.a.J(12.5);
            long hintLineHeight = N1.a.K(17);
            t2.b("Or use the floating bubble inside any app \u2014 the text is typed where your cursor is.", null,
               uiState.textSecondary, hintSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
            float sectionGap = 14;
            t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, sectionGap));
            // Rebuilt on every pass from targetLanguage, so a change to that holder shows in the
            // label.
            String translateLabel = "Translate to " + (String)targetLanguage.getValue();
            j0.e_2 translateIcon = N1.a.G();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.U(-1654000978);
            boolean hasPermission = this.hasPermission;
            // Combined with | rather than ||, so both h and i are called on every pass even after
            // the first one reports true.
            boolean permissionChanged = composer.h(hasPermission);
            d.e_2 launcher = this.permissionLauncher;
            boolean translateInvalid = permissionChanged | composer.i(launcher);
            Object rememberedTranslate = composer.K();
            K.e0_2 pendingMode = this.pendingMode;
            // The translate handler captures hasPermission, launcher and pendingMode; it is
            // replaced when either of the first two reports a change or the slot still holds the
            // sentinel, so a new hasPermission value reaches the handler on the next pass.
            if (translateInvalid || rememberedTranslate == empty) {
               rememberedTranslate = new PermissionAction(hasPermission, launcher, pendingMode, 0);
               composer.e0(rememberedTranslate);
            }

            K1.a onTranslate = (K1.a)rememberedTranslate;
            composer.r(false);
            UiComponents.textButton(translateLabel, onTranslate, fillWidth, false, translateIcon, composer, 384, 8);
            t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
            // Builds the AutoAwesome icon once and caches it.
            j0.e_2 polishIcon = T1.f_2.a_2;
            if (polishIcon == null) {
               j0.d_2 iconBuilder = new j0.d_2("Outlined.AutoAwesome");
               int fillType = j0.z_2.a;
               long color;
               d0.Q_2 fill1 = new d0.Q_2(color = d0.v_2.b);
               X0_2 path1 = new X0_2(1);
               path1.h(19.0F, 9.0F);
               path1.g(1.25F, -2.75F);
               path1.g(2.75F, -1.25F);
               path1.g(-2.75F, -1.25F);
               path1.g(-1.25F, -2.75F);
               path1.g(-1.25F, 2.75F);
               path1.g(-2.75F, 1.25F);
               path1.g(2.75F, 1.25F);
               path1.a();
               j0.d_2.a(iconBuilder, path1.h, fill1);
               d0.Q_2 fill2 = new d0.Q_2(color);
               X0_2 path2 = new X0_2(1);
               path2.h(19.0F, 15.0F);
               path2.g(-1.25F, 2.75F);
               path2.g(-2.75F, 1.25F);
               path2.g(2.75F, 1.25F);
               path2.g(1.25F, 2.75F);
               path2.g(1.25F, -2.75F);
               path2.g(2.75F, -1.25F);
               path2.g(-2.75F, -1.25F);
               path2.a();
               j0.d_2.a(iconBuilder, path2.h, fill2);
               d0.Q_2 fill3 = new d0.Q_2(color);
               X0_2 path3 = new X0_2(1);
               path3.h(11.5F, 9.5F);
               path3.f(9.0F, 4.0F);
               path3.f(6.5F, 9.5F);
               path3.f(1.0F, 12.0F);
               path3.g(5.5F, 2.5F);
               path3.f(9.0F, 20.0F);
               path3.g(2.5F, -5.5F);
               path3.f(17.0F, 12.0F);
               path3.f(11.5F, 9.5F);
               path3.a();
               path3.h(9.99F, 12.99F);
               path3.f(9.0F, 15.17F);
               path3.g(-0.99F, -2.18F);
               path3.f(5.83F, 12.0F);
               path3.g(2.18F, -0.99F);
               path3.f(9.0F, 8.83F);
               path3.g(0.99F, 2.18F);
               path3.f(12.17F, 12.0F);
               path3.f(9.99F, 12.99F);
               path3.a();
               j0.d_2.a(iconBuilder, path3.h, fill3);
               polishIcon = iconBuilder.b();
               T1.f_2.a_2 = polishIcon;
            }

            composer.U(-1653991924);
            // Keyed on the same two inputs as the translate handler; kind 1 makes PermissionAction
            // use ENHANCE.
            boolean polishInvalid = composer.h(hasPermission) | composer.i(launcher);
            Object rememberedPolish = composer.K();
            if (polishInvalid || rememberedPolish == empty) {
               rememberedPolish = new PermissionAction(hasPermission, launcher, pendingMode, 1);
               composer.e0(rememberedPolish);
            }

            K1.a onPolish = (K1.a)rememberedPolish;
            composer.r(false);
            // Polish uses filledButton where translate uses textButton.
            UiComponents.filledButton("Polish in Persian", onPolish, fillWidth, false, polishIcon, composer, 390, 8);
            Outcome outcome = (Outcome)this.lastOutcome.getValue();
            // A null outcome leaves out the divider, result title, text and both action buttons.
            if (outcome != null) {
               t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, sectionGap));
               H.g0_2.c(null, 0.0F, uiState.border, composer, 0, 3);
               t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
               // The title follows the outcome's own mode, not the current activeMode.
               UiComponents.sectionTitle(outcome.mode == enhance ? "Polished" : "Translated", null, composer, 0);
               float smallGap = 6;
               t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, smallGap));
               long resultSize = N1.a.K(15);
               long resultLineHeight = N1.a.K(22);
               t2.b(outcome.text, null, uiState.textPrimary, resultSize, null, null, null, 0L, null, null, resultLineHeight, 0, false, 0, 0, null, null, composer,
                  3072, 6, 130034);
               t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, smallGap));
               t.g0_2 rowPolicy = t.f0_2.b(t.l_2.a, verticalAlignment, composer, 0);
               int keyHash = composer.P;
               K.q0_2 locals = composer.n();
               W.o_2 materialized = W.a.d(composer, modifier);
               u0.j_2 factory = u0.k_2.b;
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

               K.d_2.T(composer, u0.k_2.f, rowPolicy);
               K.d_2.T(composer, u0.k_2.e, locals);
               u0.i_2 setHash = u0.k_2.g;
               if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                  D.m_2.j(keyHash, composer, keyHash, setHash);
               }

               K.d_2.T(composer, u0.k_2.d, materialized);
               composer.U(-1156132987);
               // Here g is used for the checks, again joined with | so both run; the UpdateTask of
               // kind 5 is rebuilt when either the outcome or onUseResult changes.
               boolean outcomeChanged = composer.g(outcome);
               K1.c_2 onUseResult = this.onUseResult;
               boolean useInvalid = outcomeChanged | composer.g(onUseResult);
               Object rememberedUse = composer.K();
               if (useInvalid || rememberedUse == empty) {
                  rememberedUse = new UpdateTask(outcome, 5, onUseResult);
                  composer.e0(rememberedUse);
               }

               K1.a onUse = (K1.a)rememberedUse;
               composer.r(false);
               // The button content comes from DialogButtonContent kind 3, wrapped by S.f_2.b
               // under its own key.
               H.g0_2.h(onUse, null, false, null, null, null, null, null, null,
                  S.f_2.b(-1030450198, new DialogButtonContent(uiState, 3), composer), composer, 805306368, 510);
               composer.U(-1156120502);
               Context context = this.context;
               // The second action captures context and outcome in an UpdateTask of kind 6 and is
               // rebuilt when either changes.
               boolean contextInvalid = composer.i(context) | composer.g(outcome);
               Object rememberedContextAction = composer.K();
               if (contextInvalid || rememberedContextAction == empty) {
                  rememberedContextAction = new UpdateTask(context, 6, outcome);
                  composer.e0(rememberedContextAction);
               }

               K1.a onContextAction = (K1.a)rememberedContextAction;
               composer.r(false);
               // Its content is DialogButtonContent kind 4.
               H.g0_2.h(onContextAction, null, false, null, null, null, null, null, null,
                  S.f_2.b(-1538319149, new DialogButtonContent(uiState, 4), composer), composer, 805306368, 510);
               // Closes the Y() of the result row; the body's r(false) follows outside the null
               // check, so it runs whether or not an outcome is shown.
               composer.r(true);
            }

            composer.r(false);
         }
      }

      // Unit is returned on every path except the unknown-ordinal throw and the throw null checks.
      return Unit.INSTANCE;
   }
}
