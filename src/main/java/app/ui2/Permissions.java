/*
 * Immutable holder of four permission flags with value semantics: equals compares all four fields,
 * hashCode mixes all four, and toString lists them in constructor order.
 */
package app.ui2;

public final class Permissions {
    public final boolean accessibility;
    public final boolean microphone;
    public final boolean notifications;
    public final boolean overlay;

    /**
     * Parameters run microphone, overlay, accessibility, notifications, which differs from the
     * field declaration order, so positional callers must follow this order.
     */
    public Permissions(boolean microphone, boolean overlay, boolean accessibility, boolean notifications) {
        this.microphone = microphone;
        this.overlay = overlay;
        this.accessibility = accessibility;
        this.notifications = notifications;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permissions)) {
            return false;
        }
        Permissions permissions = (Permissions) obj;
        return this.microphone == permissions.microphone && this.overlay == permissions.overlay && this.accessibility == permissions.accessibility && this.notifications == permissions.notifications;
    }

    public final int hashCode() {
        // Every field that equals checks feeds this value, so equal instances always hash alike;
        // the chain starts from the microphone hash times 31.
        return Boolean.hashCode(this.notifications) + D.m_2.c(D.m_2.c(Boolean.hashCode(this.microphone) * 31, 31, this.overlay), 31, this.accessibility);
    }

    public final String toString() {
        return "Permissions(microphone=" + this.microphone + ", overlay=" + this.overlay + ", accessibility=" + this.accessibility + ", notifications=" + this.notifications + ")";
    }
}
