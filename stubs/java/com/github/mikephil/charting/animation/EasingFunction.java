// Stand-in for MPAndroidChart's EasingFunction: an animation interpolator.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public interface EasingFunction extends TimeInterpolator {
}
