/* Thin stand-in under the shrunk name of androidx.sqlite.db.SupportSQLiteOpenHelper (served):
 * holds the helper the factory made, handed to Room unwrapped. */
package n0;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class a_2 {
    public final SupportSQLiteOpenHelper helper;

    public a_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }
}
