// Stand-in for Realm's InvalidRow (obfuscated d.a.o0.h): a row reference that refuses every read.
package d.a.o0;

public enum h implements y {
    INSTANCE;

    @Override
    public long t() {
        throw invalid();
    }

    @Override
    public Object getValue(long columnKey) {
        throw invalid();
    }

    private static IllegalStateException invalid() {
        return new IllegalStateException("Object is no longer valid to operate on.");
    }
}
