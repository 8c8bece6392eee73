/*
 * Concrete AppDatabase for the app_table table, built like the other database classes here. d
 * names the table, and e passes a p_2 (config, RoomSchemaHelper with 1, two fixed strings) wrapped
 * in g_2 to config.c.b. f and h return new empty collections, and i maps IoUtils to an empty list.
 */
package database.app;

import B2.g_2;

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

import apps.IoUtils;

public final class AppDatabase_Impl extends AppDatabase {
    @Override
    public final k_2 d() {
        return new k_2(this, new HashMap(0), new HashMap(0), new String[]{"app_table"});
    }

    @Override
    public final a_2 e(d_2 config) {
        p_2 callback = new p_2(config, new RoomSchemaHelper(this, 1), "cb4d4c59cf28b0b2a53d2e11443c906f", "8b782df59478acec77531b3ab446053d");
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
        // IoUtils is the only key, and this class declares no DAO getter of its own.
        map.put(IoUtils.class, Collections.emptyList());
        return map;
    }
}
