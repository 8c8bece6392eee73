/*
 * Stand-in under the shrunk name d2.c_2 for material's MaterialCheckBox (material is not served):
 * v is its button tint list, z the drawable state of its current checked state.
 */
package d2;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.appcompat.widget.AppCompatCheckBox;

public class c_2 extends AppCompatCheckBox {
    public ColorStateList v;
    public int[] z;

    public c_2(Context context) {
        super(context);
    }
}
