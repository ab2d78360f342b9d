// Stand-in for Realm's RealmObject (obfuscated d.a.c0): the base class of stored models.
package d.a;

public abstract class c0 implements b0 {
}
