// Stand-in for Google Mobile Ads' interstitial callback host (obfuscated c.d.b.a.e.a.sn): holds the
// wrapped full-screen callback.
package c.d.b.a.e.a;

import android.os.RemoteException;

public class sn {
    /** The wrapper given to u0, null before. */
    public bn callback;

    public void u0(bn callback) throws RemoteException {
        this.callback = callback;
    }
}
