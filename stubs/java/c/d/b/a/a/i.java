// Stand-in for Google Mobile Ads' BaseAdView (obfuscated c.d.b.a.a.i): an empty frame that keeps the
// last request and shows nothing.
package c.d.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    /** The last request given to a(e_2) (loadAd), null before any. */
    public e_2 request;

    public i(Context context) {
        super(context);
    }

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
