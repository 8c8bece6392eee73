/*
 * Reads and changes nhie_custom_db through the SQL helpers of NhieDao, using the database passed
 * in. insert gives no id value, and delete matches on both category and content, so it removes
 * every row with that pair.
 */
package nhie;

import androidx.room.RoomDatabase;

import model.NhieLine;

import java.util.List;

public final class CustomNhieDao {
    private final RoomDatabase database;

    public CustomNhieDao(RoomDatabase database) {
        this.database = database;
    }

    public List<NhieLine> getAll() {
        return NhieDao.query(database, "SELECT id, category, content FROM nhie_custom_db");
    }

    public void insert(String category, String content) {
        NhieDao.write(database, "INSERT INTO nhie_custom_db (category, content) VALUES (?, ?)", category, content);
    }

    public void delete(String category, String content) {
        NhieDao.write(database, "DELETE FROM nhie_custom_db WHERE category = ? AND content = ?", category, content);
    }
}
