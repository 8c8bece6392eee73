/* Stand-in for the toggle library's listener (OnToggledListener; library not served): called by LabeledSwitch on every flip. */
package toggle;

import com.github.angads25.toggle.widget.LabeledSwitch;

public interface ToggleListener {
    void onToggled(LabeledSwitch labeledSwitch, boolean isOn);
}
