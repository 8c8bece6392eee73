/*
 * Holds fourteen views of one layout in public final fields that are filled once, and exposes the
 * outer ConstraintLayout through ViewBinding.getRoot. Nothing here searches for views: every view
 * arrives through the constructor, in its parameter order.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of layout activity_custom_task, looked up by CustomTaskActivity.onCreate. */
public final class ActivityCustomTaskBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView labelText;
    public final ConstraintLayout overlay;
    public final CardView emptyCard;
    public final EditText inputField;
    public final AppCompatButton showInputButton;
    public final AppCompatButton hideInputButton;
    public final AppCompatButton sendButton;
    public final LinearLayout closeArea;
    public final LinearLayout emptyState;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView secondaryText;
    public final TextView headerText;

    /**
     * Stores each argument in the field of the same name without checks, so a null passed here
     * stays null and fails only when a caller uses that field. Parameters of one type are told
     * apart only by position, such as the three AppCompatButton and the two ConstraintLayout
     * parameters.
     */
    public ActivityCustomTaskBinding(ConstraintLayout root, TextView labelText, ConstraintLayout overlay,
            CardView emptyCard, EditText inputField, AppCompatButton showInputButton,
            AppCompatButton hideInputButton, AppCompatButton sendButton, LinearLayout closeArea,
            LinearLayout emptyState, TextView titleText, RecyclerView recyclerView, TextView secondaryText,
            TextView headerText) {
        this.root = root;
        this.labelText = labelText;
        this.overlay = overlay;
        this.emptyCard = emptyCard;
        this.inputField = inputField;
        this.showInputButton = showInputButton;
        this.hideInputButton = hideInputButton;
        this.sendButton = sendButton;
        this.closeArea = closeArea;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.secondaryText = secondaryText;
        this.headerText = headerText;
    }

    /**
     * Returns root, the first constructor argument, which ViewBinding treats as the outermost view
     * of the layout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
