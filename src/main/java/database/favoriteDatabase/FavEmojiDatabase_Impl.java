/*
 * Concrete FavEmojiDatabase over the fav_emojis table: d names it, and e wraps a p_2, built from
 * the config, RoomSchemaHelper with 2 and two fixed strings, in a g_2 with the config's a and b
 * and passes it to config.c.b. The i map sends ToastHolder to an empty list.
 */
package database.favoriteDatabase;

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

import favorites.ToastHolder;

public final class FavEmojiDatabase_Impl extends FavEmojiDatabase {
    @Override
    public final k_2 d() {
        return new k_2(this, new HashMap(0), new HashMap(0), new String[]{"fav_emojis"});
    }

    @Override
    public final a_2 e(d_2 config) {
        p_2 callback = new p_2(config, new RoomSchemaHelper(this, 2), "176fb443e73c3d14bf9d45b1fa2645e6", "b031693b02375fac16a3f446780c0df2");
        Context context = config.a;
        String str = config.b;
        return config.c.b(new g_2(context, str, callback));
    }

    @Override
    public final List f(LinkedHashMap map) {
        // f and h return a new empty collection on each call, whatever map f receives.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap map = new HashMap();
        map.put(ToastHolder.class, Collections.emptyList());
        return map;
    }
}
