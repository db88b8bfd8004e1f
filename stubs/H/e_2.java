// Stand-in for androidx.compose.material3.ButtonColors.
package H;

public final class e_2 {
    public final long container, content, disabledContainer, disabledContent;

    public e_2(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container; this.content = content; this.disabledContainer = disabledContainer; this.disabledContent = disabledContent;
    }

    public e_2 a(long container, long content, long disabledContainer, long disabledContent) {
        long u = d0.v_2.g;
        return new e_2(container != u ? container : this.container, content != u ? content : this.content,
                disabledContainer != u ? disabledContainer : this.disabledContainer, disabledContent != u ? disabledContent : this.disabledContent);
    }
}
