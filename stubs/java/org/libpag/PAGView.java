// Stand-in for libpag (org.libpag): a plain view holding a composition and a play state; it does not
// render the animation. getRepeatCount() exists so Kotlin sees repeatCount as a property.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGView(Context context) { super(context); }

    public PAGView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        if (composition == null) playing = false;
    }

    public PAGComposition getComposition() { return composition; }

    /** 0 or less: repeat forever. */
    public void setRepeatCount(int repeatCount) { this.repeatCount = repeatCount; }

    public int getRepeatCount() { return repeatCount; }

    public void play() { playing = composition != null; }

    public void stop() { playing = false; }

    public boolean isPlaying() { return playing; }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        playing = false;
    }
}
