/*
 * Abstract database base with a volatile static instance slot, null until set, and a static
 * LockObject made at class load.
 */
package database.app;

import common.LockObject;

import k0.o_2;

public abstract class AppDatabase extends o_2 {
    public static volatile AppDatabase instance;
    public static final LockObject lock;

    static {
        lock = new LockObject();
    }
}
