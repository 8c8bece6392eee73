/*
 * Keeps twenty-one views of one layout in public final fields, among them a LabeledSwitch, a
 * RecyclerView and three ConstraintLayout fields. The constructor sets each field once from the
 * argument of the same name, and getRoot gives ViewBinding callers rootLayout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.github.angads25.toggle.widget.LabeledSwitch;

/** Views of layout activity_punishment, looked up by PunishmentActivity.onCreate. */
public final class ActivityPunishmentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CardView customPunishmentCard;
    public final AppCompatButton okButton;
    public final AppCompatButton customTaskButton;
    public final ImageView lockedView;
    public final LinearLayout backButton;
    public final LinearLayout howToUseLayout;
    /**
     * This field is declared as the framework Button, unlike okButton and customTaskButton, so it
     * accepts any Button subclass, including AppCompatButton.
     */
    public final Button playButton;
    public final ConstraintLayout innerLayout;
    public final TextView titleText;
    public final LabeledSwitch customSwitch;
    public final ConstraintLayout overlayLayout;
    public final RecyclerView recyclerView;
    public final TextView totalLinesText;
    public final TextView overlayDescriptionText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView selectedCountText;
    public final TextView hintTitleText;
    public final TextView hintDescriptionText;
    public final TextView overlayTitleText;

    /**
     * Takes twenty-one views in field order, without null checks. The last eight parameters are
     * all TextView, so their order is the only thing that puts each one on the right field.
     */
    public ActivityPunishmentBinding(ConstraintLayout rootLayout, CardView customPunishmentCard, AppCompatButton okButton,
            AppCompatButton customTaskButton, ImageView lockedView, LinearLayout backButton,
            LinearLayout howToUseLayout, Button playButton, ConstraintLayout innerLayout,
            TextView titleText, LabeledSwitch customSwitch, ConstraintLayout overlayLayout,
            RecyclerView recyclerView, TextView totalLinesText, TextView overlayDescriptionText,
            TextView subtitleText, TextView descriptionText, TextView selectedCountText,
            TextView hintTitleText, TextView hintDescriptionText, TextView overlayTitleText) {
        this.rootLayout = rootLayout;
        this.customPunishmentCard = customPunishmentCard;
        this.okButton = okButton;
        this.customTaskButton = customTaskButton;
        this.lockedView = lockedView;
        this.backButton = backButton;
        this.howToUseLayout = howToUseLayout;
        this.playButton = playButton;
        this.innerLayout = innerLayout;
        this.titleText = titleText;
        this.customSwitch = customSwitch;
        this.overlayLayout = overlayLayout;
        this.recyclerView = recyclerView;
        this.totalLinesText = totalLinesText;
        this.overlayDescriptionText = overlayDescriptionText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.selectedCountText = selectedCountText;
        this.hintTitleText = hintTitleText;
        this.hintDescriptionText = hintDescriptionText;
        this.overlayTitleText = overlayTitleText;
    }

    /**
     * Returns rootLayout, the first constructor argument.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
