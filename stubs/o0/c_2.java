/* Thin stand-in under the shrunk name of androidx.sqlite.db.SupportSQLiteDatabase (served);
 * j = execSQL. */
package o0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void j(String sql) {
        database.execSQL(sql);
    }
}
