/*
 * Looks up stickers-table rows by name and turns each into an EmojiEntity; try-with-resources
 * closes the cursor even if a row fails to map.
 */
package storage;

import android.database.Cursor;

import app.database.EmojiEntity;
import database.EmojiDatabase;

import java.util.ArrayList;
import java.util.List;

public final class StickerDao {
    private final EmojiDatabase database;

    public StickerDao(int type, EmojiDatabase database) {
        this.database = database;
    }

    /** The stickers of one pack: name matches the query without wildcards, ignoring case. */
    public List<EmojiEntity> searchStickers(String query) {
        ArrayList<EmojiEntity> stickers = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT id, name, url FROM stickers WHERE name LIKE ?", new Object[]{query})) {
            while (cursor.moveToNext()) {
                // Columns follow the SELECT order: 0 id, 1 name, 2 url. A NULL name is passed on
                // as null instead of being read as a string.
                stickers.add(new EmojiEntity(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getString(2)));
            }
        }
        return stickers;
    }
}
