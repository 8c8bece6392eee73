/*
 * Concrete PunishmentDatabase over punishment_table and custom_punishment_table: d names both, and
 * e hands config.c.b a g_2 wrapping a p_2 built from the config, RoomSchemaHelper with 4 and two
 * fixed strings. The i map sends PunishmentDao and CustomPunishmentDao to empty lists.
 */
package database.punishment;

import B2.g_2;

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

public final class PunishmentDatabase_Impl extends PunishmentDatabase {
    @Override
    public final k_2 d() {
        return new k_2(this, new HashMap(0), new HashMap(0), new String[]{"punishment_table", "custom_punishment_table"});
    }

    @Override
    public final a_2 e(d_2 config) {
        p_2 callback = new p_2(config, new RoomSchemaHelper(this, 4), "4dc93e9dd9a0c3d9cdd47faf6323125c", "b584b21deb94022862928c1e91b9f9a1");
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
        // The same two DAO classes and table names appear in NHIEDatabase_Impl, which also builds
        // instances of them.
        map.put(PunishmentDao.class, Collections.emptyList());
        map.put(CustomPunishmentDao.class, Collections.emptyList());
        return map;
    }
}
