/*
 * Draws a switch from a Boolean state. Index 0 uses a SettingsTransform(2) callback, and any other
 * index uses a SettingsTransform(3). Both branches read pillPermission on every pass. Each builds
 * its callback only when composer.K() returns the K.m_2.a marker, and stores it with composer.e0.
 */
package app.ui2;

import K.Y0_2;
import kotlin.Unit;

public final class ToggleSwitchLambda implements K1.e_2 {
    public final int index;
    public final Y0_2 pillPermission;

    /**
     * The state is taken as K.e0_2 and kept as Y0_2. Its value must be a non-null Boolean, or
     * unboxing throws.
     */
    public ToggleSwitchLambda(K.e0_2 pillPermission, int index) {
        this.index = index;
        this.pillPermission = pillPermission;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                K.q_2 composer = (K.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    boolean value = (Boolean) pillPermission.getValue();
                    composer.U(-1336971413);
                    Object remembered = composer.K();
                    if (remembered == K.m_2.a) {
                        remembered = new SettingsTransform(2);
                        composer.e0(remembered);
                    }
                    K1.c_2 callback = (K1.c_2) remembered;
                    composer.r(false);
                    // This call passes flags 48 to toggleSwitch, while FloatingButtonSection
                    // passes 0 for its switch.
                    UiComponents.toggleSwitch(value, callback, composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                K.q_2 composer = (K.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    boolean value = (Boolean) pillPermission.getValue();
                    composer.U(-1336963764);
                    Object remembered = composer.K();
                    if (remembered == K.m_2.a) {
                        remembered = new SettingsTransform(3);
                        composer.e0(remembered);
                    }
                    K1.c_2 callback = (K1.c_2) remembered;
                    composer.r(false);
                    UiComponents.toggleSwitch(value, callback, composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
