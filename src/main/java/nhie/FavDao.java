/*
 * Reads and changes nhie_fav_db; plain reads and writes go through NhieDao, while isFavorite
 * builds its own Room query. Rows are matched by category and content, not by id, so delete
 * removes every copy of a duplicated pair.
 */
package nhie;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import model.NhieLine;

import java.util.List;

public final class FavDao {
    private final RoomDatabase database;

    public FavDao(RoomDatabase database) {
        this.database = database;
    }

    public List<NhieLine> getAll() {
        return NhieDao.query(database, "SELECT id, category, content FROM nhie_fav_db");
    }

    /** Follows the table: true while a favourite with this category and content is stored. */
    public LiveData<Boolean> isFavorite(String category, String content) {
        // createLiveData reruns the query on Room's query executor whenever nhie_fav_db is
        // invalidated while the LiveData is active. The false argument means the query does not
        // run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"nhie_fav_db"}, false, () -> {
            // try-with-resources closes the cursor on each run. moveToFirst is true only when the
            // LIMIT 1 query finds a row, so a duplicated favourite still counts as one.
            try (Cursor cursor = database.query("SELECT 1 FROM nhie_fav_db WHERE category = ? AND content = ? LIMIT 1", new Object[]{category, content})) {
                return cursor.moveToFirst();
            }
        });
    }

    public void insert(String category, String content) {
        NhieDao.write(database, "INSERT INTO nhie_fav_db (category, content) VALUES (?, ?)", category, content);
    }

    public void delete(String category, String content) {
        NhieDao.write(database, "DELETE FROM nhie_fav_db WHERE category = ? AND content = ?", category, content);
    }
}
