package com.norsano.thunderspeedtest;

import android.app.Application;

import d.a.d_2;
import d.a.q;
import d.a.y;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the builder below, which is given d_2.r.
        q.g(this);

        // Build and register the default Realm configuration
        y.a_2 builder = new y.a_2(d_2.r);
        builder.p = true;
        builder.o = true;
        builder.f = true;
        y config = builder.a();

        // Registered here so the configuration exists before any activity opens the Realm through
        // RealmManager.
        q.i(config);
        // Assigned last, so it is non-null only after setup has finished.
        instance = this;
    }
}
