// Stand-in for Realm's ProxyState (its obfuscated name is never written in the app): the realm
// and row behind one stored object, returned by a proxy's a().
package d.a;

import d.a.o0.y;

import io.realm.BaseRealm;

public final class ProxyState {
    public final BaseRealm a;
    public final y b;

    public ProxyState(BaseRealm realm, y row) {
        this.a = realm;
        this.b = row;
    }
}
