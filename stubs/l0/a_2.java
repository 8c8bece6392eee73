/* Thin stand-in under the shrunk name of androidx.room.util.TableInfo.Column (Room 2.6.1 is
 * served, the class is final): (name, type, notNull, primaryKeyPosition, defaultValue, createdFrom). */
package l0;

import androidx.room.util.TableInfo;

public final class a_2 {
    public final TableInfo.Column column;

    public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
