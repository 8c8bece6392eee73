/*
 * Runs a screen where players pick a punishment category for a game and then start play. onCreate
 * builds the view binding, reads the switch keys passed in, wires a ViewModel whose LiveData
 * streams feed onLoadingStateChanged, onLinesUpdated and onCustomLinesUpdated, and fills a
 * two-column grid with seven fixed items. Taps on grid items, buttons and the custom switch either
 * show a dimmed overlay, open a purchase or custom-task screen, or start DetailActivity with the
 * chosen switch keys. Shared state is the custom line texts, the selected-switch set and two
 * counters that onToggled keeps in step with the on-screen totals.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import app.sticker.ui.LocaleBaseActivity;
import app.sticker.ui.ColorAnimationListener;
import app.sticker.ui.ClickDispatcher;
import app.sticker.ui.ObserverWrapper;
import app.sticker.ui.FunctionReferenceAdapter;
import app.sticker.ui.ListenerRegistry;

import androidx.core.content.ContextCompat;

import databinding.ActivityPunishmentBinding;

import app.ui.AppState;
import app.ui.ViewUtils;

import viewmodel.LoadCustomLinesTask;
import viewmodel.LoadLinesTask;
import viewmodel.NhieViewModel;
import viewmodel.NhieViewModelFactory;

import views.ViewBinder;

import switches.SwitchType;

import listener.ItemClickListener;

import adapter.ItemAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.github.angads25.toggle.widget.LabeledSwitch;

import concurrent.CoroutineLauncher;
import concurrent.DispatcherHolder;

import toggle.ToggleListener;

import model.PunishmentItem;

import punishment.PunishmentLine;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own item, toggle and click listener, so the grid adapter, the custom switch and
 * every button in onCreate report back to this one object.
 */
public final class PunishmentActivity extends LocaleBaseActivity implements ItemClickListener, ToggleListener, View.OnClickListener{


    /**
     * Text of each custom punishment line, rebuilt by onCustomLinesUpdated; its size is what
     * onToggled adds to totalLines.
     */
    public final ArrayList<String> lines = new ArrayList<>();
    public final ArrayList<Object> pendingItems = new ArrayList<Object>();
    public final ArrayList<PunishmentItem> punishmentItems = new ArrayList<>();
    /**
     * A LinkedHashSet, so each SwitchType appears at most once and the Play button sends the keys
     * in the order they were added.
     */
    public final Set<SwitchType> punishmentsSwitches = new LinkedHashSet<>();
    public final ArrayList<Object> historyItems = new ArrayList<>();
    public final ArrayList<Object> tagItems = new ArrayList<>();
    /**
     * Shown in selectedCountText after every toggle, together with totalLines below.
     */
    public int selectedSwitches = 0;
    public int totalLines = 0;
    /**
     * Remembers how many lines the last switch-on added, so switching off subtracts exactly that
     * amount even if lines has changed since.
     */
    private int customCountAdded = 0;
    /**
     * True while the overlay is open; bindViews checks it so it does not overwrite the overlay
     * title being shown.
     */
    public boolean isOverlayShown = false;
    /**
     * Switch keys received from the launching screen and passed on unchanged to DetailActivity.
     */
    public String[] activeSwitches;
    public String punishmentDesc;
    public ActivityPunishmentBinding binding;
    public ItemAdapter myAdapter;
    public NhieViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131492899, null, false);
        // Resolve every required child view; the first missing one aborts with its resource name.
        ActivityPunishmentBinding inflated = null;
        // missingId is set to the next ID before each lookup, so when a lookup breaks out of the
        // block it still holds the ID that was not found and inflated stays null.
        int missingId = 2131296392;
        lookup:
        {
            // Some views, such as this one, are only checked for presence and are not handed to
            // the binding.
            if ((ConstraintLayout) ViewBinder.findChildViewById(root, 2131296392) == null) break lookup;
            missingId = 2131296427;
            CardView cardView = (CardView) ViewBinder.findChildViewById(root, 2131296427);
            if (cardView == null) break lookup;
            missingId = 2131296430;
            if ((LinearLayout) ViewBinder.findChildViewById(root, 2131296430) == null) break lookup;
            missingId = 2131296527;
            AppCompatButton firstCompatButton = (AppCompatButton) ViewBinder.findChildViewById(root, 2131296527);
            if (firstCompatButton == null) break lookup;
            missingId = 2131296528;
            AppCompatButton secondCompatButton = (AppCompatButton) ViewBinder.findChildViewById(root, 2131296528);
            if (secondCompatButton == null) break lookup;
            missingId = 2131296542;
            if ((ImageView) ViewBinder.findChildViewById(root, 2131296542) == null) break lookup;
            missingId = 2131296561;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(root, 2131296561);
            if (imageView == null) break lookup;
            missingId = 2131296585;
            if ((Guideline) ViewBinder.findChildViewById(root, 2131296585) == null) break lookup;
            missingId = 2131296597;
            LinearLayout firstLinearLayout = (LinearLayout) ViewBinder.findChildViewById(root, 2131296597);
            if (firstLinearLayout == null) break lookup;
            missingId = 2131296603;
            LinearLayout secondLinearLayout = (LinearLayout) ViewBinder.findChildViewById(root, 2131296603);
            if (secondLinearLayout == null) break lookup;
            missingId = 2131296599;
            Button button = (Button) ViewBinder.findChildViewById(root, 2131296599);
            if (button == null) break lookup;
            missingId = 2131296605;
            ConstraintLayout innerLayout = (ConstraintLayout) ViewBinder.findChildViewById(root, 2131296605);
            if (innerLayout == null) break lookup;
            missingId = 2131296606;
            TextView labelText = (TextView) ViewBinder.findChildViewById(root, 2131296606);
            if (labelText == null) break lookup;
            missingId = 2131296612;
            LabeledSwitch labeledSwitch = (LabeledSwitch) ViewBinder.findChildViewById(root, 2131296612);
            if (labeledSwitch == null) break lookup;
            // The inflated root itself must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = 2131296717;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBinder.findChildViewById(root, 2131296717);
            if (contentLayout == null) break lookup;
            missingId = 2131296733;
            // This progress bar is not stored in the binding; onLoadingStateChanged looks it up
            // again by the same ID.
            if ((ProgressBar) ViewBinder.findChildViewById(root, 2131296733) == null) break lookup;
            missingId = 2131296748;
            if ((Guideline) ViewBinder.findChildViewById(root, 2131296748) == null) break lookup;
            missingId = 2131296757;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(root, 2131296757);
            if (recyclerView == null) break lookup;
            missingId = 2131296871;
            if ((Guideline) ViewBinder.findChildViewById(root, 2131296871) == null) break lookup;
            missingId = 2131296888;
            TextView textView1 = (TextView) ViewBinder.findChildViewById(root, 2131296888);
            if (textView1 == null) break lookup;
            missingId = 2131296891;
            TextView textView2 = (TextView) ViewBinder.findChildViewById(root, 2131296891);
            if (textView2 == null) break lookup;
            missingId = 2131296894;
            TextView textView3 = (TextView) ViewBinder.findChildViewById(root, 2131296894);
            if (textView3 == null) break lookup;
            missingId = 2131296904;
            TextView textView4 = (TextView) ViewBinder.findChildViewById(root, 2131296904);
            if (textView4 == null) break lookup;
            missingId = 2131296909;
            TextView textView5 = (TextView) ViewBinder.findChildViewById(root, 2131296909);
            if (textView5 == null) break lookup;
            missingId = 2131296911;
            TextView textView6 = (TextView) ViewBinder.findChildViewById(root, 2131296911);
            if (textView6 == null) break lookup;
            missingId = 2131296915;
            TextView textView7 = (TextView) ViewBinder.findChildViewById(root, 2131296915);
            if (textView7 == null) break lookup;
            missingId = 2131296916;
            TextView textView8 = (TextView) ViewBinder.findChildViewById(root, 2131296916);
            if (textView8 == null) break lookup;
            missingId = 2131296947;
            if ((ConstraintLayout) ViewBinder.findChildViewById(root, 2131296947) == null) break lookup;
            inflated = new ActivityPunishmentBinding(rootLayout, cardView, firstCompatButton, secondCompatButton,
                    imageView, firstLinearLayout, secondLinearLayout, button,
                    innerLayout, labelText, labeledSwitch, contentLayout, recyclerView,
                    textView1, textView2, textView3, textView4, textView5,
                    textView6, textView7, textView8);
        }
        if (inflated == null) {
            // Turns the failing ID into its resource name for the exception message, so the
            // missing view can be found in the layout.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;

        setContentView(root);

         // Read before any setIntent call below, because the click handlers later replace this
         // activity's intent with the ones they launch.
         activeSwitches = getIntent().getStringArrayExtra("activeSwitches");
        if (activeSwitches == null) {
            // An empty array stands in for a missing extra, so DetailActivity never receives null
            // for this key.
            activeSwitches = new String[0];
        }
 
         // ViewModelProvider keeps one NhieViewModel for this activity across configuration
         // changes, so the observers below reattach to the same LiveData.
         viewModel = (NhieViewModel) new ViewModelProvider(this, new NhieViewModelFactory(this, 0)).get(NhieViewModel.class);
         // Each observer is bound to this activity's lifecycle and forwards values to the named
         // method below, so updates arrive only while the screen is active.
         viewModel.loadingState.observe(this, new ObserverWrapper(3, new FunctionReferenceAdapter(1, this, PunishmentActivity.class, "onLoadingStateChanged", "onLoadingStateChanged(Z)V", 0, 12)));
         viewModel.nhiePunishment.observe(this, new ObserverWrapper(3, new FunctionReferenceAdapter(1, this, PunishmentActivity.class, "onLinesUpdated", "onLinesUpdated(Ljava/util/List;)V", 0, 13)));
         viewModel.nhieCustomPunishment.observe(this, new ObserverWrapper(3, new FunctionReferenceAdapter(1, this, PunishmentActivity.class, "onCustomLinesUpdated", "onCustomLinesUpdated(Ljava/util/List;)V", 0, 14)));
         // Starts the line load in the ViewModel's scope before refresh is called; results come
         // back through the nhiePunishment observer into onLinesUpdated.
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadLinesTask(viewModel, "", null), 3);
         viewModel.refresh();
 

        String punishmentDescStr = getString(2131821054);
        punishmentDesc = punishmentDescStr;
        // The adapter holds the punishmentItems list itself, so items added below show only after
        // notifyDataSetChanged.
        myAdapter = new ItemAdapter(this, punishmentItems,this, this);
        GridLayoutManager layoutManager=new GridLayoutManager(this, 2);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) binding.recyclerView).setAdapter(myAdapter);

        // The order of these seven items fixes the grid positions 0 to 6 that onItemClick uses to
        // pick free items and product IDs.
        ArrayList<PunishmentItem> items = new ArrayList<>();
        // Item strings are resolved through the ViewModel's context rather than the activity.
        ContextWrapper appContext = viewModel.context;
        items.add(new PunishmentItem(
                2131165488,
                2131034250,
                112,
                appContext.getString(2131821063),
                appContext.getString(2131821044)));
        items.add(new PunishmentItem(
                2131165645,
                2131034695,
                145,
                appContext.getString(2131821065),
                appContext.getString(2131821053)));
        items.add(new PunishmentItem(
                2131165634,
                2131034236,
                106,
                appContext.getString(2131821066),
                appContext.getString(2131821055)));
        items.add(new PunishmentItem(
                2131165565,
                2131034981,
                149,
                appContext.getString(2131821067),
                appContext.getString(2131821071)));
        items.add(new PunishmentItem(
                2131165638,
                2131034924,
                204,
                appContext.getString(2131821061),
                appContext.getString(2131821027)));
        items.add(new PunishmentItem(
                2131165453,
                2131034960,
                139,
                appContext.getString(2131821062),
                appContext.getString(2131821034)));
        items.add(new PunishmentItem(
                2131165526,
                2131034945,
                98,
                appContext.getString(2131821064),
                appContext.getString(2131821047)));
        // Added in one step so a single notifyDataSetChanged refreshes the whole grid.
        punishmentItems.addAll(items);
        myAdapter.notifyDataSetChanged();

        binding.backButton.setOnClickListener(this);
        ((Button) binding.playButton).setOnClickListener(this);
        ((LinearLayout) binding.howToUseLayout).setOnClickListener(this);
        binding.customTaskButton.setOnClickListener(this);
        binding.customPunishmentCard.setOnClickListener(this);
        ((LabeledSwitch) binding.customSwitch).setOnToggledListener(this);

        // Premium users get the custom switch and the custom task button; others see only the
        // locked view over that area.
        if (isPremium) {
            ((LabeledSwitch) binding.customSwitch).setVisibility(View.VISIBLE);
            binding.lockedView.setVisibility(View.GONE);
            binding.customTaskButton.setVisibility(View.VISIBLE);
        } else {
            ((LabeledSwitch) binding.customSwitch).setVisibility(View.GONE);
            binding.lockedView.setVisibility(View.VISIBLE);
            binding.customTaskButton.setVisibility(View.GONE);
        }

        // Opens the overlay at once on the first visit, with punishmentDesc as its text.
        if (firstTimePunishmentScreen) {
            String desc = punishmentDesc;
            String string = getString(2131821033);
            showPunishmentOverlay(desc, string);
        }

        // Back presses go through the dispatcher callback registered here rather than the default
        // behaviour.
        getOnBackPressedDispatcher().addCallback(this, new ListenerRegistry(this, 3));
    }

    @Override
    public void bindViews() {

        String string = getString(2131821040);
        binding.titleText.setText(string);
        String string2 = getString(2131820745);
        binding.subtitleText.setText(string2);
        String string3 = getString(2131820656);
        binding.descriptionText.setText(string3);
        String string4 = getString(2131820672);
        binding.customTaskButton.setText(string4);
        String string5 = getString(2131820743);
        ((Button) binding.playButton).setText(string5);
        String string6 = getString(2131821000);
        ((TextView)binding. hintTitleText).setText(string6);
        String string7 = getString(2131821075);
        ((TextView) binding.hintDescriptionText).setText(string7);
        String string8 = getString(2131820717);
        if (!isOverlayShown) ((TextView) binding.overlayTitleText).setText(string8);
        String string9 = getString(2131820716);

        binding.okButton.setText(string9);
    }

    @Override
    public void onItemClick(int position) {

        String str = "Item Clicked: " + position;
        ViewUtils.logDebug(str);

        if (isPremium || position == 0 || position == 1) {
            String title = ((PunishmentItem) punishmentItems.get(position)).title;
            showPunishmentOverlay(((PunishmentItem) punishmentItems.get(position)).description, title);
            return;
        }

        // setIntent replaces this activity's own intent, so the getIntent calls that follow add
        // extras to the purchase intent before it is started.
        setIntent(new Intent(this, PurchaseActivity.class));

        getIntent().putExtra("gamemode", "nhie");
        getIntent().putExtra("desc", ((PunishmentItem) punishmentItems.get(position)).description);
        getIntent().putExtra("title", ((PunishmentItem) punishmentItems.get(position)).title);

        switch (position) {
            case 2:
                getIntent().putExtra("product_id", "Dirtypunishment");
                break;

            case 3:
                getIntent().putExtra("product_id", "challengingpunishment");
                break;

            case 4:
                getIntent().putExtra("product_id", "forallpunishment");
                break;

            case 5:
                getIntent().putExtra("product_id", "wildpunishment");
                break;

            case 6:
                getIntent().putExtra("product_id", "IamMischievous");
                break;

            case 0:
                getIntent().putExtra("product_id", "ForChildernpunishment");
                break;

            case 1:
                getIntent().putExtra("product_id", "classicpunishment");
                break;
        }

        startActivity(getIntent());
    }

    @Override
    public void onToggled(LabeledSwitch labeledSwitch, boolean isOn) {


        // Only the custom switch changes the set and counters, but both counters are written to
        // the screen after any toggle.
        if (labeledSwitch.getId() == ((LabeledSwitch) binding.customSwitch).getId()) {

            if (isOn) {
                // The Set keeps SwitchType.Custom at most once, while the counters move on every
                // toggle. For example, with 12 lines, turning it on gives 1 selected and 12 total,
                // and turning it off gives 0 and 0, even if the lines were reloaded in between.
                ArrayList arrayList = AppState.sessions;
                punishmentsSwitches.add(SwitchType.Custom);
                selectedSwitches++;
                customCountAdded = lines.size();
                totalLines = totalLines + customCountAdded;
            } else {
                ArrayList arrayList2 = AppState.sessions;
                punishmentsSwitches.remove(SwitchType.Custom);
                selectedSwitches--;
                totalLines = totalLines - customCountAdded;
            }
        }

        binding.selectedCountText.setText(String.valueOf(selectedSwitches));
        binding.totalLinesText.setText(String.valueOf(totalLines));

    }

    @Override
    public void onClick(View view) {

        // A null view or an unknown ID falls through every check to the return below, so only the
        // five listed controls react.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;

        if (valueOf == null || valueOf != binding.backButton.getId()) {
            if (valueOf == null || valueOf != binding.customTaskButton.getId()) {
                if (valueOf == null || valueOf != ((Button) binding.playButton).getId()) {
                    if (valueOf == null || valueOf != ((LinearLayout) binding.howToUseLayout).getId()) {
                        if (valueOf == null || valueOf != binding.customPunishmentCard.getId()) {
                            return;
                        }

                        
                            String desc = getString(2131820652);
                            String title = getString(2131820656);

                            // Premium users read the custom-category text in the overlay; others
                            // are sent to purchase with product_id "custom" and the same text.
                            if (isPremium) {
                                showPunishmentOverlay(desc, title);
                            } else {
                                setIntent(new Intent(this, PurchaseActivity.class));
                                getIntent().putExtra("product_id", "custom");
                                getIntent().putExtra("desc", desc);
                                getIntent().putExtra("title", title);
                                startActivity(getIntent());
                            }
                    } else {

                        // The how-to-use panel reuses punishmentDesc as its text with its own
                        // title.
                        String desc = punishmentDesc;
                        String title = getString(2131820709);

                        showPunishmentOverlay(desc, title);
                    }
                } else {
                    String str = "Play: " + totalLines;
                    ViewUtils.logDebug(str);

                    // Converts the selected SwitchTypes to their keys in set order; with only
                    // Custom selected this gives an array of one key, and with none selected an
                    // empty array.
                    ArrayList<String> switchNames = new ArrayList<>(punishmentsSwitches.size());
                    for (SwitchType switchType : punishmentsSwitches) {
                        switchNames.add(switchType.key);
                    }
                    String[] strArr = switchNames.toArray(new String[0]);
                    Intent intent = new Intent(this, DetailActivity.class);
                    intent.putExtra("activePunishmentSwitches", strArr);
                    String[] strArr2 = activeSwitches;
                    intent.putExtra("activeSwitches", strArr2);
                    startActivity(intent);
                }
            } else {
                // Sets lastToken to "punishment" before leaving, so onResume refreshes the lines
                // when the user returns from CustomTaskActivity.
                setIntent(new Intent(this, CustomTaskActivity.class));
                AppState.lastToken = "punishment";
                startActivity(getIntent());
            }
        } else {
            finish();
        }
    }

    /**
     * Fills the overlay, then animates its background from transparent to black at alpha 209 of
     * 255, about 82% opaque, over 500 ms while fading the overlay in. The OK button gets its click
     * listener again on every call.
     */
    public void showPunishmentOverlay(String description, String title) {
        isOverlayShown = true;
        ((TextView) binding.overlayTitleText).setText(title);
        binding.overlayDescriptionText.setText(description);

        Object[] objArr = new Object[2];
        objArr[0] = ContextCompat.getColor(this, android.R.color.transparent);
        objArr[1] = Color.argb(209, 0, 0, 0);
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), objArr);
        animator.setDuration(500L);
        animator.addUpdateListener(new ColorAnimationListener(binding.overlayLayout, 5));
        animator.start();

        viewUtils.fadeInView(this, binding.overlayLayout);

        ClickDispatcher clickDispatcherListener = new ClickDispatcher(4, this);
        binding.okButton.setOnClickListener(clickDispatcherListener);
    }

    /**
     * Runs the reverse colour change, from black at alpha 209 to transparent, in only 50 ms.
     */
    public void fadeInScrim(View view) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Color.argb(209, 0, 0, 0), ContextCompat.getColor(this, android.R.color.transparent)});
        valueAnimator.setDuration(50L);
        valueAnimator.addUpdateListener(new ColorAnimationListener(view, 4));
        valueAnimator.start();
    }

    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onResume() {
        super.onResume();
        if ("punishment".equals(AppState.lastToken)) {
             NhieViewModel nhieViewModel = viewModel;
             nhieViewModel.refresh();
        } else if ("custom".equals(AppState.lastToken)) {
            NhieViewModel nhieViewModel2 = viewModel;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(nhieViewModel2), DispatcherHolder.background, new LoadCustomLinesTask(nhieViewModel2, null), 2);
        }
    }

    /**
     * Clears the background colour, fades the overlay out and resets the flag, so bindViews can
     * set the overlay title again.
     */
    public void closeOverlay() {
        fadeInScrim(binding.overlayLayout);
        viewUtils.fadeOutView(this, binding.overlayLayout);
        isOverlayShown = false;
    }

    /**
     * Looks the progress bar up by ID on each call, since the binding holds no reference to it.
     */
    public void onLoadingStateChanged(boolean loading) {
        findViewById(2131296733).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the whole list on each update instead of appending, so only the latest emission is
     * kept.
     */
    public void onLinesUpdated(List lines) {
        pendingItems.clear();
        pendingItems.addAll(lines);
    }

    /**
     * Each element must be a PunishmentLine or the cast throws; the list is rebuilt each time, so
     * a switch that is already on keeps the count it added earlier.
     */
    public void onCustomLinesUpdated(List customLines) {
        lines.clear();
        for (Object line : customLines) {
            lines.add(((PunishmentLine) line).text);
        }
    }
}
