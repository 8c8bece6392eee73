/* Thin stand-in under the shrunk name of androidx.room.InvalidationTracker (Room 2.6.1 is served);
 * keeps the table names for clearAllTables and dropAllTables. */
package k0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class k_2 extends InvalidationTracker {
    public final String[] tables;

    public k_2(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        super(database, shadowTables, viewTables, tables);
        this.tables = tables;
    }
}
