/*
 * Robolectric checks of RoomSchemaHelper.createDatabaseBuilder: each of the five database classes
 * must open, reopen and clear, and an existing file whose table differs from the schema must be
 * refused with IllegalStateException.
 */
package app.database;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import database.EmojiDatabase;
import database.app.AppDatabase;
import database.favoriteDatabase.FavEmojiDatabase;
import database.nhie.NHIEDatabase;
import database.punishment.PunishmentDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomSchemaHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void allFiveDatabasesCreateValidateReopenAndClear() throws Exception {
        Class[] classes = {EmojiDatabase.class, AppDatabase.class, FavEmojiDatabase.class, NHIEDatabase.class, PunishmentDatabase.class};
        for (Class klass : classes) {
            // Two passes under the same file name, so the second opens the file the first created
            // instead of a new one.
            for (int open = 0; open < 2; open++) {
                RoomDatabase db = RoomSchemaHelper.createDatabaseBuilder(context, klass, klass.getSimpleName()).a();
                db.getOpenHelper().getWritableDatabase();
                assertTrue(db.isOpen());
                // Room refuses clearAllTables on the main thread, hence the extra thread; join
                // makes close wait until clearing ends.
                Thread clear = new Thread(db::clearAllTables);
                clear.start();
                clear.join();
                db.close();
            }
        }
    }

    @Test
    public void wrongTableIsRefusedWithTheSchemaMessage() {
        // The databases directory may not exist yet in a fresh test app, and SQLite cannot create
        // the file without it.
        context.getDatabasePath("app_database").getParentFile().mkdirs();
        SQLiteDatabase wrong = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_database"), null);
        wrong.execSQL("CREATE TABLE app_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, url TEXT NOT NULL)");
        wrong.close();

        RoomDatabase db = RoomSchemaHelper.createDatabaseBuilder(context, AppDatabase.class, "app_database").a();
        // Room opens lazily, so this call is where the schema is checked and where the refusal
        // must come from.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> db.getOpenHelper().getWritableDatabase());
        assertTrue(refused.getMessage(), refused.getMessage().contains("app_table(database.app.AppEntity).\n Expected:\n"));
    }
}
