/* Thin stand-in under the shrunk name of androidx.room.util.TableInfo (Room 2.6.1 is served, the
 * class is final): a = TableInfo.read; equals, hashCode and toString are TableInfo's. */
package l0;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class e_2 {
    public final TableInfo info;

    private e_2(TableInfo info) {
        this.info = info;
    }

    public e_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        info = new TableInfo(name, real, foreignKeys, indices);
    }

    public static e_2 a(o0.c_2 database, String tableName) {
        return new e_2(TableInfo.read(database.database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
