// Stand-in for MPAndroidChart's EasingFunction (obfuscated c.c.a.a.a.e_2): an animation interpolator.
package c.c.a.a.a;

import android.animation.TimeInterpolator;

public interface e_2 extends TimeInterpolator {
}
