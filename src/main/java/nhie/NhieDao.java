/*
 * Reads nhie_table rows as NhieLine objects through a RoomDatabase and runs single write
 * statements inside a transaction. query reads columns by position, so any statement given to it
 * must select id, category and content in that order.
 */
package nhie;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import model.NhieLine;

import java.util.ArrayList;
import java.util.List;

public final class NhieDao {
    private final RoomDatabase database;

    public NhieDao(RoomDatabase database) {
        this.database = database;
    }

    /** The lines of one category such as "iamKid_en"; the empty key gives every line. */
    public List<NhieLine> getLines(String key) {
        // The key fills both placeholders, so for an empty key the first test holds on every row
        // and no category filter applies.
        return query(database, "SELECT id, category, content FROM nhie_table WHERE ? = '' OR category = ?", key, key);
    }

    static List<NhieLine> query(RoomDatabase database, String sql, Object... args) {
        ArrayList<NhieLine> lines = new ArrayList<>();
        try (Cursor cursor = database.query(sql, args)) {
            while (cursor.moveToNext()) {
                lines.add(new NhieLine(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return lines;
    }

    static void write(RoomDatabase database, String sql, Object... args) {
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(sql, args));
    }
}
