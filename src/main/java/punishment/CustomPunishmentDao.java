/*
 * Reads, adds and removes rows of custom_punishment_table. Reads reuse PunishmentDao.query, so
 * rows come back as PunishmentLine, and each write runs as one statement in its own transaction.
 */
package punishment;

import androidx.room.RoomDatabase;

import java.util.List;

public final class CustomPunishmentDao {
    private final RoomDatabase database;

    public CustomPunishmentDao(RoomDatabase database) {
        this.database = database;
    }

    public List<PunishmentLine> getAll() {
        return PunishmentDao.query(database, "SELECT id, category, content FROM custom_punishment_table");
    }

    public void insert(String category, String content) {
        write("INSERT INTO custom_punishment_table (category, content) VALUES (?, ?)", category, content);
    }

    public void delete(String category, String content) {
        // Matches on the category and content pair, not on id, so every row holding that pair is
        // removed at once.
        write("DELETE FROM custom_punishment_table WHERE category = ? AND content = ?", category, content);
    }

    private void write(String sql, Object... args) {
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(sql, args));
    }
}
