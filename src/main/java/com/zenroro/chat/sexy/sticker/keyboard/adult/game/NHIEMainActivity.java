/*
 * Runs the main menu of the "nhie" game mode, which is built from a grid of fourteen deck cards,
 * two premium switches for favorite and custom lines, and a play button. onCreate binds every
 * view, subscribes to three LiveData streams on NhieViewModel and fills the card grid. The
 * favorite and custom line lists are kept current by the observer callbacks. onToggled reads their
 * sizes into selectedCount and totalCount, and onClick checks totalCount before starting the play
 * screen. Taps on locked content open PurchaseActivity with a product id. showInfoPopup,
 * closeInfoPopup and the popupVisible flag control a shared overlay that shows a title and a
 * description.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import adapter.ItemAdapter;

import app.sticker.ui.BackgroundAnimationListener;
import app.sticker.ui.ObserverWrapper;
import app.sticker.ui.ClickDispatcher;
import app.sticker.ui.FunctionReferenceAdapter;
import base.GridSpanLookup;
import app.sticker.ui.ListenerRegistry;
import app.sticker.ui.LocaleBaseActivity;

import databinding.NhieMainBinding;

import categories.SwitchCategory;

import androidx.core.content.ContextCompat;

import concurrent.CoroutineLauncher;

import app.database.RoomSchemaHelper;

import app.ui.AppState;
import app.ui.ViewUtils;

import listener.ItemClickListener;

import model.GameCard;

import androidx.lifecycle.ViewModelProvider;

import toast.ToastHolder;

import toggle.ToggleListener;

import kotlin.collections.CollectionsKt;

import viewmodel.LoadLinesJob;
import viewmodel.NhieViewModel;
import viewmodel.NhieViewModelFactory;

import views.ViewBinder;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;

import database.app.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class NHIEMainActivity extends LocaleBaseActivity implements ItemClickListener, View.OnClickListener, ToggleListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Backing list shared with the ItemAdapter; a grid position indexes straight into it, so
     * onItemClick's position-to-product mapping depends on the order in which onCreate adds the
     * cards.
     */
    public final ArrayList items = new ArrayList<>();
    public ItemAdapter nhieAdapter;
    public NhieMainBinding binding;
    public NhieViewModel nhieViewModel;
    /**
     * Filled only by onNHIEFavoriteLinesUpdated; onToggled reads its size when the favorite switch
     * is turned on.
     */
    public final ArrayList favoriteLines = new ArrayList<>();
    /**
     * Filled only by onNHIECustomLinesUpdated; onToggled reads its size when the custom switch is
     * turned on.
     */
    public final ArrayList customLines = new ArrayList<>();
    /**
     * Active switch categories in insertion order; onClick turns this order into the order of the
     * keys passed to the play screen.
     */
    public final LinkedHashSet selectedSwitches = new LinkedHashSet<>();
    public final ArrayList categoryPositions = new ArrayList<>();
    /**
     * Number of switches turned on, shown in selectedCountText.
     */
    public int selectedCount;
    /**
     * Sum of the line counts added by active switches; a value of 0 or less makes the play button
     * show a toast instead of starting play.
     */
    public int totalCount;
    /** The line counts that the favorite and custom switches added when turned on. */
    private int favoriteCountAdded;
    private int customCountAdded;
    /**
     * Description shown in the general info popup; set from a string resource in onCreate and
     * again in bindViews.
     */
    public String infoPopupDesc;
    public final ArrayList cachedLines = new ArrayList<>();
    /**
     * True while the overlay is open; bindViews checks it so that rebinding labels does not
     * replace the title of an open popup.
     */
    public boolean popupVisible;

    /**
     * Opens the overlay with the given title and description, then fades its background from
     * transparent to black at alpha 209 of 255 over 500 ms. The close button is wired to a
     * ClickDispatcher created with this activity. Note the argument order: the description comes
     * first and the title second.
     */
    public final void showInfoPopup(String desc, String str) {
        popupVisible = true;
        getBinding().popupTitleView.setText(str);
        getBinding().popupDescription.setText(desc);
        ConstraintLayout overlay = getBinding().popupOverlay;
        int iA = ContextCompat.getColor(this, android.R.color.transparent);
        int iArgb = Color.argb(209, 0, 0, 0);
        // ArgbEvaluator blends each colour channel, so the overlay darkens smoothly rather than
        // jumping between the two ints.
        ValueAnimator valueAnimatorOfObject = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(iA), Integer.valueOf(iArgb)});
        valueAnimatorOfObject.setDuration(500L);
        valueAnimatorOfObject.addUpdateListener(new BackgroundAnimationListener(overlay, 1));
        valueAnimatorOfObject.start();
        viewUtils.fadeInView(this, getBinding().popupOverlay);
        NhieMainBinding binding = getBinding();
        ClickDispatcher clickDispatcher = new ClickDispatcher(3, this);
        binding.popupCloseButton.setOnClickListener(clickDispatcher);
    }

    /**
     * Reverse of the showInfoPopup animation, from the dark overlay colour back to transparent. It
     * runs for 50 ms instead of 500, so closing the popup is much quicker than opening it.
     */
    public final void fadeOutOverlay(ConstraintLayout overlay) {
        int iArgb = Color.argb(209, 0, 0, 0);
        int iA = ContextCompat.getColor(this, android.R.color.transparent);
        ValueAnimator valueAnimatorOfObject = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(iArgb), Integer.valueOf(iA)});
        valueAnimatorOfObject.setDuration(50L);
        valueAnimatorOfObject.addUpdateListener(new BackgroundAnimationListener(overlay, 0));
        valueAnimatorOfObject.start();
    }

    @Override
    public final void bindViews() {
        String strV = getString(2131820824);
        this.infoPopupDesc = strV;
        getBinding().titleView.setText(getString(2131820707));
        getBinding().favoritesButton.setText(getString(2131820708));
        getBinding().customLabel.setText(getString(2131820656));
        getBinding().tasksButton.setText(getString(2131820672));
        getBinding().playButton.setText(getString(2131820743));
        getBinding().statusLabel.setText(getString(2131821000));
        getBinding().favoriteLabel.setText(getString(2131820708));
        getBinding().cardTitleLabel.setText(getString(2131820745));
        getBinding().totalLabel.setText(getString(2131821123));
        // Left unchanged while a popup is open, because the popup title then holds whatever
        // showInfoPopup set.
        if (!popupVisible) getBinding().popupTitleView.setText(getString(2131820717));
        getBinding().popupCloseButton.setText(getString(2131820716));
    }

    public final NhieMainBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onItemClick(int position) {
        ViewUtils.logDebug("Item Clicked: " + position);
        // The first four decks are free; the rest open the purchase screen unless premium
        if (!isPremium && position != 0 && position != 1 && position != 2 && position != 3) {
            if (position == 2) {
                // The new Intent is stored with setIntent and then read back with getIntent to add
                // extras, so this activity's own intent is replaced by the purchase intent.
                setIntent(new Intent(this, (Class<?>) PurchaseActivity.class));
                getIntent().putExtra("gamemode", "nhie");
                getIntent().putExtra("product_id", "default");
                startActivity(getIntent());
            } else {
                setIntent(new Intent(this, (Class<?>) PurchaseActivity.class));
                getIntent().putExtra("gamemode", "nhie");
                getIntent().putExtra("desc", ((GameCard) items.get(position)).description);
                getIntent().putExtra("title", ((GameCard) items.get(position)).title);
                // Each case assigns the product id for one card; the case numbers must match the
                // order of the GameCard list built in onCreate.
                switch (position) {
                    case 0:
                        getIntent().putExtra("product_id", "iamKid");
                        break;
                    case 1:
                        getIntent().putExtra("product_id", "iamGeneral");
                        break;
                    case 2:
                        getIntent().putExtra("product_id", "iamRookie");
                        break;
                    case 3:
                        getIntent().putExtra("product_id", "iamAdventure");
                        break;
                    case 4:
                        getIntent().putExtra("product_id", "iamBuzz");
                        break;
                    case 5:
                        getIntent().putExtra("product_id", "iamCrazy");
                        break;
                    case 6:
                        getIntent().putExtra("product_id", "iamDirty");
                        break;
                    case 7:
                        getIntent().putExtra("product_id", "iamIntense");
                        break;
                    case 8:
                        getIntent().putExtra("product_id", "iamLove");
                        break;
                    case 9:
                        getIntent().putExtra("product_id", "iamPreparty");
                        break;
                    case 10:
                        getIntent().putExtra("product_id", "iamOffice");
                        break;
                    case 11:
                        getIntent().putExtra("product_id", "iamRoutine");
                        break;
                    case 12:
                        getIntent().putExtra("product_id", "iamYoung");
                        break;
                    case 13:
                        getIntent().putExtra("product_id", "iamKind");
                        break;
                    case 14:
                        getIntent().putExtra("product_id", "iamsummer");
                        break;
                    // A position past 14 adds no product_id extra, but PurchaseActivity still
                    // starts.
                    default:
                        break;
                }
                startActivity(getIntent());
            }
        } else {
            String title = ((GameCard) items.get(position)).title;
            showInfoPopup(((GameCard) items.get(position)).description, title);
        }
    }

    @Override
    public void onClick(View view) {
        Integer num = view != null ? Integer.valueOf(view.getId()) : null;
        int id = getBinding().settingsButton.getId();
        if (num == null || num.intValue() != id) {
            int id2 = getBinding().playButton.getId();
            if (num == null || num.intValue() != id2) {
                int id3 = getBinding().infoButton.getId();
                if (num == null || num.intValue() != id3) {
                    int id4 = getBinding().favoritesButton.getId();
                    if (num == null || num.intValue() != id4) {
                        int id5 = getBinding().tasksButton.getId();
                        if (num == null || num.intValue() != id5) {
                            int id6 = getBinding().customButton.getId();
                            if (num == null || num.intValue() != id6) {
                                int id7 = getBinding().favoriteButton.getId();
                                // Favorite card: premium users see what the feature does in the
                                // popup; everyone else goes to the purchase screen with the
                                // product id "favorite" and the same title and description.
                                if (num != null && num.intValue() == id7) {
                                    String strV = getString(2131820682);
                                    String strV2 = getString(2131820686);
                                    if (isPremium) {
                                        showInfoPopup(strV, strV2);
                                        return;
                                    }
                                    setIntent(new Intent(this, (Class<?>) PurchaseActivity.class));
                                    getIntent().putExtra("product_id", "favorite");
                                    getIntent().putExtra("desc", strV);
                                    getIntent().putExtra("title", strV2);
                                    startActivity(getIntent());
                                    return;
                                }
                                return;
                            }
                            // Custom card: handled like the favorite card, but sends the product
                            // id "custom" and its own strings.
                            String strV3 = getString(2131820652);
                            String strV4 = getString(2131820656);
                            if (isPremium) {
                                showInfoPopup(strV3, strV4);
                                return;
                            }
                            setIntent(new Intent(this, (Class<?>) PurchaseActivity.class));
                            getIntent().putExtra("product_id", "custom");
                            getIntent().putExtra("desc", strV3);
                            getIntent().putExtra("title", strV4);
                            startActivity(getIntent());
                            return;
                        }
                        // Tasks button: sets AppState.token from a string resource and
                        // AppState.lastToken to "tasks" before starting CustomTaskActivity, so
                        // that screen can read both values from AppState.
                        String strV5 = getString(2131820983);
                        AppState.token = strV5;
                        setIntent(new Intent(this, (Class<?>) CustomTaskActivity.class));
                        AppState.lastToken = "tasks";
                        startActivity(getIntent());
                        return;
                    }
                    // Favorites list button: sets AppState.token in the same way but leaves
                    // lastToken as it was, then opens FavoriteActivity.
                    String strV6 = getString(2131820983);
                    AppState.token = strV6;
                    setIntent(new Intent(this, (Class<?>) FavoriteActivity.class));
                    startActivity(getIntent());
                    return;
                }
                // Info button: shows the general description stored in infoPopupDesc.
                String str = this.infoPopupDesc;
                String strV7 = getString(2131820710);
                showInfoPopup(str, strV7);
                popupVisible = true;
                return;
            }
            ViewUtils.logDebug("Play: " + this.totalCount);
            // Play needs at least one line from an active switch; for example, with both switches
            // off totalCount is 0 and only the toast appears.
            if (this.totalCount <= 0) {
                String strV8 = getString(2131821009);
                // Cancels any toast still on screen and keeps the new one in ToastHolder.current,
                // so repeated taps replace the message instead of queueing several. The duration 0
                // is Toast.LENGTH_SHORT.
                Toast toast = ToastHolder.current;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.current = null;
                Toast toastMakeText = Toast.makeText(this, strV8, 0);
                toastMakeText.show();
                ToastHolder.current = toastMakeText;
                return;
            }
            // Turns each active SwitchCategory into its key, in the set's insertion order, and
            // copies categoryPositions into a plain int array, because Intent extras take arrays
            // rather than these collections.
            Iterable iterable = this.selectedSwitches;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((SwitchCategory) it.next()).key);
            }
            int i2 = 0;
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            ArrayList arrayList2 = this.categoryPositions;
            int[] iArr = new int[arrayList2.size()];
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                iArr[i2] = ((Number) it2.next()).intValue();
                i2++;
            }
            // A separate Intent is used here, so unlike the purchase branches this one leaves the
            // activity's own intent unchanged.
            Intent intent = new Intent(this, (Class<?>) PunishmentActivity.class);
            intent.putExtra("activeSwitches", strArr);
            intent.putExtra("categoryPositionList", iArr);
            startActivity(intent);
            return;
        }
        // Only reached when the id matched settingsButton in the first comparison.
        startActivity(new Intent(this, (Class<?>) SettingsActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // missingId is set before each lookup, so when the block breaks early it names the view
        // that failed; the exception below turns that id into a resource name.
        int missingId = 0;
        NhieMainBinding inflated = null;
        // Every required view must be present in the layout; the first missing one is reported below
        lookup:
        {
            missingId = 2131296392;
            // Some lookups only check that a view exists and keep no reference, such as this one
            // and the guidelines. The progress bar is one of these, which is why
            // onLoadingStateChanged finds it again by id.
            if ((ConstraintLayout) ViewBinder.findChild(view, 2131296392) == null) {
                break lookup;
            }
            missingId = 2131296427;
            CardView customButton = (CardView) ViewBinder.findChild(view, 2131296427);
            if (customButton == null) {
                break lookup;
            }
            missingId = 2131296428;
            CardView favoriteButton = (CardView) ViewBinder.findChild(view, 2131296428);
            if (favoriteButton == null) {
                break lookup;
            }
            missingId = 2131296430;
            LinearLayout selectedBar = (LinearLayout) ViewBinder.findChild(view, 2131296430);
            if (selectedBar == null) {
                break lookup;
            }
            missingId = 2131296527;
            AppCompatButton popupCloseButton = (AppCompatButton) ViewBinder.findChild(view, 2131296527);
            if (popupCloseButton == null) {
                break lookup;
            }
            missingId = 2131296528;
            AppCompatButton tasksButton = (AppCompatButton) ViewBinder.findChild(view, 2131296528);
            if (tasksButton == null) {
                break lookup;
            }
            missingId = 2131296529;
            AppCompatButton favoritesButton = (AppCompatButton) ViewBinder.findChild(view, 2131296529);
            if (favoritesButton == null) {
                break lookup;
            }
            missingId = 2131296542;
            if ((ImageView) ViewBinder.findChild(view, 2131296542) == null) {
                break lookup;
            }
            missingId = 2131296561;
            ImageView unlockHint = (ImageView) ViewBinder.findChild(view, 2131296561);
            if (unlockHint == null) {
                break lookup;
            }
            missingId = 2131296562;
            ImageView unlockBanner = (ImageView) ViewBinder.findChild(view, 2131296562);
            if (unlockBanner == null) {
                break lookup;
            }
            missingId = 2131296585;
            if ((Guideline) ViewBinder.findChild(view, 2131296585) == null) {
                break lookup;
            }
            missingId = 2131296603;
            LinearLayout infoButton = (LinearLayout) ViewBinder.findChild(view, 2131296603);
            if (infoButton == null) {
                break lookup;
            }
            missingId = 2131296599;
            Button playButton = (Button) ViewBinder.findChild(view, 2131296599);
            if (playButton == null) {
                break lookup;
            }
            missingId = 2131296600;
            LinearLayout settingsButton = (LinearLayout) ViewBinder.findChild(view, 2131296600);
            if (settingsButton == null) {
                break lookup;
            }
            missingId = 2131296605;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBinder.findChild(view, 2131296605);
            if (contentLayout == null) {
                break lookup;
            }
            missingId = 2131296612;
            LabeledSwitch customSwitch = (LabeledSwitch) ViewBinder.findChild(view, 2131296612);
            if (customSwitch == null) {
                break lookup;
            }
            missingId = 2131296613;
            LabeledSwitch favoriteSwitch = (LabeledSwitch) ViewBinder.findChild(view, 2131296613);
            if (favoriteSwitch == null) {
                break lookup;
            }
            // The inflated root itself becomes the binding's rootView and is passed to
            // setContentView below.
            ConstraintLayout rootView = (ConstraintLayout) view;
            missingId = 2131296717;
            ConstraintLayout popupOverlay = (ConstraintLayout) ViewBinder.findChild(view, 2131296717);
            if (popupOverlay == null) {
                break lookup;
            }
            missingId = 2131296733;
            if ((ProgressBar) ViewBinder.findChild(view, 2131296733) == null) {
                break lookup;
            }
            missingId = 2131296748;
            if ((Guideline) ViewBinder.findChild(view, 2131296748) == null) {
                break lookup;
            }
            missingId = 2131296757;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChild(view, 2131296757);
            if (recyclerView == null) {
                break lookup;
            }
            missingId = 2131296865;
            TextView totalLabel = (TextView) ViewBinder.findChild(view, 2131296865);
            if (totalLabel == null) {
                break lookup;
            }
            missingId = 2131296871;
            if ((Guideline) ViewBinder.findChild(view, 2131296871) == null) {
                break lookup;
            }
            missingId = 2131296888;
            TextView totalCountText = (TextView) ViewBinder.findChild(view, 2131296888);
            if (totalCountText == null) {
                break lookup;
            }
            missingId = 2131296889;
            TextView favoriteLabel = (TextView) ViewBinder.findChild(view, 2131296889);
            if (favoriteLabel == null) {
                break lookup;
            }
            missingId = 2131296891;
            TextView popupDescription = (TextView) ViewBinder.findChild(view, 2131296891);
            if (popupDescription == null) {
                break lookup;
            }
            missingId = 2131296895;
            TextView customLabel = (TextView) ViewBinder.findChild(view, 2131296895);
            if (customLabel == null) {
                break lookup;
            }
            missingId = 2131296898;
            TextView titleView = (TextView) ViewBinder.findChild(view, 2131296898);
            if (titleView == null) {
                break lookup;
            }
            missingId = 2131296907;
            TextView cardTitleLabel = (TextView) ViewBinder.findChild(view, 2131296907);
            if (cardTitleLabel == null) {
                break lookup;
            }
            missingId = 2131296909;
            TextView selectedCountText = (TextView) ViewBinder.findChild(view, 2131296909);
            if (selectedCountText == null) {
                break lookup;
            }
            missingId = 2131296910;
            TextView statusLabel = (TextView) ViewBinder.findChild(view, 2131296910);
            if (statusLabel == null) {
                break lookup;
            }
            missingId = 2131296916;
            TextView popupTitleView = (TextView) ViewBinder.findChild(view, 2131296916);
            if (popupTitleView == null) {
                break lookup;
            }
            missingId = 2131296947;
            if ((ConstraintLayout) ViewBinder.findChild(view, 2131296947) == null) {
                break lookup;
            }
            // Built only when every lookup succeeded; if any break is taken, inflated stays null.
            inflated = new NhieMainBinding(rootView, customButton, favoriteButton, selectedBar,
                    popupCloseButton, tasksButton, favoritesButton, unlockHint, unlockBanner,
                    infoButton, playButton, settingsButton, contentLayout, customSwitch,
                    favoriteSwitch, popupOverlay, recyclerView, totalLabel, totalCountText,
                    favoriteLabel, popupDescription, customLabel, titleView, cardTitleLabel,
                    selectedCountText, statusLabel, popupTitleView);
        }
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflated;
        setContentView(getBinding().rootView);
        String strDesc = getString(2131820824);
        this.infoPopupDesc = strDesc;
        // Clears the shared session list each time this screen is created.
        AppState.sessions.clear();
        // The factory receives this activity as context; ViewModelProvider returns the same
        // NhieViewModel instance across configuration changes for this owner.
        NhieViewModel nhieViewModel = (NhieViewModel) new ViewModelProvider(this, new NhieViewModelFactory(this, 0)).get(NhieViewModel.class);
        this.nhieViewModel = nhieViewModel;
        // Each FunctionReferenceAdapter refers to one of this activity's callbacks by name and
        // signature, and ObserverWrapper adapts it to an observer. This gives the loading flag and
        // both line lists a handler bound to the activity's lifecycle.
        FunctionReferenceAdapter spreadBuilder = new FunctionReferenceAdapter(1, this, NHIEMainActivity.class, "onLoadingStateChanged", "onLoadingStateChanged(Z)V", 0, 9);
        nhieViewModel.loadingState.observe(this, new ObserverWrapper(2, spreadBuilder));
        FunctionReferenceAdapter spreadBuilder2 = new FunctionReferenceAdapter(1, this, NHIEMainActivity.class, "onNHIEFavoriteLinesUpdated", "onNHIEFavoriteLinesUpdated(Ljava/util/List;)V", 0, 10);
        this.nhieViewModel.favoriteLinesData.observe(this, new ObserverWrapper(2, spreadBuilder2));
        FunctionReferenceAdapter spreadBuilder3 = new FunctionReferenceAdapter(1, this, NHIEMainActivity.class, "onNHIECustomLinesUpdated", "onNHIECustomLinesUpdated(Ljava/util/List;)V", 0, 11);
        this.nhieViewModel.customLinesData.observe(this, new ObserverWrapper(2, spreadBuilder3));
        NhieViewModel nhieViewModel2 = this.nhieViewModel;
        // Starts LoadLinesJob with an empty string in the ViewModel's scope, so the job is
        // cancelled when the ViewModel is cleared rather than when the activity is destroyed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(nhieViewModel2), null, new LoadLinesJob(nhieViewModel2, "", null), 3);
        NhieViewModel nhieViewModel3 = this.nhieViewModel;
        nhieViewModel3.reloadLines();
        NhieViewModel nhieViewModel4 = this.nhieViewModel;
        nhieViewModel4.reloadCache();
        // Creates the Room database named "app_database" under AppDatabase.lock, but only if no
        // instance exists yet.
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.lock) {
                Context applicationContext = getApplicationContext();
                AppDatabase.instance = (AppDatabase) RoomSchemaHelper.createDatabaseBuilder(applicationContext, AppDatabase.class, "app_database").a();
            }
        }
        this.nhieAdapter = new ItemAdapter(this, this.items, this, this);
        // Two columns; GridSpanLookup decides how many columns each item spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(0));
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        getBinding().recyclerView.setAdapter(this.nhieAdapter);
        NhieViewModel nhieViewModel5 = this.nhieViewModel;
        // The fourteen deck cards, built from the ViewModel's context. Their order sets the grid
        // positions that onItemClick maps to product ids, so inserting or reordering a card moves
        // every product id after it.
        ArrayList arrayList4 = new ArrayList();
        ContextWrapper appContext = nhieViewModel5.context;
        arrayList4.add(new GameCard(2131165593, 2131034974, 110, appContext.getString(2131820727), appContext.getString(2131820728)));
        arrayList4.add(new GameCard(2131165591, 2131034956, 127, appContext.getString(2131821120), appContext.getString(2131821119)));
        arrayList4.add(new GameCard(2131165598, 2131034945, 490, appContext.getString(2131820980), appContext.getString(2131821090)));
        arrayList4.add(new GameCard(2131165587, 2131034232, 125, appContext.getString(2131821079), appContext.getString(2131821080)));
        arrayList4.add(new GameCard(2131165588, 2131034184, 338, appContext.getString(2131820595), appContext.getString(2131820596)));
        arrayList4.add(new GameCard(2131165589, 2131034241, 91, appContext.getString(2131820646), appContext.getString(2131820647)));
        arrayList4.add(new GameCard(2131165590, 2131034247, 159, appContext.getString(2131821108), appContext.getString(2131821109)));
        arrayList4.add(new GameCard(2131165592, 2131034257, 183, appContext.getString(2131820678), appContext.getString(2131820679)));
        arrayList4.add(new GameCard(2131165595, 2131034926, 102, appContext.getString(2131821084), appContext.getString(2131821085)));
        arrayList4.add(new GameCard(2131165597, 2131034252, 161, appContext.getString(2131821011), appContext.getString(2131821017)));
        arrayList4.add(new GameCard(2131165596, 2131034956, 157, appContext.getString(2131821125), appContext.getString(2131821126)));
        arrayList4.add(new GameCard(2131165599, 2131034979, 173, appContext.getString(2131820619), appContext.getString(2131820620)));
        arrayList4.add(new GameCard(2131165600, 2131034165, 166, appContext.getString(2131821132), appContext.getString(2131821133)));
        arrayList4.add(new GameCard(2131165594, 2131034922, 140, appContext.getString(2131820737), appContext.getString(2131820738)));
        items.addAll(arrayList4);
        ItemAdapter itemAdapter = this.nhieAdapter;
        // The adapter was created with the empty items list, so it must be told about the new
        // cards.
        itemAdapter.notifyDataSetChanged();
        getBinding().settingsButton.setOnClickListener(this);
        getBinding().playButton.setOnClickListener(this);
        getBinding().infoButton.setOnClickListener(this);
        getBinding().favoritesButton.setOnClickListener(this);
        getBinding().tasksButton.setOnClickListener(this);
        getBinding().customButton.setOnClickListener(this);
        getBinding().favoriteButton.setOnClickListener(this);
        getBinding().favoriteSwitch.setOnToggledListener(this);
        getBinding().customSwitch.setOnToggledListener(this);
        // The selection bar starts hidden (8 is View.GONE); onToggled slides it in once any switch
        // is on.
        getBinding().selectedBar.setVisibility(8);
        // Premium users get both switches and both list buttons and no unlock prompts; other users
        // get the reverse. 0 is View.VISIBLE.
        if (isPremium) {
            getBinding().favoriteSwitch.setVisibility(0);
            getBinding().customSwitch.setVisibility(0);
            getBinding().favoritesButton.setVisibility(0);
            getBinding().tasksButton.setVisibility(0);
            getBinding().unlockBanner.setVisibility(8);
            getBinding().unlockHint.setVisibility(8);
        } else {
            getBinding().customSwitch.setVisibility(8);
            getBinding().favoriteSwitch.setVisibility(8);
            getBinding().favoritesButton.setVisibility(8);
            getBinding().tasksButton.setVisibility(8);
            getBinding().unlockBanner.setVisibility(0);
            getBinding().unlockHint.setVisibility(0);
        }
        // The back-press handling comes from a ListenerRegistry created with this activity and is
        // tied to its lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new ListenerRegistry(this, 2));
        // When firstTimeHomeScreen is set, the general info popup opens as soon as the screen is
        // created.
        if (firstTimeHomeScreen) {
            String str = this.infoPopupDesc;
            String strV = getString(2131820710);
            showInfoPopup(str, strV);
        }
    }

    @Override
    public final void onToggled(LabeledSwitch toggleableView, boolean isOn) {
        Integer numValueOf = toggleableView.getId();
        int id = getBinding().favoriteSwitch.getId();
        LinkedHashSet linkedHashSet = this.selectedSwitches;
        if (numValueOf.intValue() == id) {
            if (isOn) {
                NhieViewModel nhieViewModel = this.nhieViewModel;
                // Asks the ViewModel for fresh lines, but the count added just below is the size
                // of favoriteLines at the moment of the tap.
                nhieViewModel.reloadLines();
                linkedHashSet.add(SwitchCategory.Favorite);
                this.selectedCount++;
                // Saved so that switching off later subtracts exactly this amount.
                this.favoriteCountAdded = this.favoriteLines.size();
                this.totalCount = this.favoriteCountAdded + this.totalCount;
            } else {
                linkedHashSet.remove(SwitchCategory.Favorite);
                // The amount removed is the one added at switch-on, even if the list has since
                // been reloaded with another size.
                this.totalCount -= this.favoriteCountAdded;
                this.selectedCount--;
            }
        } else {
            int id2 = getBinding().customSwitch.getId();
            if (numValueOf.intValue() == id2) {
                if (isOn) {
                    linkedHashSet.add(SwitchCategory.Custom);
                    this.selectedCount++;
                    this.customCountAdded = this.customLines.size();
                    this.totalCount = this.customCountAdded + this.totalCount;
                } else {
                    linkedHashSet.remove(SwitchCategory.Custom);
                    this.selectedCount--;
                    this.totalCount -= this.customCountAdded;
                }
            }
        }
        // The category names are used only to test whether any switch is on; the array length
        // decides whether the bar slides in or out.
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            arrayList5.add(((SwitchCategory) it.next()).name());
        }
        String[] strArr = (String[]) arrayList5.toArray(new String[0]);
        if (strArr.length != 0) {
            // Slides the bar in only if it is hidden, and out only if it is visible, so repeated
            // toggles do not replay the animation.
            if (getBinding().selectedBar.getVisibility() == 8) {
                LinearLayout linearLayout = getBinding().selectedBar;
                ViewUtils.slideIn(linearLayout);
            }
        } else if (getBinding().selectedBar.getVisibility() == 0) {
            LinearLayout linearLayout2 = getBinding().selectedBar;
            ViewUtils.slideOut(linearLayout2);
        }
        getBinding().selectedCountText.setText(String.valueOf(this.selectedCount));
        getBinding().totalCountText.setText(String.valueOf(this.totalCount));
    }

    @Override
    public final void onResume() {
        super.onResume();
        NhieViewModel nhieViewModel = this.nhieViewModel;
        nhieViewModel.reloadLines();
        NhieViewModel nhieViewModel2 = this.nhieViewModel;
        nhieViewModel2.reloadCache();
    }

    /**
     * Runs the short background fade together with the view fade-out and clears popupVisible, so
     * bindViews may set the popup title again.
     */
    public final void closeInfoPopup() {
        fadeOutOverlay(getBinding().popupOverlay);
        viewUtils.fadeOutView(this, getBinding().popupOverlay);
        popupVisible = false;
    }

    /**
     * Finds the progress bar by id because the binding keeps no reference to it; true shows it,
     * false removes it from layout.
     */
    public final void onLoadingStateChanged(boolean loading) {
        findViewById(2131296733).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the contents of the final list in place, so onToggled always reads the latest size
     * from the same object.
     */
    public final void onNHIEFavoriteLinesUpdated(List lines) {
        favoriteLines.clear();
        favoriteLines.addAll(lines);
    }

    /**
     * Same as the favorite callback, but for customLines, whose size onToggled reads when the
     * custom switch turns on.
     */
    public final void onNHIECustomLinesUpdated(List lines) {
        customLines.clear();
        customLines.addAll(lines);
    }
}
