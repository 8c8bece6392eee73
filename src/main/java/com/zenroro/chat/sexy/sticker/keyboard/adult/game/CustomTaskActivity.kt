/*
 * Lets the user view, add and delete their own text lines for one of two modes, "punishment" or
 * "tasks", chosen from AppState.lastToken when the screen is created. onCreate builds the binding,
 * reads the mode, creates the adapter and view model, and observes one of two LiveData lists.
 * Loads, adds and deletes all run as background blocks on the view model's scope. Rows reach the
 * screen only through showLines, which the observers call. The items list is handed to
 * TaskAdapter, and each change to it here is followed by notifyDataSetChanged.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import adapter.TaskAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sticker.ui.LocaleBaseActivity
import app.sticker.ui.CharCounterWatcher
import app.sticker.ui.ClickDispatcher
import app.sticker.ui.ColorAnimationListener
import app.sticker.ui.FunctionReferenceAdapter
import app.sticker.ui.ObserverWrapper
import androidx.core.content.ContextCompat
import app.ui.AppState
import app.ui.ViewUtils
import concurrent.CoroutineLauncher
import concurrent.DispatcherHolder
import databinding.ActivityCustomTaskBinding
import listeners.DeleteListener
import models.StickerItem
import androidx.lifecycle.ViewModelProvider
import toast.ToastHolder
import viewmodel.AddPunishmentLineBlock
import viewmodel.AddTaskLineBlock
import viewmodel.DeleteCustomLineBlock
import viewmodel.DeletePunishmentBlock
import viewmodel.LoadCustomPunishmentLinesBlock
import viewmodel.LoadCustomTaskLinesBlock
import viewmodel.NhieViewModel
import viewmodel.NhieViewModelFactory
import views.ViewBinder

/**
 * Serves as the click listener for the send, hide and show buttons, and as the DeleteListener
 * handed to TaskAdapter.
 */
class CustomTaskActivity : LocaleBaseActivity(), View.OnClickListener, DeleteListener {
    /**
     * Assigned in onCreate before any other member touches it; reading it earlier throws because
     * it is lateinit.
     */
    lateinit var binding: ActivityCustomTaskBinding
    lateinit var nhieViewModel: NhieViewModel
    lateinit var adapter: TaskAdapter

    val items = ArrayList<StickerItem>()
    /**
     * Empty until onCreate copies AppState.lastToken into it. With any value other than
     * "punishment" or "tasks", loadLines and the send branch save or load nothing.
     */
    var mode = ""

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    /**
     * Fills the fixed labels from string resources. The header text is not set here because it
     * depends on the mode and is chosen in onCreate.
     */
    override fun bindViews() {
        binding.titleText.text = getString(2131820985)
        binding.labelText.text = getString(2131820577)
        binding.hideInputButton.text = getString(2131820607)
        binding.sendButton.text = getString(2131821098)
        binding.showInputButton.text = getString(2131820575)

    }

    /**
     * Closes the dimmed overlay with a fast fade from alpha 209 black (about 82% opaque) to
     * transparent over 50 ms. Each interpolated color goes to ColorAnimationListener for the given
     * view.
     */
    fun animateBackground(view: View){
        val colorFrom = Color.argb(209,0, 0, 0)
        val colorTo = ContextCompat.getColor(this, android.R.color.transparent)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom,colorTo)
        colorAnimation.duration = 50 // milliseconds

        colorAnimation.addUpdateListener(ColorAnimationListener(view,1))

        colorAnimation.start()
    }
    fun setupAdapter() {
        // The activity is passed twice; the second argument is a labeled this, so it is the same
        // object. A span count of 1 makes the grid a single-column list.
        adapter = TaskAdapter(this, CustomTaskActivity@this, items)
        val gridLayoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * Rows loaded here are not used in this method. The screen changes only when the LiveData
     * observed in onCreate calls back into showLines.
     */
    fun loadLines(){
        if (mode.equals("punishment")){
            CoroutineLauncher.launch(nhieViewModel.viewModelScope, DispatcherHolder.background,
                LoadCustomPunishmentLinesBlock(nhieViewModel, null), 2)
        }else if (mode.equals("tasks")){
            CoroutineLauncher.launch(nhieViewModel.viewModelScope, DispatcherHolder.background,
                LoadCustomTaskLinesBlock(nhieViewModel, null), 2)
        }
    }
    /**
     * The branch reads AppState.lastToken rather than mode, and every value other than
     * "punishment" goes to DeleteCustomLineBlock. Category and content are read at position before
     * removeAt, because after removal that index points to the next row.
     */
    override fun onDeleteClick(position: Int) {
        if (AppState.lastToken.equals("punishment")){
            CoroutineLauncher.launch(nhieViewModel.viewModelScope, DispatcherHolder.background,
                DeletePunishmentBlock(nhieViewModel,items.get(position).category,items.get(position).content, null), 2)
        }else{
            CoroutineLauncher.launch(nhieViewModel.viewModelScope, DispatcherHolder.background,
                DeleteCustomLineBlock(nhieViewModel,items.get(position).category,items.get(position).content, null), 2)
        }


        items.removeAt(position)
        ViewUtils.logDebug("onDeleteClick: "+items.size)
        adapter.notifyDataSetChanged()

        // Only the case where the list becomes empty changes visibility; for example, deleting one
        // of three rows leaves the list showing.
        if (items.isEmpty()) {
            binding.emptyState.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.emptyCard.visibility = View.GONE

        }
    }

    /**
     * Both update callbacks funnel into showLines. Each is referenced by its own name in a
     * FunctionReferenceAdapter in onCreate.
     */
    fun onCustomPunishmentLinesUpdated(lines: List<StickerItem>) {
        showLines(lines)
    }

    fun onCustomhouseLinesUpdated(lines: List<StickerItem>) {
        showLines(lines)
    }

    /**
     * Replaces the contents of items in place rather than assigning a new list. An empty result
     * shows emptyState and hides the list and its card, while a non-empty one does the reverse.
     */
    private fun showLines(lines: List<StickerItem>) {
        items.clear()
        items.addAll(lines)
        adapter.notifyDataSetChanged()
        val empty = items.isEmpty()
        binding.emptyState.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.emptyCard.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /**
     * Dispatches on the clicked view's id; closeArea has its own listener set in onCreate.
     */
    override fun onClick(view: View?) {
        if (view?.id == binding.sendButton.id) {
            // Only a zero-length field counts as empty, so input of a single space is saved.
            if (binding.inputField.text.toString().length>0){
                val text = binding.inputField.text.toString()
                if (mode.equals("punishment")){
                    // The saved text carries a fixed prefix; typing "dance" stores "iamCustom
                    // dance".
                    val customText= "iamCustom ${text}"
                    CoroutineLauncher.launch(nhieViewModel.viewModelScope, DispatcherHolder.background,
                        AddPunishmentLineBlock(nhieViewModel,customText, null), 2)
                    // Clearing is safe at this point because the text has already been copied into
                    // customText.
                    binding.inputField.text.clear()

                }
                if (mode. equals("tasks")){
                    val customText= "iamCustom ${text}"
                    CoroutineLauncher.launch(nhieViewModel.viewModelScope, DispatcherHolder.background,
                        AddTaskLineBlock(nhieViewModel,customText, null), 2)
                    binding.inputField.text.clear()

                }
                // Reloading and closing the overlay happen whichever mode branch ran.
                loadLines()
                animateBackground(binding.overlay)

                val view: View = binding.inputField
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Passing 0 as the flags hides the keyboard with no extra conditions.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                viewUtils.fadeOutView(this,binding.overlay)
            }else{
                // ToastHolder keeps at most one toast, and the previous one is cancelled first, so
                // repeated taps on an empty field don't queue messages.
                val message = getString(2131820581)
                ToastHolder.current?.cancel()
                ToastHolder.current = null
                val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
                toast.show()
                ToastHolder.current = toast
            }

        } else if (view?.id == binding.hideInputButton.id) {
            // Runs the same closing sequence as a successful send, without saving anything.
            animateBackground(binding.overlay)

            val view: View = binding.inputField
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            viewUtils.fadeOutView(this,binding.overlay)
        } else if (view?.id == binding.showInputButton.id) {

            // Opens the overlay with the reverse fade, from transparent to dimmed, over 500 ms,
            // ten times longer than the closing fade.
            val colorFrom = ContextCompat.getColor(this, android.R.color.transparent)

            val colorTo = Color.argb(209,0, 0, 0)
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom,colorTo)
            colorAnimation.duration = 500 // milliseconds

            colorAnimation.addUpdateListener(ColorAnimationListener(binding.overlay,0))

            colorAnimation.start()
            viewUtils.fadeInView(this, binding.overlay)
            val view: View = binding.inputField
            // The field takes focus before showSoftInput, since the keyboard attaches to the
            // focused view. The soft input mode then asks the window to keep it visible.
            view.requestFocus();
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);




        }
    }


    /**
     * Order matters: the binding exists before setupAdapter, the adapter before any observer can
     * call showLines, and nhieViewModel before loadLines.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches it below.
        val view = layoutInflater.inflate(2131492892, null, false)
        // Look up each view of the layout; on failure report the id of the first missing one
        var missingId = 2131296329
        // The run block returns null at the first view that is not found. The elvis operator then
        // throws, using the resource name of the id stored last in missingId. Some views are only
        // checked for presence and are not kept in the binding.
        binding = run {
            val labelText = ViewBinder.findChildViewById(view, missingId) as TextView? ?: return@run null
            missingId = 2131296373
            ViewBinder.findChildViewById(view, missingId) as CardView? ?: return@run null
            missingId = 2131296390
            val overlay = ViewBinder.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run null
            missingId = 2131296425
            val emptyCard = ViewBinder.findChildViewById(view, missingId) as CardView? ?: return@run null
            missingId = 2131296468
            val inputField = ViewBinder.findChildViewById(view, missingId) as EditText? ?: return@run null
            missingId = 2131296523
            val showInputButton = ViewBinder.findChildViewById(view, missingId) as AppCompatButton? ?: return@run null
            missingId = 2131296525
            val hideInputButton = ViewBinder.findChildViewById(view, missingId) as AppCompatButton? ?: return@run null
            missingId = 2131296533
            val sendButton = ViewBinder.findChildViewById(view, missingId) as AppCompatButton? ?: return@run null
            missingId = 2131296542
            ViewBinder.findChildViewById(view, missingId) as ImageView? ?: return@run null
            missingId = 2131296544
            ViewBinder.findChildViewById(view, missingId) as ImageView? ?: return@run null
            missingId = 2131296585
            ViewBinder.findChildViewById(view, missingId) as Guideline? ?: return@run null
            missingId = 2131296597
            val closeArea = ViewBinder.findChildViewById(view, missingId) as LinearLayout? ?: return@run null
            missingId = 2131296598
            val emptyState = ViewBinder.findChildViewById(view, missingId) as LinearLayout? ?: return@run null
            // This cast is unchecked, so a root of another type fails with ClassCastException
            // rather than the missing-view message.
            val root = view as ConstraintLayout
            missingId = 2131296685
            val titleText = ViewBinder.findChildViewById(view, missingId) as TextView? ?: return@run null
            missingId = 2131296740
            val recyclerView = ViewBinder.findChildViewById(view, missingId) as RecyclerView? ?: return@run null
            missingId = 2131296741
            ViewBinder.findChildViewById(view, missingId) as LinearLayout? ?: return@run null
            missingId = 2131296748
            ViewBinder.findChildViewById(view, missingId) as Guideline? ?: return@run null
            missingId = 2131296871
            ViewBinder.findChildViewById(view, missingId) as Guideline? ?: return@run null
            missingId = 2131296892
            val secondaryText = ViewBinder.findChildViewById(view, missingId) as TextView? ?: return@run null
            missingId = 2131296904
            val headerText = ViewBinder.findChildViewById(view, missingId) as TextView? ?: return@run null
            missingId = 2131296908
            ViewBinder.findChildViewById(view, missingId) as TextView? ?: return@run null
            ActivityCustomTaskBinding(root, labelText, overlay, emptyCard, inputField, showInputButton,
                hideInputButton, sendButton, closeArea, emptyState, titleText, recyclerView, secondaryText, headerText)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(view)
        setupAdapter()

        // The mode is read once here. onClick and loadLines use this copy, while onDeleteClick and
        // the observer choice below read AppState.lastToken directly.
        mode=AppState.lastToken

        // Every mode other than "punishment" gets the second header string.
        if (mode.equals("punishment")){
            binding.headerText.text = getString(2131821074)
        }else{
            binding.headerText.text = getString(2131821123)
        }




        val factory = NhieViewModelFactory(application, 0)
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        nhieViewModel = ViewModelProvider(this,factory).get(NhieViewModel::class.java) as NhieViewModel
        // Only one of the two LiveData lists is observed. In tasks mode, for example, changes to
        // punishmentLines never reach this screen.
        if (AppState.lastToken.equals("punishment")){

            nhieViewModel.punishmentLines.observe(this, ObserverWrapper(0, FunctionReferenceAdapter(1, this, CustomTaskActivity::class.java,
                "onCustomPunishmentLinesUpdated", "onCustomPunishmentLinesUpdated(Ljava/util/List;)V", 0, 0)))

            ViewUtils.logDebug("modeType: "+AppState.lastToken)

        }else{
            nhieViewModel.houseLines.observe(this, ObserverWrapper(0, FunctionReferenceAdapter(1, this, CustomTaskActivity::class.java,
                "onCustomhouseLinesUpdated", "onCustomhouseLinesUpdated(Ljava/util/List;)V", 0, 1)))

        }
        // Called after the observer is registered, so the loaded rows have a callback to reach.
        loadLines()
        binding.sendButton.setOnClickListener(this)
        binding.hideInputButton.setOnClickListener(this)
        binding.showInputButton.setOnClickListener(this)
        binding.closeArea.setOnClickListener(ClickDispatcher(0, this))
        // CharCounterWatcher receives each edit of the input field.
        binding.inputField.addTextChangedListener(CharCounterWatcher(this))
    }


}
