/* Thin stand-in under the shrunk name of androidx.room.RoomOpenHelper (Room 2.6.1 is served). */
package k0;

import androidx.room.RoomOpenHelper;

public class p_2 extends RoomOpenHelper {
    public p_2(d_2 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
