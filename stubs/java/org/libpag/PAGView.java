// Stand-in for libpag (org.libpag): a plain view that takes a composition and renders nothing.
// getRepeatCount() exists so Kotlin sees repeatCount as a property.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private int repeatCount = 1;

    public PAGView(Context context) { super(context); }

    public PAGView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setComposition(PAGComposition composition) {}

    /** 0 or less: repeat forever. */
    public void setRepeatCount(int repeatCount) { this.repeatCount = repeatCount; }

    public int getRepeatCount() { return repeatCount; }

    /**
     * Does nothing here; libpag starts the animation.
     */
    public void play() {}
}
