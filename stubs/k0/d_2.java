/* Thin stand-in under the shrunk name of androidx.room.DatabaseConfiguration (Room 2.6.1 is
 * served): a = context, b = name, c = the open-helper factory. */
package k0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class d_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final Factory c;

    public d_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new Factory(configuration.sqliteOpenHelperFactory);
    }

    /* SupportSQLiteOpenHelper.Factory; b = create. */
    public static final class Factory {
        private final SupportSQLiteOpenHelper.Factory factory;

        Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public n0.a_2 b(B2.g_2 configuration) {
            return new n0.a_2(factory.create(configuration.configuration));
        }
    }
}
