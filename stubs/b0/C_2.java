/*
 * Stand-in under the shrunk name b0.C_2 for the contract the result registry launches with:
 * androidx.activity's StartActivityForResult (an Intent in, the result code and data out as an
 * activity.result.ActivityResult).
 */
package b0;

import activity.result.ActivityResult;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public class C_2 extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(intent, resultCode);
    }
}
