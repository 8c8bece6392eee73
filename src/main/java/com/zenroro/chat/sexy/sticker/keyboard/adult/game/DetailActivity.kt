/*
 * Shows text lines as a swipeable card stack and lets the player favorite, copy, rewind, skip and
 * reveal punishments for the top card. onCreate binds the layout by hand and registers observers
 * on the view model. It then starts one load per switch passed in the intent. Every line list that
 * arrives goes through addLines, which builds the layout manager and adapter on the first delivery
 * and only reports inserts after that. Punishments go through addPunishments into pendingLines, a
 * list the adapter also holds. Card callbacks keep currentPosition, card alpha and card scale in
 * step with the top of the stack, and the click handlers act on the line at currentPosition.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import adapter.CardStackAdapter
import anim.SwipeAnimationSetting
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import cardstack.CardStackListener
import cardstack.SwipeDirection
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexboxLayout
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import androidx.core.content.ContextCompat
import databinding.ActivityDetailBinding
import app.ui.AppState
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.launch
import model.NhieLine
import punishment.PunishmentLine
import viewmodel.NhieViewModel
import viewmodel.NhieViewModelFactory
import rewind.RewindAnimationSetting
import toast.ToastHolder
import ui.ActivityRunnable
import ui.ScaleRunnable
import ui.CardTouchListener
import app.sticker.ui.ColorAnimationListener
import app.sticker.ui.FunctionReferenceAdapter
import ui.LineLoadObserver
import ui.LineSelectObserver
import app.sticker.ui.ListenerRegistry
import app.sticker.ui.LocaleBaseActivity
import app.sticker.ui.ObserverWrapper
import androidx.lifecycle.ViewModelProvider
import views.ViewBinder as ViewFinder

class DetailActivity : LocaleBaseActivity(), View.OnClickListener, CardStackListener {
    /**
     * Assigned once in onCreate, after every required child view has been found; any read before
     * that throws.
     */
    lateinit var binding: ActivityDetailBinding
    /**
     * Values of the "activeSwitches" intent extra, or empty when the extra is absent. Each value
     * picks a source in onCreate, and "favorite" also decides whether onFavoriteLinesUpdated adds
     * anything.
     */
    lateinit var activeSwitchValues: Array<String>
    /**
     * Values of the "activePunishmentSwitches" extra. When this is empty, onCreate hides the
     * punish button and starts no punishment loads.
     */
    lateinit var activePunishSwitchValues: Array<String>
    /**
     * Obtained through ViewModelProvider, so the same instance is returned for this activity while
     * it stays in scope.
     */
    lateinit var nhieViewModel: NhieViewModel
    /**
     * This same list object is handed to the adapter, so card positions index straight into it.
     * After the adapter exists, this class only appends here, which keeps existing positions
     * valid.
     */
    var lines: ArrayList<NhieLine> = ArrayList<NhieLine>()
    /**
     * Punishment lines, converted to NhieLine. The adapter holds this list too, so anything
     * appended here is visible to it without a new adapter.
     */
    var pendingLines: ArrayList<NhieLine> = ArrayList<NhieLine>()
    val history: ArrayList<Any?> = ArrayList<Any?>()
    /**
     * Index into lines of the selected card. onCardSelected sets it, and the favorite and copy
     * clicks read it.
     */
    var currentPosition: Int = 0
    /**
     * Created in addLines on the first delivery of lines, together with adapter; code that reads
     * either one expects that delivery to have happened.
     */
    lateinit var manager: CardStackLayoutManager
    lateinit var adapter: CardStackAdapter
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Becomes true on the first addLines call, so the layout manager and adapter are built once;
     * later deliveries only notify inserts.
     */
    var loaded: Boolean = false
    /**
     * Posted by scheduleAlignment and never run directly; removing it before each post keeps at
     * most one copy queued.
     */
    val alignRunnable = ActivityRunnable(this, 0)

    /**
     * Posted 5000 ms after onResume and removed in onPause, so it only fires while the activity
     * stays resumed that long.
     */
    val autoRefreshRunnable = ActivityRunnable(this, 1)

    /**
     * The order matters: bind the views, clear any earlier state, register observers, start the
     * loads, then wire the click listeners and button visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; root becomes the content view only after every required child
        // is found.
        val root = layoutInflater.inflate(2131492893, null, false)
        // Look up every required child view in turn; the first missing one is reported by its id
        var missingId = 0
        // The labeled run block returns null as soon as a lookup fails. Some lookups are discarded
        // and serve only to check that the view exists; only the kept ones go into the binding.
        val inflated: ActivityDetailBinding? = run bind@{
            missingId = 2131296372
            val cardStackView = ViewFinder.findChildViewById(root, missingId) as CardStackView?
                ?: return@bind null
            missingId = 2131296391
            ViewFinder.findChildViewById(root, missingId) as ConstraintLayout? ?: return@bind null
            missingId = 2131296392
            ViewFinder.findChildViewById(root, missingId) as ConstraintLayout? ?: return@bind null
            missingId = 2131296426
            val copyCard = ViewFinder.findChildViewById(root, missingId) as CardView?
                ?: return@bind null
            missingId = 2131296428
            val favoriteCard = ViewFinder.findChildViewById(root, missingId) as CardView?
                ?: return@bind null
            missingId = 2131296524
            val rewindButton = ViewFinder.findChildViewById(root, missingId) as AppCompatButton?
                ?: return@bind null
            missingId = 2131296525
            val textButton = ViewFinder.findChildViewById(root, missingId) as AppCompatButton?
                ?: return@bind null
            missingId = 2131296530
            val swipeButton = ViewFinder.findChildViewById(root, missingId) as AppCompatButton?
                ?: return@bind null
            missingId = 2131296531
            val purchaseButton = ViewFinder.findChildViewById(root, missingId) as AppCompatButton?
                ?: return@bind null
            missingId = 2131296532
            val punishButton = ViewFinder.findChildViewById(root, missingId) as AppCompatButton?
                ?: return@bind null
            missingId = 2131296534
            val extraButton = ViewFinder.findChildViewById(root, missingId) as AppCompatButton?
                ?: return@bind null
            missingId = 2131296542
            ViewFinder.findChildViewById(root, missingId) as ImageView? ?: return@bind null
            missingId = 2131296563
            val imageView = ViewFinder.findChildViewById(root, missingId) as ImageView?
                ?: return@bind null
            missingId = 2131296583
            ViewFinder.findChildViewById(root, missingId) as FlexboxLayout? ?: return@bind null
            missingId = 2131296585
            ViewFinder.findChildViewById(root, missingId) as Guideline? ?: return@bind null
            missingId = 2131296597
            val backLayout = ViewFinder.findChildViewById(root, missingId) as LinearLayout?
                ?: return@bind null
            missingId = 2131296605
            val contentLayout = ViewFinder.findChildViewById(root, missingId) as ConstraintLayout?
                ?: return@bind null
            missingId = 2131296607
            val firstAnimation = ViewFinder.findChildViewById(root, missingId) as LottieAnimationView?
                ?: return@bind null
            missingId = 2131296609
            val secondAnimation = ViewFinder.findChildViewById(root, missingId) as LottieAnimationView?
                ?: return@bind null
            missingId = 2131296610
            val thirdAnimation = ViewFinder.findChildViewById(root, missingId) as LottieAnimationView?
                ?: return@bind null
            // This is a plain cast rather than a lookup, so a root of another type throws
            // ClassCastException instead of taking the missing-view path.
            val rootLayout = root as ConstraintLayout
            missingId = 2131296717
            val overlayLayout = ViewFinder.findChildViewById(root, missingId) as ConstraintLayout?
                ?: return@bind null
            missingId = 2131296733
            ViewFinder.findChildViewById(root, missingId) as ProgressBar? ?: return@bind null
            missingId = 2131296741
            ViewFinder.findChildViewById(root, missingId) as RelativeLayout? ?: return@bind null
            missingId = 2131296748
            ViewFinder.findChildViewById(root, missingId) as Guideline? ?: return@bind null
            missingId = 2131296871
            ViewFinder.findChildViewById(root, missingId) as Guideline? ?: return@bind null
            missingId = 2131296891
            val firstText = ViewFinder.findChildViewById(root, missingId) as TextView?
                ?: return@bind null
            missingId = 2131296907
            ViewFinder.findChildViewById(root, missingId) as TextView? ?: return@bind null
            missingId = 2131296908
            val secondText = ViewFinder.findChildViewById(root, missingId) as TextView?
                ?: return@bind null
            missingId = 2131296916
            val thirdText = ViewFinder.findChildViewById(root, missingId) as TextView?
                ?: return@bind null
            missingId = 2131296947
            ViewFinder.findChildViewById(root, missingId) as ConstraintLayout? ?: return@bind null
            // The arguments are positional, and several share a type (buttons, text views,
            // animations), so reordering them would bind the wrong views without any compile
            // error.
            ActivityDetailBinding(
                rootLayout, cardStackView, copyCard, favoriteCard,
                rewindButton, textButton, swipeButton, purchaseButton,
                punishButton, extraButton, imageView, backLayout,
                contentLayout, firstAnimation, secondAnimation, thirdAnimation, overlayLayout,
                firstText, secondText, thirdText
            )
        }
        // A null binding means missingId still holds the id that failed; its resource name goes
        // into the exception message.
        if (inflated == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(missingId)
            )
        }
        binding = inflated
        setContentView(root)
        // The shared AppState collections and the local lists are cleared before any observer or
        // load starts, so a new session does not inherit cards from an earlier one.
        AppState.sessions.clear()
        AppState.pendingSessions.clear()
        history.clear()
        lines.clear()
        pendingLines.clear()
        // The factory gets the application and 0, and the provider builds or reuses the view model
        // with it.
        val factory = NhieViewModelFactory(this.application, 0)
        nhieViewModel =
            ViewModelProvider(this, factory).get(NhieViewModel::class.java) as NhieViewModel
        // Each observer is tied to this activity's lifecycle. The adapter carries the handler's
        // name and JVM signature as strings, so those strings must change whenever the handler is
        // renamed or its parameter type changes.
        nhieViewModel.nhieAllDetailsData
            .observe(
                this,
                ObserverWrapper(
                    1,
                    FunctionReferenceAdapter(
                        1, this, DetailActivity::class.java,
                        "onNHIEDetailsContentLoaded",
                        "onNHIEDetailsContentLoaded(Ljava/util/List;)V",
                        0, 2
                    )
                )
            )
        // Feeds onFavoriteLinesUpdated, which adds lines only when the "favorite" switch is
        // active.
        nhieViewModel.favoriteLinesData
            .observe(
                this,
                ObserverWrapper(
                    1,
                    FunctionReferenceAdapter(
                        1, this, DetailActivity::class.java,
                        "onFavoriteLinesUpdated",
                        "onFavoriteLinesUpdated(Ljava/util/List;)V",
                        0, 3
                    )
                )
            )
        // Feeds onCustomLinesUpdated, which always adds the delivered lines.
        nhieViewModel.customLinesData
            .observe(
                this,
                ObserverWrapper(
                    1,
                    FunctionReferenceAdapter(
                        1, this, DetailActivity::class.java,
                        "onCustomLinesUpdated",
                        "onCustomLinesUpdated(Ljava/util/List;)V",
                        0, 4
                    )
                )
            )
        // Feeds onLoadingStateChanged, which shows or hides the progress bar.
        nhieViewModel.loadingState
            .observe(
                this,
                ObserverWrapper(
                    1,
                    FunctionReferenceAdapter(
                        1, this, DetailActivity::class.java,
                        "onLoadingStateChanged",
                        "onLoadingStateChanged(Z)V", 0, 5
                    )
                )
            )
        // Custom punishments and fetched punishments (below) both end in addPunishments, so they
        // share one deduplicated pool.
        nhieViewModel.nhieCustomPunishment
            .observe(
                this,
                ObserverWrapper(
                    1,
                    FunctionReferenceAdapter(
                        1, this, DetailActivity::class.java,
                        "onCustomPunishmentUpdated",
                        "onCustomPunishmentUpdated(Ljava/util/List;)V",
                        0, 6
                    )
                )
            )
        nhieViewModel.nhiePunishment
            .observe(
                this,
                ObserverWrapper(
                    1,
                    FunctionReferenceAdapter(
                        1, this, DetailActivity::class.java,
                        "onPunishmentUpdated",
                        "onPunishmentUpdated(Ljava/util/List;)V",
                        0, 7
                    )
                )
            )
        // A missing extra becomes an empty array, so the loops below simply do nothing.
        activeSwitchValues = getIntent().getStringArrayExtra("activeSwitches")
            ?: arrayOf<String>()
        activePunishSwitchValues = getIntent().getStringArrayExtra("activePunishmentSwitches")
            ?: arrayOf<String>()
        LocaleBaseActivity.logDebug(
            "Active activeSwitchValues: " + activeSwitchValues.joinToString()
        )
        LocaleBaseActivity.logDebug(
            "Active activePunishSwitchValues: " + activePunishSwitchValues.joinToString()
        )
        // "favorite" and "custom" trigger their own reloads. Any other value is fetched under the
        // key type + "_" + localeLanguage; for example, value party with language xx gives
        // party_xx.
        for (type in activeSwitchValues) {
            if ("favorite" == type) {
                nhieViewModel.reloadLines()
            } else if ("custom" == type) {
                nhieViewModel.reloadCache()
            } else {
                val viewModel = nhieViewModel
                val key = type + "_" + LocaleBaseActivity.localeLanguage
                // The launch result is not used here; fetched lines reach the screen only through
                // the observers registered above.
                viewModel.viewModelScope.launch {
                    viewModel.fetchContent(key)
                }
                LocaleBaseActivity.logDebug(
                    "Loading Content for: " + type + "_" + LocaleBaseActivity.localeLanguage
                )
            }
        }
        if (activePunishSwitchValues.size != 0) {
            for (type in activePunishSwitchValues) {
                if ("custom" == type) {
                    // A "custom" punishment switch calls refresh instead of fetching by key; other
                    // values fetch under the same type + "_" + language key scheme.
                    nhieViewModel.refresh()
                } else {
                    val viewModel = nhieViewModel
                    val key = type + "_" + LocaleBaseActivity.localeLanguage
                    viewModel.viewModelScope.launch {
                        viewModel.fetchPunishments(key)
                    }
                    LocaleBaseActivity.logDebug(
                        "Active activePunishSwitchValues load called: " + type + "_" +
                            LocaleBaseActivity.localeLanguage
                    )
                }
            }
        }
        // Resets the selection to the first card before any card exists; the cards are created
        // later, when data arrives.
        currentPosition = 0
        lines.clear()
        (binding.purchaseButton as AppCompatButton).setOnClickListener(this)
        binding.shareArea.setOnClickListener(this)
        binding.clearArea.setOnClickListener(this)
        binding.favoriteArea.setOnClickListener(this)
        (binding.skipButton as AppCompatButton).setOnClickListener(this)
        (binding.cardView as CardView).setOnClickListener(this)
        (binding.punishButton as AppCompatButton).setOnClickListener(this)
        // Back presses go to the callback registered here with this activity as the owner.
        onBackPressedDispatcher.addCallback(this, ListenerRegistry(this, 0))
        // Without punishment switches there is nothing to reveal, so the button is removed from
        // the layout (GONE).
        if (activePunishSwitchValues.size == 0) {
            (binding.punishButton as AppCompatButton).visibility = View.GONE
        } else {
            (binding.punishButton as AppCompatButton).visibility = View.VISIBLE
        }
        // The purchase entry is hidden for premium users.
        if (LocaleBaseActivity.isPremium) {
            (binding.purchaseButton as AppCompatButton).visibility = View.GONE
        } else {
            (binding.purchaseButton as AppCompatButton).visibility = View.VISIBLE
        }
    }

    /**
     * Sets the labels from string resources; it runs when the base class calls it.
     */
    override fun bindViews() {
        binding.titleText.text = this.getString(2131821123)
        (binding.punishButton as AppCompatButton).text = this.getString(2131821020)
        (binding.skipButton as AppCompatButton).text = this.getString(2131820984)
        (binding.purchaseButton as AppCompatButton).text = this.getString(2131821114)
        binding.descriptionText.text = this.getString(2131820663)
        binding.subtitleText.text = this.getString(2131820662)
        (binding.copyButton as AppCompatButton).text = this.getString(2131820660)
        binding.hintText.text = this.getString(2131820661)
    }

    /**
     * Required by CardStackListener; drag start needs no action here.
     */
    override fun onDragStart() {
    }

    /**
     * Fades the top card only in the outer half of the drag, and abs makes both sides behave the
     * same. For example, 0.75 gives 1 - 0.25 * 2 = 0.5, 1.0 gives 0, and 0.5 or less stays fully
     * opaque.
     */
    override fun onCardDragged(direction: Float) {
        val layoutManager = (binding.cardStackView as CardStackView).layoutManager
        if (layoutManager is CardStackLayoutManager) {
            val activePosition = layoutManager.z.topPosition
            val activeCard =
                this.findViewAtPosition(binding.cardStackView as CardStackView, activePosition)
            if (activeCard != null) {
                if (abs(direction) > 0.5f) {
                    val alpha = 1 - (abs(direction) - 0.5f) * 2.0f
                    activeCard.alpha = alpha.coerceIn(0f, 1f)
                } else {
                    activeCard.alpha = 1f
                }
            }
        }
        // A fade applied to a card earlier could still be visible on the card underneath, so that
        // card is forced back to opaque after every drag update.
        this.resetNextCardAlpha()
    }

    /**
     * Only attached views can be found, so nothing happens when the next card is not laid out or
     * when the stack has no card below the top.
     */
    fun resetNextCardAlpha() {
        val layoutManager = (binding.cardStackView as CardStackView).layoutManager
        if (layoutManager is CardStackLayoutManager) {
            val activePosition = layoutManager.z.topPosition
            val nextPosition = activePosition + 1
            val nextCard =
                this.findViewAtPosition(binding.cardStackView as CardStackView, nextPosition)
            if (nextCard != null) {
                nextCard.alpha = 1f
            }
        }
    }

    /**
     * Calls loadMore once the top position reaches the item count, which means every card has been
     * swiped. For example, with 10 items and topPosition 10, more are loaded; at 9, nothing
     * happens.
     */
    override fun loadMoreIfNeeded() {
        val manager = this.manager
        val remaining = manager.z.topPosition
        if (remaining >= this.adapter.items.size) {
            this.adapter.loadMore()
        }
    }

    /**
     * Acts as a debounce: rapid calls collapse into one run 100 ms after the last call.
     */
    fun scheduleAlignment() {
        mainHandler.removeCallbacks(alignRunnable)
        mainHandler.postDelayed(alignRunnable, 100)
    }

    /**
     * Depth-first walk that gives the view and every descendant its own CardTouchListener, so
     * touches on inner children are handled as well.
     */
    fun setTouchListenerRecursive(view: View) {
        view.setOnTouchListener(CardTouchListener(0, this))
        if (view is ViewGroup) {
            for (i in 0..<view.childCount) {
                val child = view.getChildAt(i)
                setTouchListenerRecursive(child)
            }
        }
    }

    /**
     * Only attached children are visited, so cards far down the stack that are not laid out keep
     * whatever scale they had.
     */
    fun updateCardScales() {
        val layoutManager = (binding.cardStackView as CardStackView).layoutManager
        if (layoutManager is CardStackLayoutManager) {
            val topPosition = layoutManager.z.topPosition

            for (i in 0..<(binding.cardStackView as CardStackView).childCount) {
                val child = (binding.cardStackView as CardStackView).getChildAt(i)
                val position = layoutManager.getPosition(child)
                // For example, with top 5, the card at 7 is 2 behind and gets 1 - 0.24 = 0.76. A
                // card 9 behind would compute -0.08, which is clamped to 0.
                val distanceFromTop = position - topPosition

                // Top card gets 1.0, each card behind it 0.12 less, never below 0
                val scaleFactor = max(0.0f, 1.0f - (distanceFromTop * 0.12f))

                // The scale is applied through the child's own message queue instead of inside
                // this callback.
                child.post(ScaleRunnable(child, scaleFactor, 0))
            }
        }
    }

    /**
     * Scans the attached children, not the adapter. It returns null for positions that are not
     * laid out, and for any layout manager other than CardStackLayoutManager.
     */
    fun findViewAtPosition(recyclerView: CardStackView, position: Int): View? {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is CardStackLayoutManager) return null

        val childCount = recyclerView.childCount

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val childPosition = layoutManager.getPosition(child)
            if (childPosition == position) {
                return child
            }
        }
        return null
    }

    /**
     * Posts to the selected card's view and then moves currentPosition. The favorite lookup for
     * the new line is observed by LineLoadObserver for as long as this activity lives.
     */
    override fun onCardSelected(view: View?, index: Int) {
        if (view != null) {
            view.post(ActivityRunnable(this, 2))
        }
        currentPosition = index
        val current = lines[index]
        nhieViewModel.checkFavoriteStatus(current.category, current.text)
            .observe(this, LineLoadObserver(this))
    }

    /**
     * Card scales are recomputed once the stack settles, so every depth gets its factor after a
     * swipe or rewind.
     */
    override fun onCardSettled() {
        updateCardScales()
    }

    /**
     * Branches on the clicked view's id. These are the same ids that onCreate checked when
     * building the binding.
     */
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        val viewId = v?.id

        if (viewId == 2131296597) {
            // back
            onBackPressedDispatcher.onBackPressed()
        } else if (viewId == 2131296524) {
            // bring back the previous card
            resetNextCardAlpha()
            // default values, unused
            val defaultDirection = SwipeDirection.Left
            DecelerateInterpolator()
            val interpolator = DecelerateInterpolator()
            // The rewind setting is stored before scrolling, so this move uses it.
            val setting = RewindAnimationSetting(interpolator)
            manager.y.rewindAnimationSetting = setting
            val cardStackView: RecyclerView = binding.cardStackView as CardStackView
            if (cardStackView.layoutManager is CardStackLayoutManager) {
                // A target one below topPosition is what makes this a backward move.
                cardStackView.smoothScrollToPosition(
                    (cardStackView.layoutManager as CardStackLayoutManager).z.topPosition - 1
                )
            }
            // Every branch except punish pulses the clicked view; here and in most branches the
            // pulse comes after the action.
            LocaleBaseActivity.pulseView(v)
        } else if (viewId == 2131296530) {
            // swipe the top card to the right
            resetNextCardAlpha()
            // default values, unused
            val defaultDirection = SwipeDirection.Left
            AccelerateInterpolator()
            val direction = SwipeDirection.Right
            val interpolator = DecelerateInterpolator()
            // Swipes right with a 500 ms duration and a decelerating interpolator; the setting is
            // stored before the scroll below so the swipe uses it.
            val setting = SwipeAnimationSetting(direction, 500, interpolator, 2)
            manager.y.swipeAnimationSetting = setting
            val cardStackView: RecyclerView = binding.cardStackView as CardStackView
            if (cardStackView.layoutManager is CardStackLayoutManager) {
                // A target one above topPosition makes the stack swipe the current top card away.
                cardStackView.smoothScrollToPosition(
                    (cardStackView.layoutManager as CardStackLayoutManager).z.topPosition + 1
                )
            }
            LocaleBaseActivity.pulseView(v)
        } else if (viewId == 2131296428) {
            // toggle favorite for the current line
            if (this.lines.isNotEmpty()) {
                val currentLine = this.lines[currentPosition]
                val skipText = "Current Line: " + currentLine.category
                LocaleBaseActivity.logDebug(skipText)
                // The current line is passed to LineSelectObserver, so the toggle applies to the
                // line that was showing at click time, even if the selection moves later.
                nhieViewModel.checkFavoriteStatus(currentLine.category, currentLine.text)
                    .observe(this, LineSelectObserver(this, currentLine))
            }
            LocaleBaseActivity.pulseView(v)
        } else if (viewId == 2131296426) {
            // copy the current line to the clipboard
            val position = currentPosition
            if (this.lines.isNotEmpty()) {
                val current = this.lines[position]
                val category = current.category
                // Custom lines lose the "iamCustom " marker. Other lines lose every occurrence of
                // their category text; for example, category abc and text "abc Never x" become "
                // Never x", and the trim below removes the leading space.
                val isCustom = category == "custom"
                val text = current.text
                val textToCopy =
                    if (isCustom) text.replace("iamCustom ", "") else text.replace(category, "")
                // The copied text is a string-resource prefix, one space, and the trimmed line.
                val fullText = this.getString(2131820983) + " " + textToCopy.trim()
                val clipboard = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", fullText)
                clipboard.setPrimaryClip(clip)
                val copiedText = this.getString(2131820642)
                // ToastHolder keeps a single toast: the previous one is cancelled before the new
                // one is shown and stored, so repeated copies do not queue toasts.
                val previous = ToastHolder.current
                previous?.cancel()
                ToastHolder.current = null
                val toast = Toast.makeText(this, copiedText, Toast.LENGTH_SHORT)
                toast.show()
                ToastHolder.current = toast
            }
            LocaleBaseActivity.pulseView(v)
        } else if (viewId == 2131296531) {
            // open the purchase screen
            LocaleBaseActivity.pulseView(v)
            // The extras give the purchase screen the game mode and product id.
            intent = Intent(this, PurchaseActivity::class.java)
            intent.putExtra("gamemode", "nhie")
            intent.putExtra("product_id", "default")
            startActivity(intent)
        } else if (viewId == 2131296532) {
            // show or hide the punishment on the top card
            val adapter = this.adapter
            // Shown state is keyed by the top card's adapter position, and a missing key reads as
            // false. The first press sets it to true and the next sets it back.
            val position = this.manager.z.topPosition
            val states = adapter.punishmentShown
            states.put(position, !states.get(position, false))
            // Only that one card is rebound, so its punishment appears or disappears without
            // redrawing the rest of the stack.
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Animates over 50 ms from black at alpha 209 out of 255 to the transparent system color. Each
     * interpolated color goes to ColorAnimationListener together with the view.
     */
    fun fadeOutBackground(view: View) {
        val startColor = Color.argb(209, 0, 0, 0)
        val endColor = ContextCompat.getColor(this, android.R.color.transparent)
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        animator.duration = 50L
        animator.addUpdateListener(ColorAnimationListener(view, 3))
        animator.start()
    }

    /**
     * All fetched content goes straight into the shared line pool.
     */
    fun onNHIEDetailsContentLoaded(list: List<NhieLine>) {
        addLines(list)
    }

    fun onFavoriteLinesUpdated(list: List<NhieLine>) {
        // Favorites are added only when the player turned that switch on; other sources are added
        // whatever the switches say.
        if ("favorite" in activeSwitchValues) {
            addLines(list)
        }
    }

    fun onCustomLinesUpdated(list: List<NhieLine>) {
        addLines(list)
    }

    fun onLoadingStateChanged(loading: Boolean) {
        // The progress bar is looked up on every call, and requireViewById throws if the view is
        // absent.
        ActivityCompat.requireViewById<View>(this, R.id.progress_bar).visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun onPunishmentUpdated(list: List<PunishmentLine>) {
        addPunishments(list)
    }

    fun onCustomPunishmentUpdated(list: List<PunishmentLine>) {
        addPunishments(list)
    }

    /**
     * A line is new only if no existing line has the same category and text; duplicates inside the
     * incoming list itself are not removed. For example, with 3 lines stored and 4 arriving, 1 of
     * them a repeat, 3 are shuffled in at positions 3 to 5, giving notifyItemRangeInserted(3, 3).
     * The first call sets up the adapter even when nothing new arrived.
     */
    private fun addLines(list: List<NhieLine>) {
        val fresh = list.filter { line -> lines.none { it.category == line.category && it.text == line.text } }
        val start = lines.size
        lines.addAll(fresh.shuffled())
        if (!loaded) {
            loaded = true
            manager = CardStackLayoutManager(this, this)
            adapter = CardStackAdapter(lines, pendingLines)
            binding.cardStackView.layoutManager = manager
            binding.cardStackView.adapter = adapter
        } else if (fresh.isNotEmpty()) {
            adapter.notifyItemRangeInserted(start, fresh.size)
        }
    }

    private fun addPunishments(list: List<PunishmentLine>) {
        // Uses the same category-and-text check as addLines, then shuffles the new punishments and
        // copies id, category and text into new NhieLine objects appended to pendingLines.
        list.filter { line -> pendingLines.none { it.category == line.category && it.text == line.text } }
            .shuffled()
            .mapTo(pendingLines) { NhieLine(it.id, it.category, it.text) }
    }

    /**
     * Pairs with onResume, so the delayed refresh cannot fire while the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(autoRefreshRunnable)
    }

    /**
     * Each resume schedules one refresh 5000 ms later.
     */
    override fun onResume() {
        super.onResume()
        mainHandler.postDelayed(autoRefreshRunnable, 5000L)
    }

    companion object {
        @JvmField
        val initialPosition: Int = 0
    }
}
