package com.norsano.thunderspeedtest;

import android.app.Application;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the builder below, which is given the context kept here.
        Realm.init(this);

        // Build and register the default Realm configuration
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
        builder.p = true;
        builder.o = true;
        builder.f = true;
        RealmConfiguration config = builder.build();

        // Registered here so the configuration exists before any activity opens the Realm through
        // RealmManager.
        Realm.setDefaultConfiguration(config);
        // Assigned last, so it is non-null only after setup has finished.
        instance = this;
    }
}
