// Stand-in for MPAndroidChart's Easing: the one easing the app uses.
package com.github.mikephil.charting.animation;

public final class Easing {
    public static final EasingFunction EaseInOutQuad = t -> t < 0.5f ? 2 * t * t : 1 - (2 - 2 * t) * (2 - 2 * t) / 2;

    private Easing() {
    }
}
