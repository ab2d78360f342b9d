/*
 * Shows one stored speed test chosen by the intent's "id" extra. It queries Realm for the
 * SpeedTestResult whose integer "id" field equals that extra. When a row matches, it fills text
 * views with formatted speeds, the network details and the id formatted as a time, then draws an
 * animated three-bar chart. The close button finishes the activity.
 */
package com.norsano.thunderspeedtest.ui;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.RealmManager;
import app.history.SpeedFormat;
import app.history.SpeedTestResult;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.animation.EasingFunction;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.norsano.thunderspeedtest.R;

import d.a.b0;
import d.a.f0;
import d.a.g0;
import d.a.h;
import d.a.h0;
import d.a.n;
import d.a.o0.b0.c_2;
import d.a.o0.e_2;
import d.a.o0.i;
import d.a.o0.w;
import d.a.o0.x;
import d.a.o0.y;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsCollectionChangeSet;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;
import io.realm.internal.Util;
import io.realm.internal.core.DescriptorOrdering;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {

    public BarChart barChart;

    /**
     * Bar colors in the order download, upload, ping, indexed 0 to 2 below.
     */
    public final int[] barColors = new int[]{
            Color.rgb(43, 175, 43),
            Color.rgb(115, 143, 254),
            Color.rgb(171, 71, 188)

    };

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        barChart = findViewById(R.id.bar_chart);

        findViewById(R.id.details_close).setOnClickListener(this);

        Intent intent = this.getIntent();
        // Without an intent the screen closes; with an intent but no "id" extra it stays open with
        // its views left as laid out.
        if (intent == null) {
            finish();
            return;
        }
        if (!intent.hasExtra("id")) {
            return;
        }
        // The default 0 is never used, since the extra was checked to exist.
        long id = intent.getLongExtra("id", 0);

        // Query the first stored result with the given id
        Realm realm = RealmManager.getInstance().realm;
        realm.b();
        DescriptorOrdering ordering = new DescriptorOrdering();
        // If SpeedTestResult is not assignable to b0, no query is built and the lookup below
        // yields null.
        boolean notRealmModel = !b0.class.isAssignableFrom(SpeedTestResult.class);
        TableQuery query;
        h objectSchema;
        if (notRealmModel) {
            query = null;
            objectSchema = null;
        } else {
            g0 realmSchema = realm.t;
            // On a miss for SpeedTestResult.class, the entry is built from the class's table and
            // column info, then stored under the resolved model class and, when it matches, under
            // SpeedTestResult.class, so later lookups hit directly.
            objectSchema = realmSchema.c.get(SpeedTestResult.class);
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
            // Starts a query over the whole table; conditions are added to it below.
            long nativeWhere = table.nativeWhere(table.k);
            i nativeContext = table.l;
            query = new TableQuery(nativeContext, table, nativeWhere);
        }
        Long idValue = id;
        realm.b();
        RealmFieldType[] fieldTypes = {RealmFieldType.INTEGER};
        g0 querySchema = objectSchema.a;
        // Resolves the "id" field and accepts it only as an INTEGER column.
        c_2 fieldDescriptor = c_2.d(new h0(querySchema), objectSchema.c, "id", fieldTypes);
        if (idValue == null) {
            long[] columnKeys = fieldDescriptor.e();
            fieldDescriptor.b();
            long[] tablePointers = fieldDescriptor.g;
            // The native call gets a copy of the table pointer array, not the descriptor's own
            // array.
            long[] tablePointersCopy = Arrays.copyOf(tablePointers, tablePointers.length);
            query.nativeIsNull(query.l, columnKeys, tablePointersCopy);
            query.m = false;
        } else {
            long[] columnKeys = fieldDescriptor.e();
            fieldDescriptor.b();
            long[] tablePointers = fieldDescriptor.g;
            long[] tablePointersCopy = Arrays.copyOf(tablePointers, tablePointers.length);
            long longValue = idValue;
            // Adds the condition id == longValue, so the query matches only rows with exactly this
            // id.
            query.nativeEqual(query.l, columnKeys, tablePointersCopy, longValue);
            query.m = false;
        }
        realm.b();
        realm.a();
        b0 found;
        if (!notRealmModel) {
            long rowIndex;
            // If ordering holds descriptors, the first row is read from evaluated results;
            // otherwise nativeFind returns the first matching row index directly.
            if (!DescriptorOrdering.nativeIsEmpty(ordering.k)) {
                realm.b();
                realm.a();
                OsResults osResults = OsResults.a(realm.o, query, ordering);
                n results = new f0<>(realm, osResults, SpeedTestResult.class);
                results.k.b();
                OsResults loaded = results.n;
                // Results not yet loaded are evaluated once, and the loaded flag is set before the
                // first row is read.
                if (!loaded.o) {
                    OsResults.nativeEvaluateQueryIfNeeded(loaded.k, false);
                    OsCollectionChangeSet changeSet = new e_2();
                    if (!changeSet.d() || !loaded.o) {
                        loaded.o = true;
                        loaded.q.b(new ObservableCollection.a_2(changeSet));
                    }
                }
                OsResults firstResults = results.n;
                long nativeFirstRow = OsResults.nativeFirstRow(firstResults.k);
                UncheckedRow row;
                // nativeFirstRow gives 0 for an empty result, which maps to no row.
                if (nativeFirstRow != 0L) {
                    Table firstTable = firstResults.n;
                    i rowContext = firstTable.l;
                    row = new UncheckedRow(rowContext, firstTable, nativeFirstRow);
                } else {
                    row = null;
                }
                w proxy = (w) (row != null ? results.k.c(results.l, results.m, row) : null);
                if (proxy != null) {
                    rowIndex = proxy.a().b.t();
                } else {
                    // -1 means no match, and the check below treats it as absent.
                    rowIndex = -1L;
                }
            } else {
                query.a();
                rowIndex = query.nativeFind(query.l);
            }
            if (rowIndex >= 0L) {
                y invalidRow = d.a.o0.h.INSTANCE;
                Table table = realm.d().b(SpeedTestResult.class);
                x proxyMediator = realm.m_2.j;
                y rowReference = rowIndex != -1L ? UncheckedRow.w(table.l, table, rowIndex) : invalidRow;
                g0 currentSchema = realm.d();
                currentSchema.a();
                // Builds a SpeedTestResult object bound to the matched row, with no excluded
                // fields.
                found = proxyMediator.j(SpeedTestResult.class, realm, rowReference, currentSchema.f.a(SpeedTestResult.class), false, Collections.emptyList());
            } else {
                found = null;
            }
        } else {
            found = null;
        }
        // Null when nothing matched, in which case none of the views are filled.
        SpeedTestResult speedTestResult = (SpeedTestResult) found;

        if (speedTestResult != null) {
            final SimpleDateFormat formatter;
            String currentDateandTime = null;

            // The device's 12- or 24-hour setting selects the time pattern: "hh … a" gives a
            // 12-hour time with an AM/PM marker, and "HH" gives a 24-hour time.
            boolean is24HourFormat = DateFormat.is24HourFormat(this);
            try {
                if (!is24HourFormat) {
                    formatter = new SimpleDateFormat("hh:mm:ss a - E dd/MM/yy", Locale.getDefault());
                } else {
                    formatter = new SimpleDateFormat("HH:mm:ss - E dd/MM/yy", Locale.getDefault());
                }

                // SimpleDateFormat reads the Long id as milliseconds since the epoch, so the id is
                // shown as the test's time.
                currentDateandTime = formatter.format(id);

            } catch (Exception e) {
                e.printStackTrace();
            }
            ((TextView) findViewById(R.id.details_test_date)).setText(currentDateandTime != null ? currentDateandTime : "null");

            ((TextView) findViewById(R.id.details_download)).setText(SpeedFormat.format(this, speedTestResult.realmGet$downloadSpeed()));
            ((TextView) findViewById(R.id.details_test_upload)).setText(SpeedFormat.format(this, speedTestResult.realmGet$uploadSpeed()));
            ((TextView) findViewById(R.id.details_test_ping)).setText(SpeedFormat.format(this, speedTestResult.realmGet$ping()));

            ((TextView) findViewById(R.id.details_country_name)).setText(speedTestResult.realmGet$networkName());
            ((TextView) findViewById(R.id.details_city_name)).setText(speedTestResult.realmGet$hostName());

            ((TextView) findViewById(R.id.detail_distance)).setText(speedTestResult.realmGet$ispName());
            ((TextView) findViewById(R.id.details_sponsor)).setText(speedTestResult.realmGet$ipAddress());

            //Creating the bar chart
            double download = speedTestResult.realmGet$downloadSpeed();
            // The same speeds are read again as doubles for the bars.
            double upload = speedTestResult.realmGet$uploadSpeed();
            double ping = speedTestResult.realmGet$ping();

            barChart.getDescription().mEnabled = false;

            // scaling can now only be done on x- and y-axis separately
            barChart.setPinchZoom(false);

            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);

            barChart.getAxisRight().mEnabled = false;

            barChart.getAxisLeft().mEnabled = false;

            barChart.getXAxis().mEnabled = false;

            //Creating bar data
            ArrayList<BarEntry> ent1 = new ArrayList<>();
            ArrayList<BarEntry> ent2 = new ArrayList<>();
            ArrayList<BarEntry> ent3 = new ArrayList<>();


            // Each value gets its own data set, at x 0, 2 and 4, so each bar gets its own color
            // and legend label with an empty slot between bars.
            ent1.add(new BarEntry(0f, (float) download));
            ent2.add(new BarEntry(2f, (float) upload));
            ent3.add(new BarEntry(4f, (float) ping));

            BarDataSet barDataSet1 = new BarDataSet(ent1, getString(R.string.download));
            barDataSet1.setColor(barColors[0]);
            barDataSet1.m_2 = false;

            BarDataSet barDataSet2 = new BarDataSet(ent2, getString(R.string.upload));
            barDataSet2.setColor(barColors[1]);
            barDataSet2.m_2 = false;

            BarDataSet barDataSet3 = new BarDataSet(ent3, getString(R.string.ping));
            barDataSet3.setColor(barColors[2]);
            barDataSet3.m_2 = false;

            ArrayList<BarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet1);
            dataSets.add(barDataSet2);
            dataSets.add(barDataSet3);


            // The three data sets are passed as an array, in download, upload, ping order.
            BarData data = new BarData(dataSets.toArray(new BarDataSet[dataSets.size()]));


            barChart.setData(data);
            barChart.setDragYEnabled(true);

            // Redraws the chart with the new data before the animation starts.
            barChart.invalidate();

            // Animate the bars along the Y axis
            ChartAnimator chartAnimator = barChart.mAnimator;
            EasingFunction easing = Easing.EaseInOutQuad;
            // Animates the chart's phaseY property from 0 to 1 over 1200 ms with quadratic
            // ease-in-out, so the bars grow from the baseline.
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0f, 1f});
            animatorY.setInterpolator(easing);
            animatorY.setDuration(1200);
            // The chart's own update listener is attached so each animation step is drawn.
            animatorY.addUpdateListener(chartAnimator.mListener);
            animatorY.start();
        }

    }

    @Override
    public void onClick(View v) {

        // Only the close view finishes the activity; other clicks do nothing.
        if (v.getId() == R.id.details_close) {
            finish();
        }

    }
}
