/* Thin stand-in under the shrunk name of androidx.room.RoomDatabase.Builder (Room 2.6.1 is
 * served); a = build. */
package k0;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class n_2 {
    private final RoomDatabase.Builder builder;

    public n_2(Context context, Class klass, String name) {
        builder = Room.databaseBuilder(context, klass, name);
    }

    /**
     * Only build is offered; none of Room's builder options can be set through this stub.
     */
    public RoomDatabase a() {
        return builder.build();
    }
}
