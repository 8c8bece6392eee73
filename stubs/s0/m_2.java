/* Thin stand-in under the shrunk name s0.m_2 for androidx.transition's Transition: m() is end() (protected there). */
package s0;

import androidx.transition.Transition;

public abstract class m_2 extends Transition {
    public final void m() {
        end();
    }
}
