/*
 * Lists stored speed tests sorted by descending id and plots their download and upload speeds as
 * two lines. One sorted Realm query is evaluated, and its results feed both the RecyclerView
 * adapter and the chart entries. After that, the ads SDK is initialized and a banner ad is
 * requested.
 */
package com.norsano.thunderspeedtest.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.RealmManager;
import app.data.ResourceCompat;
import app.history.HistoryAdapter;
import app.history.SpeedTestResult;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.norsano.thunderspeedtest.R;

import d.a.b0;
import d.a.f0;
import d.a.g0;
import d.a.h;
import d.a.h0;
import d.a.i0;
import d.a.o0.e_2;
import d.a.o0.i;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.Util;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.core.QueryDescriptor;

import java.util.ArrayList;
import java.util.Objects;

public class HistoryActivity extends AppCompatActivity {
    /**
     * Index 0 is the download line and index 1 the upload line; each is paired with lineFillColors
     * at the same index through setLineData.
     */
    public final int[] lineColors = new int[]{
            Color.rgb(43, 175, 43),
            Color.rgb(115, 143, 254)

    };
    public final int[] lineFillColors = new int[]{
            Color.rgb(163, 233, 164),
            Color.rgb(208, 217, 255)
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws if the layout provides no support action bar after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        //Get results, sorted by id in descending order
        Realm realm = RealmManager.getInstance().realm;
        realm.b();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        if (!b0.class.isAssignableFrom(SpeedTestResult.class)) {
            query = null;
        } else {
            g0 realmSchema = realm.t;
            // Finds the schema entry the same way as in DetailsActivity: on a miss it builds one
            // and caches it under the resolved class and SpeedTestResult.class.
            h objectSchema = realmSchema.c.get(SpeedTestResult.class);
            if (objectSchema == null) {
                Class modelClass = Util.c(SpeedTestResult.class);
                if (modelClass.equals(SpeedTestResult.class)) {
                    objectSchema = realmSchema.c.get(modelClass);
                }
                if (objectSchema == null) {
                    Table table = realmSchema.b(SpeedTestResult.class);
                    BaseRealm baseRealm = realmSchema.e;
                    realmSchema.a();
                    d.a.o0.d_2 columnInfo = realmSchema.f.a(modelClass);
                    objectSchema = new h(baseRealm, realmSchema, table, columnInfo);
                    realmSchema.c.put(modelClass, objectSchema);
                }
                if (modelClass.equals(SpeedTestResult.class)) {
                    realmSchema.c.put(SpeedTestResult.class, objectSchema);
                }
            }
            Table table = objectSchema.c;
            long nativeWhere = table.nativeWhere(table.k);
            i nativeContext = table.l;
            query = new TableQuery(nativeContext, table, nativeWhere);
        }
        // Descending on "id", so the largest id comes first in both the list and the chart.
        i0 sortOrder = i0.DESCENDING;
        realm.b();
        String[] sortFields = {"id"};
        i0[] sortOrders = {sortOrder};
        realm.b();
        g0 schema = realm.t;
        QueryDescriptor sortDescriptor = QueryDescriptor.getInstanceForSort(new h0(schema), query.k, sortFields, sortOrders);
        // A sort can be set only once per ordering; this ordering is new, so the flag is still
        // false here.
        if (ordering.l) {
            throw new IllegalStateException("A sorting order was already defined. It cannot be redefined");
        }
        DescriptorOrdering.nativeAppendSort(ordering.k, sortDescriptor);
        ordering.l = true;
        realm.b();
        realm.a();
        // Combines the table query with the descending sort into one result set.
        OsResults osResults = OsResults.a(realm.o, query, ordering);
        f0 results = new f0<>(realm, osResults, SpeedTestResult.class);
        results.k.b();
        OsResults loaded = results.n;
        // Evaluates the query once if it was not loaded, so size and get below read filled
        // results.
        if (!loaded.o) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.k, false);
            e_2 changeSet = new e_2();
            if (!loaded.o) {
                loaded.o = true;
                loaded.q.b(new ObservableCollection.a_2(changeSet));
            }
        }

        //Adapter
        recyclerView.setAdapter(new HistoryAdapter(this, results));

        /*
        Graph - line chart
         */
        //Get the chart view
        LineChart chart = findViewById(R.id.lineChart);

        // no description text
        chart.setDrawGridBackground(false);
        chart.getDescription().mEnabled = false;

        chart.setDrawBorders(false);

        //Y axis
        chart.getAxisLeft().mEnabled = true;
        chart.getAxisLeft().u = false;
        chart.getAxisLeft().v = true;
        chart.getAxisLeft().u = false;

        chart.getAxisRight().u = false;
        chart.getAxisRight().t = false;
        chart.getXAxis().u = false;
        chart.getXAxis().t = false;

        chart.getAxisRight().mEnabled = false;

        chart.getAxisRight().h = ResourceCompat.getCompatColor(this, R.color.dividerLight);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        chart.setPinchZoom(true);

        chart.getDescription().mEnabled = false;
        chart.r0 = 0L;
        chart.s0 = 0L;

        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        ArrayList<Entry> dl = new ArrayList<>();
        ArrayList<Entry> ul = new ArrayList<>();


        // x is the position in the descending list, so x 0 is the largest id: ids 30, 20, 10 give
        // points at x 0, 1 and 2. A null entry is skipped, leaving a gap in x.
        for (int i = 0; i < results.size(); i++) {
            SpeedTestResult sp = (SpeedTestResult) results.get(i);
            if (sp != null) {
                dl.add(new Entry(i, (float) sp.realmGet$downloadSpeed()));
                ul.add(new Entry(i, (float) sp.realmGet$uploadSpeed()));
            }
        }

        // dec 0 selects the download colors and dec 1 the upload colors.
        LineDataSet dlSet = new LineDataSet(dl, getString(R.string.download));
        setLineData(dlSet, 0);
        dataSets.add(dlSet);

        LineDataSet ulSet = new LineDataSet(ul, getString(R.string.upload));
        setLineData(ulSet, 1);
        dataSets.add(ulSet);



        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        chart.setData(data);
        chart.invalidate();

        // The completion callback does nothing; the ad request below is sent right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        mAdView.loadAd(adRequest);

    }

    /**
     * Styles one line data set; dec indexes lineColors and lineFillColors, so only 0 and 1 are
     * valid and any other value throws ArrayIndexOutOfBoundsException.
     */
    private void setLineData(LineDataSet dataSet, int dec) {
        dataSet.setLineWidth(2.5f);
        dataSet.O = false;
        dataSet.m_2 = false;
        dataSet.F = true;
        dataSet.m_2 = false;
        dataSet.mFillColor = lineFillColors[dec];
        // With the fill drawable cleared, mFillColor is what fills the area under the line.
        dataSet.mFillDrawable = null;
        dataSet.setColor(lineColors[dec]);
    }
}
