// Stand-in for Realm's proxy mediator (obfuscated d.a.o0.x; Realm generates one per app): makes
// the proxy object of a model class over a stored row.
package d.a.o0;

import app.history.SpeedTestResult;

import d.a.ProxyState;
import d.a.b0;

import io.realm.BaseRealm;
import io.realm.app_history_SpeedTestResultRealmProxy;
import io.realm.internal.Util;

import java.util.List;

public class x {
    public <E extends b0> E j(Class<E> modelClass, BaseRealm realm, y row, d_2 columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        if (!Util.c(modelClass).equals(SpeedTestResult.class)) {
            throw new IllegalArgumentException(modelClass + " is not part of the schema for this Realm");
        }
        return modelClass.cast(new app_history_SpeedTestResultRealmProxy(new ProxyState(realm, row), columnInfo));
    }
}
