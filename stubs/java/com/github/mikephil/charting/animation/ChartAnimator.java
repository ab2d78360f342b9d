// Stand-in for MPAndroidChart's ChartAnimator: holds the phaseY that scales bar heights, animatable
// through ObjectAnimator; mListener redraws the chart on every frame.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener mListener;
    /**
     * Only phaseY here; MPAndroidChart's also has phaseX and animateY.
     */
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
