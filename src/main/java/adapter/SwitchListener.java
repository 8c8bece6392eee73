/*
 * Serves two separate callbacks, chosen by what target holds. As an accessibility command, target
 * is a SideSheetBehavior and position is the state to apply. As a toggle listener, target is an
 * ItemAdapter whose unlockedList holds the activity. Mode 0 updates an NHIEMainActivity's selected
 * categories, line cache and counters, and any other mode does the same for a PunishmentActivity.
 * In both toggle paths, turning a switch on adds to each collection and counter and turning it off
 * subtracts the same amounts, so the counters shown on screen follow the selection.
 */
package adapter;

import app.sticker.ui.ResStrings;


import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import categories.SwitchCategory;
import switches.SwitchType;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.NHIEMainActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.PunishmentActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.NhieMainBinding;
import databinding.ActivityPunishmentBinding;

import app.ui.AppState;
import app.ui.ViewUtils;

import model.GameCard;
import model.PunishmentItem;

import model.NhieLine;

import punishment.PunishmentLine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SwitchListener implements toggle.ToggleListener, AccessibilityViewCommand {
    public final Object target;
    /**
     * For toggles, an index into the activity's item list and into the enum values; for perform,
     * the side sheet state to set.
     */
    public final int position;
    public final int mode;

    public SwitchListener(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    // accessibility action that moves the side sheet to the requested state
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        // Dereferences the behavior, so a null target throws here before any state is checked.
        behavior.getClass();
        int state = this.position;

        // States 1 and 2 are rejected with an IllegalArgumentException whose message names
        // STATE_DRAGGING or STATE_SETTLING; any other value goes straight to setState.
        if (state == 1 || state == 2) {
            String stateName;
            if (state == 1) {
                stateName = "DRAGGING";
            } else {
                stateName = "SETTLING";
            }
            String message;
            message = ResStrings.o(new StringBuilder("STATE_"), stateName, " should not be set externally.");

            throw new IllegalArgumentException(message);
        }

        behavior.setState(state);

        return true;
    }

    @Override
    public void onToggled(LabeledSwitch ls, boolean z) {
        switch (this.mode) {
            case 0: {
                ItemAdapter adapter = (ItemAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // In this mode the adapter's unlockedList slot holds the activity, not a list.
                NHIEMainActivity activity = (NHIEMainActivity) adapter.unlockedList;
                int position = this.position;
                activity.getClass();

                SwitchCategory[] categories = SwitchCategory.values();
                // A position at or beyond the number of categories changes nothing, including the
                // on-screen counters.
                if (position < categories.length) {
                    SwitchCategory category = categories[position];

                    ViewUtils viewUtils = activity.uiHelper;


                    String logMessage = "Selected Switched: ".concat(category.key);
                    viewUtils.getClass();
                    ViewUtils.logDebug(logMessage);


                    ArrayList list = activity.items;
                    ArrayList positions = activity.categoryPositions;
                    LinkedHashSet set = activity.selectedSwitches;

                    ArrayList cached = activity.cachedLines;

                    if (z) {

                        // selectedSwitches is a LinkedHashSet, so categories keep the order they
                        // were switched on. The position is recorded alongside the category.
                        set.add(category);
                        positions.add(Integer.valueOf(position));


                        // Every toggle requires the activity's view model to be initialized;
                        // otherwise an exception is thrown before any line is cached.
                        if (activity.nhieViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("nhieViewModel");
                            throw null;
                        }
                        String key = category.key;
                        Intrinsics.checkNotNullParameter(cached, "list");

                        ArrayList<NhieLine> sessions = AppState.sessions;

                        ArrayList matches = new ArrayList<>();
                        // Collects every line in the shared AppState.sessions whose category
                        // contains this key. For example, if 12 lines match, cached grows by 12.
                        for (NhieLine s : sessions) {
                            if (s.category.contains(key)) {
                                matches.add(s);
                            }
                        }

                        cached.addAll(matches);

                        activity.selectedCount++;


                        ViewUtils viewUtils1 = activity.uiHelper;
                        String logMessage1 = "Switched On: " + cached.size();
                        viewUtils1.getClass();
                        ViewUtils.logDebug(logMessage1);

                        // totalCount moves by the GameCard's cardCount. Turning a switch on and
                        // then off returns it to its earlier value.
                        activity.totalCount += ((GameCard) list.get(position)).cardCount;

                    } else {
                        activity.totalCount -= ((GameCard) list.get(position)).cardCount;

                        if (activity.nhieViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("nhieViewModel");
                            throw null;
                        }
                        String key = category.key;
                        Intrinsics.checkNotNullParameter(cached, "list");

                        ArrayList<NhieLine> sessions = AppState.sessions;

                        ArrayList matches = new ArrayList<>();
                        for (NhieLine s : sessions) {
                            if (s.category.contains(key)) {
                                matches.add(s);
                            }
                        }

                        // Removes every cached element equal to any line matching this key.
                        cached.removeAll(matches);

                        set.remove(category);
                        // Integer.valueOf selects remove(Object), so the first entry equal to this
                        // position is removed rather than the element at that index.
                        positions.remove(Integer.valueOf(position));

                        activity.selectedCount--;

                        ViewUtils viewUtils1 = activity.uiHelper;
                        String logMessage1 = "Switched Off: " + cached.size();
                        viewUtils1.getClass();
                        ViewUtils.logDebug(logMessage1);
                    }

                    // collectionSizeOrDefault returns the set's size here, so the list is presized
                    // to the number of selected categories.
                    ArrayList  tempList = new ArrayList<>(
                            kotlin.collections.CollectionsKt.collectionSizeOrDefault(set, 10)
                    );

                    Iterator it = set.iterator();

                    while (it.hasNext()) {
                        Object obj = it.next();
                        tempList.add(((SwitchCategory) obj).name());
                    }


                    String[] stringArray = (String[]) tempList.toArray(new String[0]);

                    // selectedBar is shown while the array is non-empty and hidden when it is
                    // empty.
                    boolean isEmpty = stringArray.length == 0;

                    if (!isEmpty) {

                        // Slides the bar in only while it is gone (8), so further selections do
                        // not replay the animation.
                        if (activity.getBinding().selectedBar.getVisibility() == 8) {

                            ViewUtils viewUtils1 = activity.uiHelper;
                            LinearLayout layout = activity.getBinding().selectedBar;
                            viewUtils1.getClass();
                            ViewUtils.slideIn(layout);
                        }

                    } else {

                        // Slides the bar out only while it is visible (0), after the last category
                        // is switched off.
                        if (activity.getBinding().selectedBar.getVisibility() == 0) {

                            ViewUtils viewUtils1 = activity.uiHelper;
                            LinearLayout layout = activity.getBinding().selectedBar;
                            viewUtils1.getClass();
                            ViewUtils.slideOut(layout);
                        }
                    }

                    NhieMainBinding binding = activity.getBinding();
                    // Both counters are written on every in-range toggle, on or off, so the text
                    // always reflects the activity's current fields.
                    String countText = String.valueOf(activity.selectedCount);
                    binding.selectedCountText.setText(countText);

                    NhieMainBinding binding2 = activity.getBinding();
                    String totalText = String.valueOf(activity.totalCount);
                    binding2.totalCountText.setText(totalText);
                }

                break;
            }
            default: {
                ItemAdapter adapter = (ItemAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // In this branch unlockedList holds a PunishmentActivity; the branch is reached
                // for mode 1 as constructed by ItemAdapter.
                PunishmentActivity activity = (PunishmentActivity) adapter.unlockedList;
                int position = this.position;

                ViewUtils viewUtils = activity.uiHelper;
                // The log comes before the bounds check, so out-of-range positions are logged too.
                String logMessage = "Switch Clicked: " + position;
                viewUtils.getClass();
                ViewUtils.logDebug(logMessage);

                SwitchType[] switches = SwitchType.values();
                // A position at or beyond the number of SwitchType values leaves the activity
                // untouched.
                if (position < switches.length) {
                    SwitchType switchType = switches[position];

                    ArrayList list = activity.punishmentItems;
                    ArrayList positions = activity.historyItems;
                    Set set = activity.punishmentsSwitches;

                    ArrayList cached = activity.tagItems;


                    if (z) {

                        set.add(switchType);
                        positions.add(Integer.valueOf(position));


                        if (activity.viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String key = switchType.key;
                        Intrinsics.checkNotNullParameter(cached, "list");

                        ArrayList<PunishmentLine> sessions = AppState.pendingSessions;

                        ArrayList matches = new ArrayList<>();
                        // Collects every line in AppState.pendingSessions whose category contains
                        // the switch's key, and appends them to tagItems.
                        for (PunishmentLine s : sessions) {
                            if (s.category.contains(key)) {
                                matches.add(s);
                            }
                        }

                        cached.addAll(matches);

                        activity.selectedSwitches++;

                        ViewUtils viewUtils1 = activity.uiHelper;
                        String logMessage1 = "Switched On: " + cached.size();
                        viewUtils1.getClass();
                        ViewUtils.logDebug(logMessage1);

                        // totalLines moves by the PunishmentItem's cardCount, mirroring the
                        // subtraction in the off branch.
                        activity.totalLines += ((PunishmentItem) list.get(position)).cardCount;

                    } else {
                        activity.totalLines -= ((PunishmentItem) list.get(position)).cardCount;

                        if (activity.viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String key = switchType.key;
                        Intrinsics.checkNotNullParameter(cached, "list");

                        ArrayList<PunishmentLine> sessions = AppState.pendingSessions;

                        ArrayList matches = new ArrayList<>();
                        for (PunishmentLine s : sessions) {
                            if (s.category.contains(key)) {
                                matches.add(s);
                            }
                        }

                        cached.removeAll(matches);

                        set.remove(switchType);
                        // As in mode 0, boxing the position selects remove(Object), removing the
                        // first equal value rather than the element at that index.
                        positions.remove(Integer.valueOf(position));

                        activity.selectedSwitches--;

                        ViewUtils viewUtils1 = activity.uiHelper;
                        String logMessage1 = "Switched Off: " + cached.size();
                        viewUtils1.getClass();
                        ViewUtils.logDebug(logMessage1);

                    }

                    ActivityPunishmentBinding binding = activity.binding;
                    // The binding is checked each time it is read, so a toggle before the activity
                    // sets its binding throws instead of updating text.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String countText = String.valueOf(activity.selectedSwitches);
                    binding.selectedCountText.setText(countText);

                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String totalText = String.valueOf(activity.totalLines);
                    binding.totalLinesText.setText(totalText);
                }
                break;
            }
        }
    }
}
