// Stand-in for the interface Realm generates for SpeedTestResult's proxy: one getter per field.
package io.realm;

public interface app_history_SpeedTestResultRealmProxyInterface {
    double realmGet$ping();

    String realmGet$hostName();

    String realmGet$ipAddress();

    long realmGet$timestamp();

    String realmGet$networkName();

    double realmGet$uploadSpeed();

    String realmGet$ispName();

    double realmGet$downloadSpeed();
}
