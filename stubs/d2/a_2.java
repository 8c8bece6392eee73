/* Stand-in under the shrunk name d2.a_2 for the animation callback a MaterialCheckBox registers on its button drawable: b is the check box. */
package d2;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class a_2 extends Animatable2Compat.AnimationCallback {
    public final c_2 b;

    public a_2(c_2 checkBox) {
        this.b = checkBox;
    }
}
