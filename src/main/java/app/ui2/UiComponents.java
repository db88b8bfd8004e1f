/*
 * Shared Jetpack Compose building blocks plus Android helpers for the app's screens. Each
 * composable reads the app theme from ThemeLocals.LocalAppTheme and folds its arguments into a
 * dirty bitmask. It then either takes the skip branch or emits its UI. Last, when composer.t()
 * returns a scope, it stores in scope.d an object built from its arguments and the original
 * changed and defaults values. The plain helpers read the app version, open system screens, URLs
 * and the share sheet, and build a Permissions snapshot. rememberPermissionState keeps that
 * snapshot in remembered state and pairs it with a PermissionRefreshEffect keyed on the current
 * Context.
 */
package app.ui2;

import H.l2;
import H.m2;
import H.t2;

import K.Z0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.UiHelpers;

import io.bridevan.goftar.service.PasteAccessibilityService;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and works as a
 * namespace for the functions below.
 */
public abstract class UiComponents {

    public static final DateTimeFormatter timeFormatter;
    public static final DateTimeFormatter dateFormatter;

    static {
        // A fixed Locale.US keeps weekday and month names and the AM/PM marker in English whatever
        // the device locale is.
        Locale locale = Locale.US;
        // Unpadded 12-hour clock with a marker: 14:05 formats as "2:05 PM" and 9:30 as "9:30 AM".
        timeFormatter = DateTimeFormatter.ofPattern("h:mm a", locale);
        // Abbreviated weekday, unpadded day of month and abbreviated month name, so day 3 prints
        // as "3", not "03".
        dateFormatter = DateTimeFormatter.ofPattern("EEE, d MMM", locale);
    }

    /** Selectable option group: a rounded, bordered flow of options. */
    public static final void optionGroup(List options, String selected, K1.c_2 onSelect, K1.c_2 label, K.q_2 composer, int changed, int defaults) {
        // options, selected and onSelect throw on null. label is not checked because bit 3 of
        // defaults can mark it as omitted.
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.W(-1102120443);
        int dirty;
        // Each argument gets a 3-bit slot in changed and dirty: options uses bits 1-3, selected
        // 4-6, onSelect 7-9 and label 10-12. A slot that is already nonzero in changed is kept
        // as passed and not compared again.
        if ((changed & 6) == 0) {
            // The options slot gets 4 when the check returns true and 2 otherwise. ORing with
            // changed carries over every other bit the caller passed.
            dirty = (composer.i(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        // Bit 3 of defaults marks label as omitted. Its slot is then forced to 0xc00, which
        // counts as unchanged, so it never blocks the skip.
        int labelDefault = defaults & 8;
        K1.c_2 usedLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            usedLabel = label;
        } else if ((changed & 0xc00) == 0) {
            usedLabel = label;
            dirty |= composer.i(label) ? 2048 : 1024;
        } else {
            usedLabel = label;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x493) == 1170 && composer.A()) {
            composer.P();
        } else {
            // An omitted label becomes an identity SettingsTransform that is created once and then
            // read back from the composer. The same instance is reused on every recomposition, so the
            // content lambda sees a stable callback.
            if (labelDefault != 0) {
                composer.U(1891257300);
                Object remembered = composer.K();
                if (remembered == K.m_2.a) {
                    remembered = new SettingsTransform(0);
                    composer.e0(remembered);
                }
                usedLabel = (K1.c_2) remembered;
                composer.r(false);
            }
            composer.U(1461999636);
            // The theme is read on every run of the body, so a new LocalAppTheme value reaches the
            // colours below.
            AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
            composer.r(false);
            W.l_2 modifierCompanion = W.l_2.b;
            float cornerRadius = 10;
            W.o_2 background = androidx.compose.foundation.a.a(X0.i_2.p(modifierCompanion, y.e_2.a(cornerRadius)), theme.background, d0.K_2.a_2);
            // Both the first modifier step and the outline use a shape built from the same 10
            // radius, so the fill and the border share their corners.
            y.d_2 shape = y.e_2.a(cornerRadius);
            W.o_2 modifier = androidx.compose.foundation.layout.a.f(X0.i_2.l(background, 1, theme.border, shape), 3);
            t.d_2 arrangement = t.l_2.a;
            float spacing = 2;
            // The same spacing value 2 goes into both t.i_2 arguments. SettingsSections receives
            // usedLabel, which is the remembered identity transform when label was omitted.
            t.H_2.a(modifier, new t.i_2(spacing), new t.i_2(spacing), 0, 0, null,
                    S.f_2.b(-1159899478, new SettingsSections(options, selected, theme, onSelect, usedLabel), composer), composer, 1573296);
        }
        // A null scope leaves scope.d unset, so no restart object is stored for this call.
        K.v0_2 scope = composer.t();
        if (scope != null) {
            // The restart keeps the passed changed and defaults. When label was omitted, the
            // identity label is looked up again in the remembered slot.
            scope.d = new OptionGroupRestart(options, selected, onSelect, usedLabel, changed, defaults);
        }
    }

    /** Bordered row with an icon followed by a label. */
    public static final void titledText(String text, j0.e_2 painter, K.q_2 composer, int changed) {
        // Only text is null-checked, and painter is passed on to H.b0_2.a as given.
        Intrinsics.checkNotNullParameter(text, "text");
        composer.W(55347897);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(painter) ? 32 : 16;
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 is 2|16. Both checks returning false give 2 and 16,
        // which equals 18. Text reporting 4 clears bit 1, so the body runs.
        if ((dirty & 0x13) == 18 && composer.A()) {
            composer.P();
        } else {
            composer.U(1461999636);
            AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
            composer.r(false);
            W.l_2 modifierCompanion = W.l_2.b;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            long borderColor = theme.border;
            float spacing = 12;
            // The value held in spacing, 12, serves both as the corner radius of the 1-wide
            // theme.border outline here and as the icon-to-text gap further down.
            W.o_2 modifier = androidx.compose.foundation.layout.a.f(X0.i_2.l(fillMaxWidth, 1, borderColor, y.e_2.a(spacing)), 18);
            W.f_2 verticalAlignment = W.b_2.r;
            t.g0_2 rowPolicy = t.f0_2.b(t.l_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            K.q0_2 locals = composer.n();
            W.o_2 materialized = W.a.d(composer, modifier);
            u0.l_2.f.getClass();
            u0.j_2 constructor = u0.k_2.b;
            // When composer.a is not a K.e_2, K.d_2.H() runs and throw null follows. Should H
            // return, Java's throw null raises a NullPointerException, so nothing below runs in
            // that case.
            if (!(composer.a instanceof K.e_2)) {
                K.d_2.H();
                throw null;
            }
            // Steps from here to the u0.k_2.d setter keep a fixed order: one of m or h0 chosen by
            // composer.O, then the u0.k_2.f and u0.k_2.e setters, the key hash update and the
            // modifier setter. The icon and text after them are emitted before composer.r(true).
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            K.d_2.T(composer, u0.k_2.f, rowPolicy);
            K.d_2.T(composer, u0.k_2.e, locals);
            u0.i_2 setKeyHash = u0.k_2.g;
            // The key hash is written only when composer.O is true or the value read back differs
            // from keyHash, so an equal stored hash is left alone.
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                D.m_2.j(keyHash, composer, keyHash, setKeyHash);
            }
            K.d_2.T(composer, u0.k_2.d, materialized);
            // dirty >> 3 & 0xe moves the painter slot from bits 4-6 down to bits 1-3, the first
            // slot of H.b0_2.a, which takes painter first. For example, 32 becomes 4.
            H.b0_2.a(painter, null, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 22), theme.textSecondary, composer, dirty >> 3 & 0xe | 0x1b0, 0);
            t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(spacing));
            // The text is 13.5 in size with a 19 line height, and uses theme.textSecondary like
            // the icon.
            long fontSize = N1.a.J(13.5);
            long lineHeight = N1.a.K(19);
            t2.b(text, null, theme.textSecondary, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 6, 130034);
            composer.r(true);
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            // TextRowRestart is shared. The second argument is 0 from sectionTitle, 1 here and 2
            // from labelValue, and the last two arguments follow it.
            scope.d = new TextRowRestart(changed, 1, text, painter);
        }
    }

    /** Generic bordered card: a rounded surface with a 1dp border. */
    public static final void card(W.o_2 modifier, int spacing, S.a content, K.q_2 composer, int changed, int defaults) {
        composer.W(538113581);
        // ORing 6 in fills the modifier slot without any comparison.
        int dirty = changed | 6;
        int spacingDefault = defaults & 2;
        if (spacingDefault != 0) {
            // An omitted spacing (bit 1 of defaults) gives 0x30 for its slot, on top of the
            // modifier's 6, which makes 0x36.
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.e(spacing) ? 32 : 16;
        }
        W.o_2 usedModifier;
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2|16|128. The modifier's 6 supplies bit 1. An
        // omitted spacing (0x30) supplies bit 4. content must then report 128 for the skip.
        if ((((changed & 0x180) == 0 ? dirty | (composer.i(content) ? 256 : 128) : dirty) & 0x93) == 146 && composer.A()) {
            composer.P();
            usedModifier = modifier;
        } else {
            usedModifier = W.l_2.b;
            if (spacingDefault != 0) {
                // The default of 18 applies only when the body runs and bit 1 of defaults is set.
                // The passed value is used otherwise.
                spacing = 18;
            }
            composer.U(1461999636);
            AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
            composer.r(false);
            // The surface uses a 16 radius, theme.surface and a 1-wide theme.border outline.
            // spacing and content reach the inner column through CardColumnContent.
            l2.a(androidx.compose.foundation.layout.c_2.a, y.e_2.a(16), theme.surface, 0L, 0.0F, 0.0F, Z.e_2.a(1, theme.border),
                    S.f_2.b(-940289934, new CardColumnContent(spacing, content), composer), composer, 12582912, 56);
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            // spacing stored here is the value after defaulting when the body ran, alongside the
            // original changed and defaults.
            scope.d = new CardRestart(usedModifier, spacing, content, changed, defaults);
        }
    }

    public static final void toggleSwitch(boolean checked, K1.c_2 onCheckedChange, K.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        composer.W(-1903475794);
        int dirty;
        if ((changed & 6) == 0) {
            // The checked slot gets 4 or 2 from composer.h, and the onCheckedChange slot gets 32
            // or 16 below.
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onCheckedChange) ? 32 : 16;
        }
        // 0x13 and 18 work as in titledText: 2 for checked plus 16 for the callback.
        if ((dirty & 0x13) == 18 && composer.A()) {
            composer.P();
        } else {
            composer.U(1461999636);
            AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
            composer.r(false);
            // Enabled colours come from the app theme: theme.accent as the checked track, and
            // surfaceVariant, border and textSecondary for the unchecked track, border and thumb.
            // The checked border is transparent.
            long checkedThumbColor = d0.v_2.c;
            long checkedTrackColor = theme.accent;
            long transparent = d0.v_2.f;
            float switchSize = J.o_2.a;
            long checkedIconColor = H.D_2.d(11, composer);
            long uncheckedIconColor = H.D_2.d(39, composer);
            // Each disabled colour derives from a scheme colour with a factor of 1.0, 0.12 or
            // 0.38, then goes through d0.K_2.l with the scheme's p field. They are computed on
            // every run of the body.
            long disabledThumbBase = d0.v_2.b(1.0F, H.D_2.d(35, composer));
            Z0_2 colorSchemeLocal = H.D_2.a;
            long disabledCheckedThumbColor = d0.K_2.l(disabledThumbBase, ((H.B_2) composer.l(colorSchemeLocal)).p);
            long disabledCheckedTrackColor = d0.K_2.l(d0.v_2.b(0.12F, H.D_2.d(18, composer)), ((H.B_2) composer.l(colorSchemeLocal)).p);
            long disabledCheckedIconColor = d0.K_2.l(d0.v_2.b(0.38F, H.D_2.d(18, composer)), ((H.B_2) composer.l(colorSchemeLocal)).p);
            long disabledUncheckedThumbColor = d0.K_2.l(d0.v_2.b(0.38F, H.D_2.d(18, composer)), ((H.B_2) composer.l(colorSchemeLocal)).p);
            long disabledUncheckedTrackColor = d0.K_2.l(d0.v_2.b(0.12F, H.D_2.d(39, composer)), ((H.B_2) composer.l(colorSchemeLocal)).p);
            long disabledUncheckedBorderColor = d0.K_2.l(d0.v_2.b(0.12F, H.D_2.d(18, composer)), ((H.B_2) composer.l(colorSchemeLocal)).p);
            long disabledUncheckedIconColor = d0.K_2.l(d0.v_2.b(0.38F, H.D_2.d(39, composer)), ((H.B_2) composer.l(colorSchemeLocal)).p);
            long uncheckedTrackColor = theme.surfaceVariant;
            long uncheckedBorderColor = theme.border;
            long uncheckedThumbColor = theme.textSecondary;
            // The m2 arguments are positional, and transparent appears twice, as the checked
            // border and the disabled checked border. dirty & 0x7e passes bits 1-6, both slots,
            // because checked and onCheckedChange are also the first two arguments here.
            androidx.compose.material3.a.a(checked, onCheckedChange, null, null, false,
                    new m2(checkedThumbColor, checkedTrackColor, transparent, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor,
                            uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, transparent,
                            disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor,
                            disabledUncheckedIconColor),
                    null, composer, dirty & 0x7e);
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchRestart(checked, onCheckedChange, changed);
        }
    }

    public static final void placeholderIcon(int size, K.q_2 composer, int changed) {
        composer.W(1037395681);
        // The size slot gets 4 or 2 from composer.e. With bit 0 clear, & 3 equals 2 only when the
        // check returned false.
        if ((((changed & 6) == 0 ? (composer.e(size) ? 4 : 2) | changed : changed) & 3) == 2 && composer.A()) {
            composer.P();
        } else {
            composer.U(1461999636);
            AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
            composer.r(false);
            // The box gets size on each side and a theme.accent background, while the glyph below
            // is drawn in theme.onAccent.
            W.o_2 modifier = androidx.compose.foundation.a.a(X0.i_2.p(androidx.compose.foundation.layout.c_2.f(W.l_2.b, size),
                    y.e_2.a), theme.accent, d0.K_2.a_2);
            s0.H_2 boxPolicy = t.p_2.e(W.b_2.l, false);
            int keyHash = composer.P;
            K.q0_2 locals = composer.n();
            W.o_2 materialized = W.a.d(composer, modifier);
            u0.l_2.f.getClass();
            u0.j_2 constructor = u0.k_2.b;
            if (!(composer.a instanceof K.e_2)) {
                K.d_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            K.d_2.T(composer, u0.k_2.f, boxPolicy);
            K.d_2.T(composer, u0.k_2.e, locals);
            u0.i_2 setKeyHash = u0.k_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                D.m_2.j(keyHash, composer, keyHash, setKeyHash);
            }
            K.d_2.T(composer, u0.k_2.d, materialized);
            // The glyph size is half the box size: size 48 gives 48 * 0.5 = 24.0 passed to N1.a.J.
            long fontSize = N1.a.J(size * 0.5);
            I0.l_2 fontWeight = I0.l_2.m;
            O0.i_2 textAlign = new O0.i_2(3);
            t2.b("\u06af", null, theme.onAccent, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 196614, 0,
                    130514);
            composer.r(true);
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlaceholderIconRestart(size, changed);
        }
    }

    public static final void textButton(String text, K1.a onClick, W.o_2 modifier, boolean enabled, j0.e_2 painter, K.q_2 composer, int changed, int defaults) {
        // text and onClick throw on null. modifier is compared but not null-checked.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.W(-1948802042);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // Bit 3 of defaults marks enabled as omitted. Its slot becomes 0xc00 with no comparison,
        // and the body later sets enabled to true.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        // Bit 4 of defaults marks painter as omitted. Its slot becomes 0x6000, and the body passes
        // a null painter to ButtonLabelLambda.
        int painterDefault = defaults & 0x10;
        j0.e_2 usedPainter;
        if (painterDefault != 0) {
            dirty |= 0x6000;
            usedPainter = painter;
        } else if ((changed & 0x6000) == 0) {
            usedPainter = painter;
            dirty |= composer.g(painter) ? 16384 : 8192;
        } else {
            usedPainter = painter;
        }
        // 0x2493 keeps bits 0, 1, 4, 7, 10 and 13, and 9362 is 2|16|128|1024|8192. Defaulted
        // enabled and painter slots (0xc00 and 0x6000) contain bits 10 and 13, so they never block
        // the skip.
        if ((dirty & 0x2493) == 9362 && composer.A()) {
            composer.P();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (painterDefault != 0) {
                usedPainter = null;
            }
            composer.U(1461999636);
            AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
            composer.r(false);
            // The button gets 48 and a 12 radius shape.
            W.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.b(modifier, 48);
            y.d_2 shape = y.e_2.a(12);
            t.b0_2 contentPadding = H.f_2.a_2;
            long containerColor = theme.accent;
            long disabledColor = d0.v_2.g;
            H.B_2 colorScheme = (H.B_2) composer.l(H.D_2.a);
            // Default colours are built once and cached in colorScheme.K. Later calls that see the
            // same H.B_2 reuse the stored H.e_2 without recomputing it.
            H.e_2 defaultColors = colorScheme.K;
            if (defaultColors == null) {
                float elevation = J.f_2.a;
                long defaultContainer = H.D_2.c(colorScheme, 26);
                long defaultContent = H.D_2.c(colorScheme, J.f_2.g);
                long defaultDisabledContainer = d0.v_2.b(0.12F, H.D_2.c(colorScheme, J.f_2.b));
                long defaultDisabledContent = d0.v_2.b(0.38F, H.D_2.c(colorScheme, J.f_2.d));
                defaultColors = new H.e_2(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent);
                colorScheme.K = defaultColors;
            }
            // The cached defaults are overridden with theme.accent for the container,
            // theme.onAccent for the content and d0.v_2.g for both disabled colours.
            H.e_2 colors = defaultColors.a(containerColor, theme.onAccent, disabledColor, disabledColor);
            S.a content = S.f_2.b(309630966, new ButtonLabelLambda(usedPainter, text, 0), composer);
            int shifted = dirty >> 3;
            // shifted & 0xe moves the onClick slot (bits 4-6) into the callee's first slot.
            // shifted & 0x380 moves the enabled slot (bits 10-12) into its third. For example, a
            // defaulted enabled of 0xc00 becomes 0x180. The modifier slot is not passed, since
            // sizedModifier is a new value.
            H.g0_2.a(onClick, sizedModifier, enabled, shape, colors, null, null, null, null, content, composer, shifted & 0xe | 0x30000000 | shifted & 0x380, 480);
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            // enabled and usedPainter here are the values after defaulting when the body ran. The
            // final 1 distinguishes this call from filledButton's 0.
            scope.d = new ButtonComposable(text, onClick, modifier, enabled, usedPainter, changed, defaults, 1);
        }
    }

    public static final void filledButton(String text, K1.a onClick, W.o_2 modifier, boolean enabled, j0.e_2 painter, K.q_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.W(1288784376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // The enabled slot is set to 0xc00 without any comparison.
        int allDirty = dirty | 0xc00;
        int painterDefault = defaults & 0x10;
        j0.e_2 usedPainter;
        if (painterDefault != 0) {
            // An omitted painter adds 0x6000 on top of the fixed 0xc00, giving 0x6c00 over dirty.
            allDirty = dirty | 0x6c00;
            usedPainter = painter;
        } else if ((changed & 0x6000) == 0) {
            usedPainter = painter;
            allDirty |= composer.g(painter) ? 16384 : 8192;
        } else {
            usedPainter = painter;
        }
        if ((allDirty & 0x2493) == 9362 && composer.A()) {
            composer.P();
        } else {
            if (painterDefault != 0) {
                usedPainter = null;
            }
            composer.U(1461999636);
            AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
            composer.r(false);
            W.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.b(modifier, 48);
            y.d_2 shape = y.e_2.a(12);
            p.u_2 border = Z.e_2.a(1, theme.border);
            t.b0_2 contentPadding = H.f_2.a_2;
            long fixedColor = d0.v_2.g;
            H.B_2 colorScheme = (H.B_2) composer.l(H.D_2.a);
            // This variant caches its own defaults in colorScheme.L, separate from the K field
            // used by textButton, with a transparent container and disabled container.
            H.e_2 defaultColors = colorScheme.L;
            if (defaultColors == null) {
                long transparent = d0.v_2.f;
                int outlineToken = J.i_2.a;
                long defaultContent = H.D_2.c(colorScheme, 26);
                long defaultDisabledContent = d0.v_2.b(0.38F, H.D_2.c(colorScheme, 18));
                defaultColors = new H.e_2(transparent, defaultContent, transparent, defaultDisabledContent);
                colorScheme.L = defaultColors;
            }
            // Container and both disabled colours become d0.v_2.g, and the content uses
            // theme.textPrimary.
            H.e_2 colors = defaultColors.a(fixedColor, theme.textPrimary, fixedColor, fixedColor);
            S.a content = S.f_2.b(812002154, new ButtonLabelLambda(usedPainter, text, 1), composer);
            int shifted = allDirty >> 3;
            // This call passes true in the enabled position and adds the 1-wide theme.border
            // outline.
            H.g0_2.f(onClick, sizedModifier, true, shape, colors, null, border, null, null, content, composer, shifted & 0xe | 0x30000000 | shifted & 0x380);
            // Setting enabled to true means the restart object below records true whenever the
            // body ran.
            enabled = true;
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ButtonComposable(text, onClick, modifier, enabled, usedPainter, changed, defaults, 0);
        }
    }

    public static final void sectionTitle(String text, W.o_2 modifier, K.q_2 composer, int changed) {
        composer.W(-2060168421);
        // ORing 0x30 fills the modifier slot without comparing modifier.
        int dirty = ((changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed) | 0x30;
        W.o_2 usedModifier;
        if ((dirty & 0x13) == 18 && composer.A()) {
            composer.P();
            usedModifier = modifier;
        } else {
            W.l_2 modifierCompanion = W.l_2.b;
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The title is small, size 11, with 0.8 letter spacing in theme.textSecondary.
            long fontSize = N1.a.K(11);
            I0.l_2 fontWeight = I0.l_2.l;
            long letterSpacing = N1.a.J(0.8);
            composer.U(1461999636);
            AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
            composer.r(false);
            t2.b(upperCase, modifierCompanion, theme.textSecondary, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0x70 | 0xc30c00, 0, 130896);
            usedModifier = modifierCompanion;
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextRowRestart(changed, 0, text, usedModifier);
        }
    }

    public static final void labeledRow(String label, String subtitle, S.a content, K.q_2 composer, int changed, int defaults) {
        composer.W(824261728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults marks subtitle as omitted. Its slot becomes 0x30, and the body then
        // treats subtitle as null.
        int subtitleDefault = defaults & 2;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            usedSubtitle = subtitle;
        } else if ((changed & 0x30) == 0) {
            usedSubtitle = subtitle;
            dirty |= composer.g(subtitle) ? 32 : 16;
        } else {
            usedSubtitle = subtitle;
        }
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.i(content) ? 256 : 128) : dirty;
        // 0x93 and 146 work as in card: label slot 2, subtitle slot 16 and content slot 128.
        if ((allDirty & 0x93) == 146 && composer.A()) {
            composer.P();
        } else {
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            composer.U(1461999636);
            AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
            composer.r(false);
            W.l_2 modifierCompanion = W.l_2.b;
            W.o_2 rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.a, 0.0F, 12, 1);
            W.f_2 verticalAlignment = W.b_2.r;
            t.g0_2 rowPolicy = t.f0_2.b(t.l_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            K.q0_2 rowLocals = composer.n();
            W.o_2 rowMaterialized = W.a.d(composer, rowModifier);
            u0.l_2.f.getClass();
            u0.j_2 constructor = u0.k_2.b;
            // The applier check is computed once and reused for both the row and the column node
            // below.
            boolean hasApplier = composer.a instanceof K.e_2;
            if (!hasApplier) {
                K.d_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            u0.i_2 setMeasurePolicy = u0.k_2.f;
            K.d_2.T(composer, setMeasurePolicy, rowPolicy);
            u0.i_2 setLocals = u0.k_2.e;
            K.d_2.T(composer, setLocals, rowLocals);
            u0.i_2 setKeyHash = u0.k_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                D.m_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            u0.i_2 setModifier = u0.k_2.d;
            K.d_2.T(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // A LayoutWeightElement with weight 1.0 and fill true gives the text column the row
            // width left after the 14 gap and the trailing content.
            LayoutWeightElement weight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            t.u_2 columnPolicy = t.s_2.a(t.l_2.b, W.b_2.t, composer, 0);
            int columnKeyHash = composer.P;
            K.q0_2 columnLocals = composer.n();
            W.o_2 columnMaterialized = W.a.d(composer, weight);
            if (!hasApplier) {
                K.d_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            K.d_2.T(composer, setMeasurePolicy, columnPolicy);
            K.d_2.T(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                D.m_2.j(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K.d_2.T(composer, setModifier, columnMaterialized);
            long labelSize = N1.a.K(15);
            I0.l_2 labelWeight = I0.l_2.k;
            t2.b(label, null, theme.textPrimary, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    allDirty & 0xe | 0x30c00, 0, 131026);
            composer.U(1852465792);
            // With no subtitle, neither the 2 gap nor the second text is emitted, so the label
            // stands alone in the column.
            if (usedSubtitle != null) {
                t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 2));
                long subtitleSize = N1.a.J(12.5);
                long subtitleLineHeight = N1.a.K(17);
                // allDirty >> 3 & 0xe moves the subtitle slot (bits 4-6) into the first slot of
                // t2.b.
                t2.b(usedSubtitle, null, theme.textSecondary, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer,
                        allDirty >> 3 & 0xe | 0xc00, 6, 130034);
            }
            composer.r(false);
            composer.r(true);
            t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(14));
            // 0xe & allDirty >> 6 moves the content slot (bits 7-9) down to bits 1-3 for the call
            // on content.
            content.k(composer, 0xe & allDirty >> 6);
            composer.r(true);
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            // usedSubtitle is the value after defaulting when the body ran, so an omitted subtitle
            // is stored as null.
            scope.d = new LabeledRowRestart(label, usedSubtitle, content, changed, defaults);
        }
    }

    public static final void labelValue(String value, String caption, K.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        composer.W(-1023159570);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // caption is compared into bits 4-6 but, unlike value, not null-checked.
        int allDirty = (changed & 0x30) == 0 ? dirty | (composer.g(caption) ? 32 : 16) : dirty;
        if ((allDirty & 0x13) == 18 && composer.A()) {
            composer.P();
        } else {
            W.f_2 verticalAlignment = W.b_2.s;
            W.l_2 modifierCompanion = W.l_2.b;
            t.g0_2 rowPolicy = t.f0_2.b(t.l_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            K.q0_2 locals = composer.n();
            W.o_2 materialized = W.a.d(composer, modifierCompanion);
            u0.l_2.f.getClass();
            u0.j_2 constructor = u0.k_2.b;
            if (!(composer.a instanceof K.e_2)) {
                K.d_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            K.d_2.T(composer, u0.k_2.f, rowPolicy);
            K.d_2.T(composer, u0.k_2.e, locals);
            u0.i_2 setKeyHash = u0.k_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                D.m_2.j(keyHash, composer, keyHash, setKeyHash);
            }
            K.d_2.T(composer, u0.k_2.d, materialized);
            // The value is large, size 23, and is followed by a 7 gap before the caption, which is
            // 12 in theme.textSecondary.
            long valueSize = N1.a.K(23);
            I0.l_2 valueWeight = I0.l_2.l;
            composer.U(1461999636);
            // The theme local is kept in a variable because it is read a second time for the
            // caption colour.
            Z0_2 themeLocal = ThemeLocals.LocalAppTheme;
            AppTheme theme = (AppTheme) composer.l(themeLocal);
            composer.r(false);
            t2.b(value, null, theme.textPrimary, valueSize, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    allDirty & 0xe | 0x30c00, 0, 131026);
            t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(7));
            long captionSize = N1.a.K(12);
            composer.U(1461999636);
            AppTheme captionTheme = (AppTheme) composer.l(themeLocal);
            composer.r(false);
            long captionColor = captionTheme.textSecondary;
            t2.b(caption, androidx.compose.foundation.layout.a.i(modifierCompanion, 0.0F, 0.0F, 0.0F, 3, 7), captionColor, captionSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, allDirty >> 3 & 0xe | 0xc30, 0, 131056);
            composer.r(true);
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextRowRestart(changed, 2, value, caption);
        }
    }

    /** The installed version name, or "1.0" when it is missing or cannot be read. */
    public static final String getAppVersion(Context context) {
        Object fallback = "1.0";
        Intrinsics.checkNotNullParameter(context, "context");
        Object versionName;
        try {
            // Any Throwable thrown while reading the package info is caught. Only a result that is
            // a Result.Failure is replaced by the fallback.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A present name such as "2.3" is returned as is, while a null name becomes "1.0". A
            // thrown lookup error is wrapped by createFailure, and the return line maps it to the
            // same fallback.
            if (versionName == null) {
                versionName = "1.0";
            }
        } catch (Throwable th) {
            versionName = ResultKt.createFailure(th);
        }
        return (String) (!(versionName instanceof Result.Failure) ? versionName : fallback);
    }

    public static final void openOverlaySettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The "package:" data URI points the overlay-permission screen at this app's own entry.
        // Nothing here catches a failing startActivity, so its exception reaches the caller.
        context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + context.getPackageName())));
    }

    /** Open [url] in a viewer app; failures such as a missing handler are ignored. */
    public static final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Uri.parse does not validate url, so a malformed value reaches startActivity, and any
            // throw from either call is caught and dropped.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /** The app's current permission grants. */
    public static final Permissions getPermissionState(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Audio recording counts as granted only when N1.a.r returns 0 for RECORD_AUDIO.
        boolean recordAudio = N1.a.r(context, "android.permission.RECORD_AUDIO") == 0;
        boolean canDrawOverlays = Settings.canDrawOverlays(context);
        PasteAccessibilityService service = PasteAccessibilityService.instance;
        boolean accessibility = UiHelpers.accessibilityEnabled(context);
        // Below API 33 notifications count as granted without a check, because POST_NOTIFICATIONS
        // is a runtime permission only from API 33. The || short-circuits, so N1.a.r is not called
        // there.
        boolean notifications = Build.VERSION.SDK_INT < 33 || N1.a.r(context, "android.permission.POST_NOTIFICATIONS") == 0;
        // The result is a snapshot taken at call time and does not change when a grant changes
        // later.
        return new Permissions(recordAudio, canDrawOverlays, accessibility, notifications);
    }

    /** The app's permission grants as Compose state, refreshed by a disposable effect. */
    public static final K.e0_2 rememberPermissionState(K.q_2 composer) {
        composer.U(859766380);
        // The Context comes from the composition local v0.O_2.b, so it follows the hosting view.
        Context context = (Context) composer.l(v0.O_2.b);
        composer.U(-1040056852);
        Object remembered = composer.K();
        K.Y_2 empty = K.m_2.a;
        // The first snapshot is taken only when the slot read returns K.m_2.a. Later runs return
        // the same state object, so callers keep one holder across recompositions.
        if (remembered == empty) {
            remembered = K.d_2.M(getPermissionState(context), K.Y_2.m);
            composer.e0(remembered);
        }
        K.e0_2 mutableState = (K.e0_2) remembered;
        composer.r(false);
        composer.U(-1040054070);
        boolean contextChanged = composer.i(context);
        Object rememberedEffect = composer.K();
        // The effect object is rebuilt when the Context changes or nothing was stored yet, so it
        // holds the current Context together with the existing state.
        if (contextChanged || rememberedEffect == empty) {
            rememberedEffect = new PermissionRefreshEffect(mutableState, context);
            composer.e0(rememberedEffect);
        }
        K1.c_2 effect = (K1.c_2) rememberedEffect;
        composer.r(false);
        // The stored effect object is handed to X0.i_2.c with a null first argument.
        X0.i_2.c(null, effect, composer, 6);
        composer.r(false);
        return mutableState;
    }

    /** Open the system share sheet with [text]. */
    public static final void shareText(Context context, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        // ACTION_SEND with type text/plain and the text in EXTRA_TEXT. The chooser gets a null
        // title, and a failing startActivity is caught and dropped.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        try {
            context.startActivity(Intent.createChooser(intent, null));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Only one trailing ".0" is removed: "10.0" becomes "10", "1.0.0" becomes "1.0", and "2.50"
     * stays unchanged. A null value throws.
     */
    public static final String stripTrailingZero(String value) {
        if (value.endsWith(".0")) {
            // Two characters are cut from the end, so ".0" on its own becomes an empty string,
            // while "0" and "10" do not end with ".0" and stay unchanged.
            value = value.substring(0, value.length() - ".0".length());
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
        }
        return value;
    }
}
