/*
 * Concrete NHIEDatabase over five tables: d names all five, and e passes a p_2, built from the
 * config, RoomSchemaHelper with 3 and two fixed strings, wrapped in g_2 with the config's a and b,
 * to config.c.b. The i map sends each of the five DAO classes to an empty list. Each DAO getter
 * builds its DAO on first use and caches it in a volatile field under a lock on this, so an
 * instance holds at most one of each DAO.
 */
package database.nhie;

import B2.g_2;

import nhie.CustomNhieDao;
import nhie.FavDao;
import nhie.NhieDao;

import punishment.CustomPunishmentDao;
import punishment.PunishmentDao;

import app.database.RoomSchemaHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k0.d_2;
import k0.k_2;
import k0.p_2;

import n0.a_2;

public final class NHIEDatabase_Impl extends NHIEDatabase {
    /**
     * Each field stays null until its getter first runs and is written only inside
     * synchronized(this).
     */
    public volatile NhieDao nhieDao;
    public volatile FavDao favDao;
    public volatile CustomNhieDao customNhieDao;
    public volatile PunishmentDao punishmentDao;
    public volatile CustomPunishmentDao customPunishmentDao;

    @Override
    public final k_2 d() {
        // punishment_table and custom_punishment_table also appear in PunishmentDatabase_Impl.
        return new k_2(this, new HashMap(0), new HashMap(0), new String[]{"nhie_table", "nhie_fav_db", "nhie_custom_db", "punishment_table", "custom_punishment_table"});
    }

    @Override
    public final a_2 e(d_2 config) {
        p_2 callback = new p_2(config, new RoomSchemaHelper(this, 3), "658d8e234fbca029e967821666caffdb", "c114ede753b986bf521d17ecccd7e1ab");
        Context context = config.a;
        String str = config.b;
        return config.c.b(new g_2(context, str, callback));
    }

    @Override
    public final List f(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // Each of the five keys matches one getter below, and every value is an empty list.
        HashMap map = new HashMap();
        map.put(NhieDao.class, Collections.emptyList());
        map.put(FavDao.class, Collections.emptyList());
        map.put(CustomNhieDao.class, Collections.emptyList());
        map.put(PunishmentDao.class, Collections.emptyList());
        map.put(CustomPunishmentDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final CustomNhieDao getCustomNhieDao() {
        CustomNhieDao customNhieDao;
        // Once set, the volatile field is returned without locking.
        if (this.customNhieDao != null) {
            return this.customNhieDao;
        }
        // All five getters lock this, so building one DAO briefly blocks first callers of the
        // others.
        synchronized (this) {
            // Another thread may have built the DAO between the first read and taking the lock;
            // this recheck keeps a second CustomNhieDao from replacing the first.
            if (this.customNhieDao == null) {
                this.customNhieDao = new CustomNhieDao(this);
            }
            customNhieDao = this.customNhieDao;
        }
        return customNhieDao;
    }

    @Override
    public final CustomPunishmentDao getCustomPunishmentDao() {
        CustomPunishmentDao customPunishmentDao;
        if (this.customPunishmentDao != null) {
            return this.customPunishmentDao;
        }
        synchronized (this) {
            // Same double-checked pattern; each DAO here gets this database as its only
            // constructor argument.
            if (this.customPunishmentDao == null) {
                this.customPunishmentDao = new CustomPunishmentDao(this);
            }
            customPunishmentDao = this.customPunishmentDao;
        }
        return customPunishmentDao;
    }

    @Override
    public final FavDao getFavDao() {
        FavDao favDao;
        if (this.favDao != null) {
            return this.favDao;
        }
        synchronized (this) {
            if (this.favDao == null) {
                this.favDao = new FavDao(this);
            }
            favDao = this.favDao;
        }
        return favDao;
    }

    @Override
    public final NhieDao getNhieDao() {
        NhieDao nhieDao;
        if (this.nhieDao != null) {
            return this.nhieDao;
        }
        synchronized (this) {
            if (this.nhieDao == null) {
                this.nhieDao = new NhieDao(this);
            }
            nhieDao = this.nhieDao;
        }
        return nhieDao;
    }

    @Override
    public final PunishmentDao getPunishmentDao() {
        PunishmentDao punishmentDao;
        if (this.punishmentDao != null) {
            return this.punishmentDao;
        }
        synchronized (this) {
            if (this.punishmentDao == null) {
                // Reading the field into a local inside the lock returns the instance just checked
                // rather than doing another volatile read outside it.
                this.punishmentDao = new PunishmentDao(this);
            }
            punishmentDao = this.punishmentDao;
        }
        return punishmentDao;
    }
}
