/* Thin stand-in under the shrunk name of androidx.room.RoomOpenHelper.ValidationResult (Room 2.6.1
 * is served): (isValid, expectedFoundMsg). */
package I1;

import androidx.room.RoomOpenHelper;

public class A_2 extends RoomOpenHelper.ValidationResult {
    public A_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
