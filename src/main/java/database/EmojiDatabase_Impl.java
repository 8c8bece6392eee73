/*
 * Concrete EmojiDatabase over the stickers table: d names that table, and e wraps a p_2, built
 * from the config, a RoomSchemaHelper and two fixed strings, in a g_2 with the config's a and b
 * and hands it to config.c.b. The i map sends StickerDao to an empty list, and the StickerDao is
 * made lazily on first request.
 */
package database;

import B2.g_2;

import app.database.RoomSchemaHelper;
import storage.StickerDao;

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

public final class EmojiDatabase_Impl extends EmojiDatabase {
    /**
     * VERSION goes to RoomSchemaHelper as its second argument; the other database classes here
     * pass 1, 2, 3 and 4.
     */
    public static final int VERSION = 0;
    public volatile StickerDao stickerDao;

    @Override
    public final k_2 d() {
        return new k_2(this, new HashMap(0), new HashMap(0), new String[]{"stickers"});
    }

    @Override
    public final a_2 e(d_2 config) {
        p_2 callback = new p_2(config, new RoomSchemaHelper(this, VERSION), "3326b56877b2927daac7295d8507de97", "525e747510b667eb82a9918e5b26a35b");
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
        HashMap map = new HashMap();
        map.put(StickerDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final StickerDao getStickerDao() {
        StickerDao stickerDao;
        // The volatile read skips the lock once the DAO exists; the second null check inside
        // synchronized(this) keeps two racing threads from each building one.
        if (this.stickerDao != null) {
            return this.stickerDao;
        }
        synchronized (this) {
            if (this.stickerDao == null) {
                this.stickerDao = new StickerDao(0, this);
            }
            stickerDao = this.stickerDao;
        }
        return stickerDao;
    }
}
