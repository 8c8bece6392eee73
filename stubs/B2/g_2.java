/* Thin stand-in under the shrunk name of androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
 * (served): (context, name, callback). */
package B2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class g_2 {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public g_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
    }
}
