// Stand-in for the proxy class Realm's annotation processor generates for app.history.SpeedTestResult:
// a SpeedTestResult whose getters read its stored row.
package io.realm;

import app.history.SpeedTestResult;

import d.a.ProxyState;
import d.a.o0.d_2;
import d.a.o0.w;

/**
 * This stub only reads; Realm's generated proxy also has realmSet$ methods that write to the
 * stored row inside a write transaction.
 */
public class app_history_SpeedTestResultRealmProxy extends SpeedTestResult implements w, app_history_SpeedTestResultRealmProxyInterface {
    private final ProxyState state;
    private final d_2 columns;

    public app_history_SpeedTestResultRealmProxy(ProxyState state, d_2 columns) {
        super();
        this.state = state;
        this.columns = columns;
    }

    @Override
    public ProxyState a() {
        return state;
    }

    /** Called from SpeedTestResult() before the fields above are set; the constructor injects them. */
    @Override
    public void j() {
    }

    private Object read(String field) {
        state.a.b();
        return state.b.getValue(columns.key(field));
    }

    @Override
    public double realmGet$ping() { return (Double) read("ping"); }

    @Override
    public String realmGet$hostName() { return (String) read("hostName"); }

    @Override
    public String realmGet$ipAddress() { return (String) read("ipAddress"); }

    @Override
    public long realmGet$timestamp() { return (Long) read("timestamp"); }

    @Override
    public String realmGet$networkName() { return (String) read("networkName"); }

    @Override
    public double realmGet$uploadSpeed() { return (Double) read("uploadSpeed"); }

    @Override
    public String realmGet$ispName() { return (String) read("ispName"); }

    @Override
    public double realmGet$downloadSpeed() { return (Double) read("downloadSpeed"); }
}
