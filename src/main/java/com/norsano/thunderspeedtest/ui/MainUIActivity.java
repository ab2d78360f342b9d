/*
 * Runs the speed test screen. onCreate binds the gauge, arc, text, button and spinner views, sets
 * up a navigation drawer, and starts loading an interstitial ad. The drawer menu opens store
 * pages, history, a support email, a policy page and a share chooser. Tapping start locks the
 * button, shows the spinner, stamps a new SpeedTestResult with the current time and runs a
 * SpeedTestRunner, which is handed this activity, on a new thread. The static helpers format
 * speeds, map them to gauge positions and restore the button after a failure. The drawer's
 * network-dependent items first call monitorNetwork, and each onResume starts a fresh
 * ServerListFetcher.
 */
package com.norsano.thunderspeedtest.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.history.SpeedTestResult;
import app.speedtest.ServerListFetcher;
import app.ui.update.AdLoader;
import app.ui.update.SpeedTestRunner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.views.Gauge;
import com.norsano.thunderspeedtest.views.SeekArc;

import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

/**
 * Fields are public, and the static helpers reach the views only through the activity passed to
 * them.
 */
public class MainUIActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public NavigationView navigationView;
    /**
     * Written both by monitorNetwork on the UI thread and by the network callback, which runs on a
     * system thread.
     */
    public boolean networkAvailable;
    public ConnectivityManager.NetworkCallback networkCallback;
    public InterstitialAd interstitialAd;
    public TextView pingText;
    public TextView downloadText;
    public TextView uploadText;
    public TextView mainText;
    public TextView progressUnitText;
    public TextView progressTypeText;
    public TextView networkText;
    public TextView distanceText;

    public Button startButton;
    public Gauge gauge;
    public ProgressBar progressBar;
    public HashSet<String> savedKeys;
    public SeekArc seekArc;
    /**
     * Null until the first test; each startTest replaces it with a new result.
     */
    public SpeedTestResult currentResult = null;
    public ServerListFetcher serverListFetcher = null;
    public DrawerLayout drawerLayout;

    // Update UI to show failure reason
    public static void resetAfterError(MainUIActivity activity, String msg) {
        // The button label changes to the restart text so the user can run the test again. The
        // null check tolerates a progressBar that has not been bound.
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        activity.startButton.setEnabled(true);
        activity.startButton.setText(activity.getString(R.string.test_restart));
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    public static String formatSpeed(MainUIActivity activity, double speed) {
        // API 24 and up read the first locale of the configuration's list; older releases read the
        // single locale field.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                activity.getResources().getConfiguration().getLocales().get(0) :
                activity.getResources().getConfiguration().locale;
        // The three tiers keep about three significant digits: 3.456 gives "3.46", 45.67 gives
        // "45.7" and 123.4 gives "123". The first two follow the locale's decimal separator.
        // Negative speeds fall into the first tier.
        if (speed < 10)
            return String.format(locale, "%.2f", speed);
        if (speed < 100)
            return String.format(locale, "%.1f", speed);
        return "" + Math.round(speed);
    }

    /**
     * Each band of speed gets its own slope. 0–10 maps to 0–50 at 5 units per unit of speed, and
     * 10–20 adds 1 per unit up to 60. 20–50 adds 10 over 30 for a total of 70, and speeds above 50
     * add 0.2 per unit. For example, 5 gives 25, 35 gives 60 + round(15 × 10 / 30) = 65, and 100
     * gives 80. The 10–20 band is not rounded, so 15.5 gives 55.5.
     */
    public static float speedToAngle(MainUIActivity activity, double speed) {
        if (speed <= 10) {
            return activity.mapRange(speed, 10, 50);
        } else if (speed <= 20) {
            return (float) (activity.mapRange(10, 10, 50) + speed - 10);
        } else if (speed <= 50) {
            return activity.mapRange(10, 10, 50) + 10 + activity.mapRange(speed - 20, 30, 10);
        } else {
            return activity.mapRange(10, 10, 50) + 10 + activity.mapRange(30, 30, 10) + activity.mapRange(speed - 50, 50, 10);
        }
    }

    /**
     * Linearly maps the range 0..fromRange onto 0..toRange and rounds to the nearest whole number.
     * Both minimums are fixed at 0, so the offset term is zero. For example, speed 4 with ranges
     * 10 and 50 gives a factor of 5 and a result of 20. Every caller passes a non-zero fromRange.
     */
    public final float mapRange(double speed, double fromRange, double toRange) {
        double fromMin = 0, toMin = 0;
        double factor = (toRange - toMin) / (fromRange - fromMin);
        return Math.round(speed * factor + (-fromMin * factor + toMin));
    }

    public void startTest(View view) {
        startButton.setText("");
        // The button is disabled before the thread starts, so a second tap cannot launch a second
        // runner.
        startButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        c.c.b.a.a.g.u thunder = new c.c.b.a.a.g.u();
        progressBar.setIndeterminateDrawable(thunder);
        // The result is assigned before Thread.start, so the runner thread sees this new result
        // and not the previous one.
        currentResult = new SpeedTestResult(new Date().getTime());
        new Thread(new SpeedTestRunner(this)).start();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        // Ids that match no case do nothing. Returning true always shows the tapped item as
        // selected.
        switch (item.getItemId()) {
            case R.id.menu_rate: {
                // networkAvailable holds the default network's state, read at the first call and
                // kept by the callback after that.
                monitorNetwork();
                if (networkAvailable) {
                    try {
                        // The market scheme opens an installed store app. When nothing handles it,
                        // ActivityNotFoundException switches to the web page for the same package
                        // id.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } else {
                    Toast.makeText(this, "No network connection", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.menu_history: {
                try {
                    // Any exception from opening history is printed and does not stop the app.
                    Intent intent = new Intent(this, HistoryActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.menu_support_team: {
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    // The email MIME type together with setPackage limits the intent to that one
                    // mail app. The resolveActivity check shows a toast instead of starting an
                    // intent that nothing can handle.
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@example.com"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.action__support));
                    emailIntent.setPackage("com.google.android.gm");
                    if (emailIntent.resolveActivity(getPackageManager()) != null)
                        startActivity(emailIntent);
                    else
                        Toast.makeText(this, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.menu_privacy_policy: {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
                } catch (Exception ignored) {
                }
                break;
            }
            case R.id.menu_more_app: {
                monitorNetwork();
                if (networkAvailable) {
                    try {
                        // Follows the same store-app-then-web fallback as the rate item, but for a
                        // fixed package id rather than this app's.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.coloringbook")));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.coloringbook")));
                    }
                } else {
                    Toast.makeText(this, "No network connection", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.menu_share: {
                monitorNetwork();
                if (networkAvailable) {
                    try {
                        // Shares this app's store web link as plain text through a chooser, which
                        // lets the user pick any app that accepts text.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
                        share.putExtra(Intent.EXTRA_SUBJECT, "Share app");
                        share.putExtra(Intent.EXTRA_TEXT, link);
                        startActivity(Intent.createChooser(share, getString(R.string.share_app)));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    Toast.makeText(this, "No network connection", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_ui_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener and sync its indicator with the drawer state
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // savedInstanceState is null only on a fresh creation, not on recreation. On a fresh
        // launch the first menu item is checked and its action runs as if tapped. This happens
        // before the gauge and text views below are bound.
        if (savedInstanceState == null) {
            MenuItem menuItem = navigationView.getMenu().getItem(0).setChecked(true);
            onNavigationItemSelected(menuItem);
        }
        gauge = findViewById(R.id.main_gauge);
        seekArc = findViewById(R.id.seekArc);
        startButton = findViewById(R.id.btn_start);

        gauge.setArcWidthRate(0.09f);

        pingText = findViewById(R.id.ping);
        downloadText = findViewById(R.id.download);
        uploadText = findViewById(R.id.upload);
        mainText = findViewById(R.id.main_text);
        progressTypeText = findViewById(R.id.tv_progress_type);
        progressUnitText = findViewById(R.id.tv_progress_unit);

        progressBar = findViewById(R.id.spin_kit);

        networkText = findViewById(R.id.network);
        distanceText = findViewById(R.id.distance);

        // Routes button clicks to startTest with the clicked view.
        startButton.setOnClickListener(this::startTest);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, initStatus -> {
        });

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // Loading is asynchronous, and its outcome is delivered to an AdLoader that is given this
        // activity.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), adRequest,
                new AdLoader(this));
    }

    /**
     * On API 24 and up, availability is tracked by a default-network callback, registered at the
     * first call (which reads the current default network) and released in onDestroy. Below that,
     * the network is assumed to be available.
     */
    public void monitorNetwork() {
        // getActiveNetwork and registerDefaultNetworkCallback both exist only from API 24 on,
        // hence the version split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                // Once a callback is registered, later calls return here and leave
                // networkAvailable to the callback.
                if (networkCallback != null)
                    return;
                // The callback's first onAvailable arrives asynchronously, so the current active
                // network sets the value this call returns with.
                networkAvailable = cm.getActiveNetwork() != null;
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        networkAvailable = true;
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        networkAvailable = false;
                    }
                };
                cm.registerDefaultNetworkCallback(networkCallback);
            } catch (Exception e) {
                // If registration fails, the network is treated as unavailable and the next call
                // tries again.
                networkCallback = null;
                networkAvailable = false;
                e.printStackTrace();
            }
        } else {
            networkAvailable = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a registered callback is released, because unregistering one that was never
        // registered throws IllegalArgumentException.
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume creates and starts a new fetcher, replacing the reference held from the
        // previous resume.
        serverListFetcher = new ServerListFetcher();
        serverListFetcher.start();
    }
}
