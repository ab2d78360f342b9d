/*
 * Tests the main screen's navigation drawer under Robolectric: each test starts from a freshly
 * resumed MainUIActivity, taps a menu item through tap and checks the intent Robolectric recorded
 * instead of launching it. Network state is faked through the shadow ConnectivityManager, where
 * reportNetwork sends onAvailable to every registered callback, and onLost or a null active
 * network makes the network items show a toast and start nothing. Whether the store and support
 * items start anything depends on which activities the shadow package manager is told can handle
 * their intents.
 */
package com.norsano.thunderspeedtest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.core.view.GravityCompat;

import com.norsano.thunderspeedtest.MyApplication;
import com.norsano.thunderspeedtest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so a test can drive the later lifecycle steps, such as destroy.
     */
    private ActivityController<MainUIActivity> controller;
    private MainUIActivity activity;
    private Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainUIActivity.class).setup();
        activity = controller.get();
        // Flushes whatever the activity posted while starting, so each test begins from a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the item started nothing; the intent is consumed, so a later tap sees only
     * its own.
     */
    private Intent tap(int itemId) {
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Calls onAvailable on every callback the activity registered, as if a network had come up.
     */
    private void reportNetwork() {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity()).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
    }

    @Test
    public void startsWithDrawerClosedAndTheTestScreenChecked() {
        // The application object must be the one MyApplication keeps in its static field.
        assertSame(app, MyApplication.instance);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(activity.navigationView.getMenu().getItem(0).isChecked());
        assertEquals(R.id.menu_speed_test, activity.navigationView.getCheckedItem().getItemId());
        assertTrue(activity.startButton.isEnabled());
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenFinishes() {
        // false opens the drawer without animation, so it is fully open at once.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // The first back press only starts closing the drawer and leaves the activity running.
        assertFalse(activity.isFinishing());
        // The close slides in draw(), which Robolectric doesn't run: step it by hand.
        for (int i = 0; i < 50; i++) {
            // 50 steps of 20 ms give the slide a full second of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer shut, back falls through to finishing the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyItemOpensHistory() {
        Intent started = tap(R.id.menu_history);
        assertEquals(HistoryActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreOnlineAndNeedANetwork() {
        // With the network up from the start, both store items open market links.
        assertEquals("market://details?id=com.norsano.thunderspeedtest", tap(R.id.menu_rate).getDataString());
        assertEquals("market://details?id=com.example.coloringbook", tap(R.id.menu_more_app).getDataString());
        // Exactly one callback is registered, so the onLost below reaches the activity's own.
        assertEquals(1, shadowOf(connectivity()).getNetworkCallbacks().size());

        // After the loss, the store items start nothing and show the toast instead.
        shadowOf(connectivity()).getNetworkCallbacks().iterator().next().onLost(ShadowNetwork.newInstance(1));
        assertNull(tap(R.id.menu_rate));
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertNull(tap(R.id.menu_more_app));

        // Tearing the activity down must unregister its network callback.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(connectivity()).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void storeLinksFallBackToTheWebWhenNothingHandlesMarket() {
        // With checking on, an intent that no registered activity handles is not recorded as
        // started, so the market link cannot open.
        shadowOf(app).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        // The browser is registered for https VIEW intents only, which leaves market links
        // unhandled.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // tap consumes whatever this first tap started, so the assertion below sees only the
        // second tap's intent.
        tap(R.id.menu_rate);
        reportNetwork();
        assertEquals("https://play.google.com/store/apps/details?id=com.norsano.thunderspeedtest",
                tap(R.id.menu_rate).getDataString());
    }

    @Test
    public void supportNeedsGmail() {
        // Nothing handles the mail intent yet, so support starts nothing and shows the toast.
        assertNull(tap(R.id.menu_support_team));
        assertEquals("Gmail App is not installed", ShadowToast.getTextOfLatestToast());

        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.Compose");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        // addDataType declares a checked exception; this type is well formed, so reaching the
        // catch fails the test.
        try {
            send.addDataType("message/rfc822");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gmail, send);
        // Once the compose activity is registered, the intent is addressed to its package.
        Intent started = tap(R.id.menu_support_team);
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("com.google.android.gm", started.getPackage());
    }

    @Test
    public void privacyPolicyOpensTheWebLink() {
        assertEquals("https://policy.example/privacy", tap(R.id.menu_privacy_policy).getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        // A null active network makes share refuse before any callback has reported.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        assertNull(tap(R.id.menu_share));
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        // onAvailable restores the network for the next tap.
        reportNetwork();
        Intent chooser = tap(R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.norsano.thunderspeedtest",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
