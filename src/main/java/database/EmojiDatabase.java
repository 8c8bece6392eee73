/*
 * Abstract database base that exposes a StickerDao and a volatile static LinkedHashMap cache,
 * created empty when the class loads.
 */
package database;

import storage.StickerDao;

import java.util.LinkedHashMap;

import k0.o_2;

public abstract class EmojiDatabase extends o_2 {
    public static volatile LinkedHashMap cache;

    static {
        cache = new LinkedHashMap();
    }

    public abstract StickerDao getStickerDao();
}
