// Stand-in for Realm's ProxyState (its obfuscated name is never written in the app): the realm
// and row behind one stored object, returned by a proxy's a().
package d.a;

import d.a.o0.y;

public final class ProxyState {
    public final d_2 a;
    public final y b;

    public ProxyState(d_2 realm, y row) {
        this.a = realm;
        this.b = row;
    }
}
