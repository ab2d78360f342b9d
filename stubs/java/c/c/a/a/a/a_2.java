// Stand-in for MPAndroidChart's ChartAnimator (obfuscated c.c.a.a.a.a_2): holds the phaseY that
// scales bar heights, animatable through ObjectAnimator; `a` redraws the chart on every frame.
package c.c.a.a.a;

import android.animation.ValueAnimator;

public class a_2 {
    public final ValueAnimator.AnimatorUpdateListener a;
    private float phaseY = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener listener) {
        a = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
