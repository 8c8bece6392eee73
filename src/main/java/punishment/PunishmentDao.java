/*
 * Reads punishment_table rows as PunishmentLine objects. query is package-visible so
 * CustomPunishmentDao walks its own table with the same code, and try-with-resources closes the
 * cursor even if mapping a row throws.
 */
package punishment;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public final class PunishmentDao {
    private final RoomDatabase database;

    public PunishmentDao(RoomDatabase database) {
        this.database = database;
    }

    /** The punishments of one category such as "classicpunishment_de"; the empty key gives all. */
    public List<PunishmentLine> getLines(String key) {
        // With the key in both placeholders, an empty key makes the first test true on every row.
        return query(database, "SELECT id, category, content FROM punishment_table WHERE ? = '' OR category = ?", key, key);
    }

    static List<PunishmentLine> query(RoomDatabase database, String sql, Object... args) {
        ArrayList<PunishmentLine> lines = new ArrayList<>();
        try (Cursor cursor = database.query(sql, args)) {
            while (cursor.moveToNext()) {
                lines.add(new PunishmentLine(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return lines;
    }
}
