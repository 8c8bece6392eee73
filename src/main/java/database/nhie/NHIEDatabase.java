/*
 * Abstract database base declaring five DAO getters, three from the nhie package and two from
 * punishment. It also holds a volatile static instance slot that starts null and a static
 * LockObject made when the class loads.
 */
package database.nhie;

import common.LockObject;

import nhie.CustomNhieDao;
import nhie.FavDao;
import nhie.NhieDao;

import punishment.CustomPunishmentDao;
import punishment.PunishmentDao;

import k0.o_2;

public abstract class NHIEDatabase extends o_2 {
    public static volatile NHIEDatabase instance;
    public static final LockObject lock;

    static {
        lock = new LockObject();
    }

    public abstract CustomNhieDao getCustomNhieDao();

    public abstract CustomPunishmentDao getCustomPunishmentDao();

    public abstract FavDao getFavDao();

    public abstract NhieDao getNhieDao();

    public abstract PunishmentDao getPunishmentDao();
}
