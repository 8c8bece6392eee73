/*
 * Stand-in under the shrunk name c.m_2 for androidx.activity's ComponentActivity: h_3 is its lifecycle
 * registry, created on first use because the activity's constructor already asks for its lifecycle.
 */
package c;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

public class m_2 extends androidx.activity.ComponentActivity implements u_2 {
    public w_2 h_3;

    @Override
    public w_2 m() {
        if (h_3 == null) {
            h_3 = new w_2(this);
        }
        return h_3;
    }

    @Override
    public Lifecycle getLifecycle() {
        return m();
    }
}
