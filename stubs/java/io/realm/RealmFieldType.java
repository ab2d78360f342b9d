// Stand-in for Realm's RealmFieldType: the column types the in-memory tables hold.
package io.realm;

/**
 * Realm's own enum also has BOOLEAN, FLOAT, DATE, BINARY, OBJECT, LIST and more.
 */
public enum RealmFieldType {
    INTEGER,
    DOUBLE,
    STRING
}
