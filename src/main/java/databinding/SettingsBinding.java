/*
 * Inflates the settings layout and looks up fifteen views by id: a back row, a title, five
 * buttons, an ExpandableLayout and seven flag images. The constructor is private, so inflate is
 * the only way in, and every field is set once right after inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/** Views of layout activity_settings, bound by SettingsActivity.onCreate. */
public final class SettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout backLayout;
    public final TextView titleText;
    public final Button premiumButton;
    public final Button languageButton;
    public final ExpandableLayout languageLayout;
    public final ImageView englishFlag;
    public final ImageView germanFlag;
    public final ImageView portugueseFlag;
    public final ImageView spanishFlag;
    public final ImageView frenchFlag;
    /**
     * This field reads its own id, second_spanish_flag, so it and spanishFlag are separate views.
     */
    public final ImageView secondSpanishFlag;
    public final ImageView italianFlag;
    public final Button billingButton;
    public final Button rateButton;
    public final Button feedbackButton;

    /**
     * Each lookup searches the whole subtree under the root. An id missing from the layout leaves
     * that field null, and nothing here checks it.
     */
    private SettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backLayout = rootView.findViewById(R.id.back_layout);
        titleText = rootView.findViewById(R.id.title_text);
        premiumButton = rootView.findViewById(R.id.premium_button);
        languageButton = rootView.findViewById(R.id.language_button);
        languageLayout = rootView.findViewById(R.id.language_layout);
        englishFlag = rootView.findViewById(R.id.english_flag);
        germanFlag = rootView.findViewById(R.id.german_flag);
        portugueseFlag = rootView.findViewById(R.id.portuguese_flag);
        spanishFlag = rootView.findViewById(R.id.spanish_flag);
        frenchFlag = rootView.findViewById(R.id.french_flag);
        secondSpanishFlag = rootView.findViewById(R.id.second_spanish_flag);
        italianFlag = rootView.findViewById(R.id.italian_flag);
        billingButton = rootView.findViewById(R.id.billing_button);
        rateButton = rootView.findViewById(R.id.rate_button);
        feedbackButton = rootView.findViewById(R.id.feedback_button);
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // The root is not attached to any parent. The cast needs the layout's outermost element to
        // be a LinearLayout, or it throws ClassCastException.
        return new SettingsBinding((LinearLayout) inflater.inflate(R.layout.activity_settings, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
