/*
 * Keeps twenty-seven views of one layout in public final fields, among them two LabeledSwitch
 * toggles, two CardView fields, a RecyclerView and a ConstraintLayout named popupOverlay. It finds
 * nothing itself: every view arrives through the constructor. getRoot returns rootView, which is
 * also public here.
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

/** Views of layout activity_nhie_main, looked up by NHIEMainActivity.onCreate. */
public final class NhieMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * customButton and favoriteButton are CardView fields, while the separate favoritesButton
     * below is an AppCompatButton, so those two names differ only by the final s.
     */
    public final CardView customButton;
    public final CardView favoriteButton;
    public final LinearLayout selectedBar;
    public final AppCompatButton popupCloseButton;
    public final AppCompatButton tasksButton;
    public final AppCompatButton favoritesButton;
    public final ImageView unlockHint;
    public final ImageView unlockBanner;
    public final LinearLayout infoButton;
    public final Button playButton;
    public final LinearLayout settingsButton;
    public final ConstraintLayout contentLayout;
    /**
     * These two fields share the LabeledSwitch type, so customSwitch is set from the earlier of
     * the two arguments and favoriteSwitch from the later one.
     */
    public final LabeledSwitch customSwitch;
    public final LabeledSwitch favoriteSwitch;
    public final ConstraintLayout popupOverlay;
    public final RecyclerView recyclerView;
    public final TextView totalLabel;
    public final TextView totalCountText;
    public final TextView favoriteLabel;
    public final TextView popupDescription;
    public final TextView customLabel;
    public final TextView titleView;
    public final TextView cardTitleLabel;
    public final TextView selectedCountText;
    public final TextView statusLabel;
    public final TextView popupTitleView;

    /**
     * Stores each of the twenty-seven arguments in the field of the same name, without null
     * checks. Runs of parameters of the same type compile in any order, so only position keeps
     * them on the right fields: the three AppCompatButton, the two ImageView and the ten TextView
     * at the end.
     */
    public NhieMainBinding(ConstraintLayout rootView, CardView customButton, CardView favoriteButton,
            LinearLayout selectedBar, AppCompatButton popupCloseButton, AppCompatButton tasksButton,
            AppCompatButton favoritesButton, ImageView unlockHint, ImageView unlockBanner,
            LinearLayout infoButton, Button playButton, LinearLayout settingsButton,
            ConstraintLayout contentLayout, LabeledSwitch customSwitch, LabeledSwitch favoriteSwitch,
            ConstraintLayout popupOverlay, RecyclerView recyclerView, TextView totalLabel,
            TextView totalCountText, TextView favoriteLabel, TextView popupDescription,
            TextView customLabel, TextView titleView, TextView cardTitleLabel, TextView selectedCountText,
            TextView statusLabel, TextView popupTitleView) {
        this.rootView = rootView;
        this.customButton = customButton;
        this.favoriteButton = favoriteButton;
        this.selectedBar = selectedBar;
        this.popupCloseButton = popupCloseButton;
        this.tasksButton = tasksButton;
        this.favoritesButton = favoritesButton;
        this.unlockHint = unlockHint;
        this.unlockBanner = unlockBanner;
        this.infoButton = infoButton;
        this.playButton = playButton;
        this.settingsButton = settingsButton;
        this.contentLayout = contentLayout;
        this.customSwitch = customSwitch;
        this.favoriteSwitch = favoriteSwitch;
        this.popupOverlay = popupOverlay;
        this.recyclerView = recyclerView;
        this.totalLabel = totalLabel;
        this.totalCountText = totalCountText;
        this.favoriteLabel = favoriteLabel;
        this.popupDescription = popupDescription;
        this.customLabel = customLabel;
        this.titleView = titleView;
        this.cardTitleLabel = cardTitleLabel;
        this.selectedCountText = selectedCountText;
        this.statusLabel = statusLabel;
        this.popupTitleView = popupTitleView;
    }

    /**
     * Returns rootView, the same object that the public field holds.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
