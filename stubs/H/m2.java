// Stand-in for androidx.compose.material3.SwitchColors (16 packed colours, not drawn).
package H;

public final class m2 {
    /**
     * All sixteen colours are discarded, unlike material3's SwitchColors, which keeps them.
     */
    public m2(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb, long uncheckedTrack, long uncheckedBorder, long uncheckedIcon,
              long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder, long disabledCheckedIcon,
              long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder, long disabledUncheckedIcon) {}
}
