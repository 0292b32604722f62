/*
 * Base state for a text finder: the searched text, an end bound and a boolean flag, with
 * subclasses supplying the two int-to-int lookups. d must store non-null text before b runs, since
 * b reads its length.
 */
package cn.hutool.core.text.finder;

import java.io.Serializable;

import com.google.common.base.Preconditions;

public abstract class a implements Serializable {
    private static final long serialVersionUID = 1;
    protected int endIndex = -1;
    protected boolean negative;
    protected CharSequence text;

    public abstract int a(int i);

    public abstract int e(int i);

    // A negative end index counts back from the end of the text.
    public final int b() {
        // With the flag set and the default end, -1 comes back unchanged instead of becoming the
        // text length.
        if (this.negative && -1 == this.endIndex) {
            return -1;
        }
        int end = this.endIndex;
        if (end < 0) {
            // For length 10, -1 gives 10 and -3 gives 8; a positive 15 is clipped to 10.
            return this.text.length() + end + 1;
        }
        return Math.min(end, this.text.length());
    }

    public final void c() {
        this.endIndex = -1;
    }

    public final void d(CharSequence charSequence) {
        Preconditions.checkNotNull(charSequence, "Text must be not null!");
        this.text = charSequence;
    }
}
