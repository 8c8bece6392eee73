package adapter;

import app.sticker.ui.ResStrings;

import N.O_2;

import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import category.NhieCategory;
import category.PunishmentCategory;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.NHIEMainActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.PunishmentActivity;

import c3.Intrinsics;

import databinding.NhieMainBinding;
import databinding.PunishmentBinding;

import helper.GameData;
import helper.UiHelper;

import model.GameCard;
import model.PunishmentItem;

import nhie.NhieLine;

import punishment.PunishmentLine;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Serves two roles. As a side-sheet accessibility action, target is the SideSheetBehavior and
 * position is the state to set. As a switch listener, target is the ItemAdapter, and mode 0 means
 * NHIE while any other mode means punishment.
 */
public final class SwitchListener implements n1.a_2, O.t_2 {
    public final Object target;
    public final int position;
    public final int mode;

    public SwitchListener(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    // accessibility action that moves the side sheet to the requested state
    @Override
    public boolean b(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        behavior.getClass();
        int state = this.position;

        // States 1 and 2 (dragging and settling) are rejected with IllegalArgumentException.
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

        Reference p = behavior.p;
        if (p != null && p.get() != null) {
            View view1 = (View) behavior.p.get();
            E.m_2 runnable = new E.m_2 (behavior, state, 1);
            ViewParent parent = view1.getParent();
            // If the parent has a layout pending and the view is attached, the state change is
            // posted so it runs after layout. Otherwise it runs immediately.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap  weakMap = O_2.a;

                if ( view1.isAttachedToWindow()) {
                    view1.post(runnable);
                    return true;
                }
            }

            runnable.run();
        } else {
            // With no sheet view held, the state goes straight to the behavior.
            behavior.r(state);
        }

        return true;
    }

    @Override
    public void k(LabeledSwitch ls, boolean z) {
        switch (this.mode) {
            case 0: {
                ItemAdapter adapter = (ItemAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                NHIEMainActivity activity = (NHIEMainActivity) adapter.unlockedList;
                int position = this.position;
                activity.getClass();

                V2.a_2 categories = NhieCategory.ENTRIES;
                // A position at or beyond the category count does nothing at all.
                if (position < categories.e()) {
                    NhieCategory category = (NhieCategory) categories.get(position);

                    UiHelper viewUtils = activity.uiHelper;


                    String logMessage = "Selected Switched: ".concat(category.key);
                    viewUtils.getClass();
                    UiHelper.log(logMessage);


                    ArrayList list = activity.items;
                    ArrayList positions = activity.categoryPositions;
                    LinkedHashSet set = activity.selectedSwitches;

                    ArrayList cached = activity.cachedLines;

                    if (z) {

                        // LinkedHashSet keeps toggle order and ignores a repeated add.
                        set.add(category);
                        positions.add(Integer.valueOf(position));


                        if (activity.nhieViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("nhieViewModel");
                            throw null;
                        }
                        String key = category.key;
                        Intrinsics.checkNotNullParameter(cached, "list");

                        ArrayList<NhieLine> sessions = GameData.nhieLines;

                        ArrayList matches = new ArrayList<>();
                        for (NhieLine s : sessions) {
                            if (j3.k_2.z(s.category, key)) {
                                matches.add(s);
                            }
                        }

                        // Appends every line whose category matches the key. The off branch then
                        // removes all equal elements from the same list.
                        cached.addAll(matches);

                        activity.selectedCount++;


                        UiHelper viewUtils1 = activity.uiHelper;
                        String logMessage1 = "Switched On: " + cached.size();
                        viewUtils1.getClass();
                        UiHelper.log(logMessage1);

                        // Running card total across enabled switches, taken from the activity's
                        // item at the same position.
                        activity.totalCount += ((GameCard) list.get(position)).cardCount;

                    } else {
                        activity.totalCount -= ((GameCard) list.get(position)).cardCount;

                        if (activity.nhieViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("nhieViewModel");
                            throw null;
                        }
                        String key = category.key;
                        Intrinsics.checkNotNullParameter(cached, "list");

                        ArrayList<NhieLine> sessions = GameData.nhieLines;

                        ArrayList matches = new ArrayList<>();
                        for (NhieLine s : sessions) {
                            if (j3.k_2.z(s.category, key)) {
                                matches.add(s);
                            }
                        }

                        cached.removeAll(matches);

                        set.remove(category);
                        // Boxed so that remove(Object) is chosen: remove(Integer.valueOf(3)) drops
                        // the value 3 wherever it sits, not the element at index 3.
                        positions.remove(Integer.valueOf(position));

                        activity.selectedCount--;

                        UiHelper viewUtils1 = activity.uiHelper;
                        String logMessage1 = "Switched Off: " + cached.size();
                        viewUtils1.getClass();
                        UiHelper.log(logMessage1);
                    }

                    ArrayList  tempList = new ArrayList<>(
                            Q2.l_2.E(set)
                    );

                    Iterator it = set.iterator();

                    while (it.hasNext()) {
                        Object obj = it.next();
                        tempList.add(((NhieCategory) obj).name());
                    }


                    String[] stringArray = (String[]) tempList.toArray(new String[0]);

                    // infoLayout is shown while the array is non-empty and hidden when it is
                    // empty.
                    boolean isEmpty = stringArray.length == 0;

                    if (!isEmpty) {

                        // Show or hide is called only when the visibility actually changes; 8 is
                        // GONE and 0 is VISIBLE.
                        if (activity.getBinding().infoLayout.getVisibility() == 8) {

                            UiHelper viewUtils1 = activity.uiHelper;
                            LinearLayout layout = activity.getBinding().infoLayout;
                            viewUtils1.getClass();
                            UiHelper.show(layout);
                        }

                    } else {

                        if (activity.getBinding().infoLayout.getVisibility() == 0) {

                            UiHelper viewUtils1 = activity.uiHelper;
                            LinearLayout layout = activity.getBinding().infoLayout;
                            viewUtils1.getClass();
                            UiHelper.hide(layout);
                        }
                    }

                    // Both counters are written back on every toggle, on or off.
                    NhieMainBinding binding = activity.getBinding();
                    String countText = String.valueOf(activity.selectedCount);
                    binding.selectedCountView.setText(countText);

                    NhieMainBinding binding2 = activity.getBinding();
                    String totalText = String.valueOf(activity.totalCount);
                    binding2.totalCountView.setText(totalText);
                }

                break;
            }
            default: {
                ItemAdapter adapter = (ItemAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // In mode 2, unlockedList holds the PunishmentActivity.
                PunishmentActivity activity = (PunishmentActivity) adapter.unlockedList;
                int position = this.position;

                UiHelper viewUtils = activity.uiHelper;
                String logMessage = "Switch Clicked: " + position;
                viewUtils.getClass();
                UiHelper.log(logMessage);

                V2.a_2 switches = PunishmentCategory.ENTRIES;
                // A position at or beyond the punishment category count does nothing.
                if (position < switches.e()) {
                    PunishmentCategory switchType = (PunishmentCategory) switches.get(position);

                    ArrayList list = activity.punishmentItems;
                    ArrayList positions = activity.selectedCount2;
                    Set set = activity.selectedSwitches;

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

                        ArrayList<PunishmentLine> sessions = GameData.punishmentLines;

                        ArrayList matches = new ArrayList<>();
                        for (PunishmentLine s : sessions) {
                            if (j3.k_2.z(s.category, key)) {
                                matches.add(s);
                            }
                        }

                        cached.addAll(matches);

                        activity.activeSwitches++;

                        UiHelper viewUtils1 = activity.uiHelper;
                        String logMessage1 = "Switched On: " + cached.size();
                        viewUtils1.getClass();
                        UiHelper.log(logMessage1);

                        activity.totalLines += ((PunishmentItem) list.get(position)).cardCount;

                    } else {
                        activity.totalLines -= ((PunishmentItem) list.get(position)).cardCount;

                        if (activity.viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String key = switchType.key;
                        Intrinsics.checkNotNullParameter(cached, "list");

                        ArrayList<PunishmentLine> sessions = GameData.punishmentLines;

                        ArrayList matches = new ArrayList<>();
                        for (PunishmentLine s : sessions) {
                            if (j3.k_2.z(s.category, key)) {
                                matches.add(s);
                            }
                        }

                        cached.removeAll(matches);

                        set.remove(switchType);
                        // Boxed so that the value is removed rather than the element at that
                        // index.
                        positions.remove(Integer.valueOf(position));

                        activity.activeSwitches--;

                        UiHelper viewUtils1 = activity.uiHelper;
                        String logMessage1 = "Switched Off: " + cached.size();
                        viewUtils1.getClass();
                        UiHelper.log(logMessage1);

                    }

                    PunishmentBinding binding = activity.binding;
                    // binding must be set before any toggle; otherwise a not-initialized exception
                    // is thrown before the counters are shown.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String countText = String.valueOf(activity.activeSwitches);
                    binding.selectedCountView.setText(countText);

                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String totalText = String.valueOf(activity.totalLines);
                    binding.totalCountView.setText(totalText);
                }
                break;
            }
        }
    }
}
