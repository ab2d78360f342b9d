// Stand-in for Realm's RealmModel (obfuscated d.a.b0): the marker of a stored model class.
package d.a;

public interface b0 {
}
