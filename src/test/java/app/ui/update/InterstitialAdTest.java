/*
 * Robolectric tests of the ads on the main and history screens. The interstitial is loaded when
 * the main screen opens, is dropped once TestFinisher shows it at the end of a run, and is dropped
 * by the loader's failure callback. History shows a banner.
 */
package app.ui.update;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import app.history.SpeedTestResult;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.ui.HistoryActivity;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private MainUIActivity main;

    @Before
    public void openMainScreen() {
        main = Robolectric.buildActivity(MainUIActivity.class).setup().get();
        // Runs the ad load that the main screen posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedWhenTheMainScreenOpensAndClearedOnceShownAfterARun() {
        assertNotNull(main.interstitialAd);
        main.currentResult = new SpeedTestResult(1_600_000_200_000L);
        LinearLayout charts = new LinearLayout(main);
        // Finishes a run with zero values and placeholder server details. Finishing shows the ad,
        // and the field must then be empty.
        new TestFinisher(main, Arrays.asList("0", "0", "Server", "ISP", "xx", "host.example", "host.example:8080"),
                0, charts, charts, charts).run();
        assertNull(main.interstitialAd);
    }

    @Test
    public void aFailedLoadClearsTheAd() {
        // Calls the loader's failure callback directly, with no real load involved.
        new AdLoader(main).onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertNull(main.interstitialAd);
    }

    @Test
    public void historyOpensWithItsBanner() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Only checks that the banner view exists in the history layout.
        assertNotNull((AdView) history.findViewById(R.id.adView));
    }
}
