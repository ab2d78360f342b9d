// Stand-in for Realm's RealmObjectProxy (obfuscated d.a.o0.w): implemented by the proxy subclass
// of a model that reads a stored row.
package d.a.o0;

import d.a.ProxyState;

public interface w {
    /** The realm and row behind this object. */
    ProxyState a();

    /** Called by the model's constructor (Realm injects the object's realm here). */
    void j();
}
