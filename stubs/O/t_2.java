/* Stand-in under the shrunk name O.t_2 for androidx.core's AccessibilityViewCommand: b(view) is perform with the arguments dropped. */
package O;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface t_2 extends AccessibilityViewCommand {
    boolean b(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return b(view);
    }
}
