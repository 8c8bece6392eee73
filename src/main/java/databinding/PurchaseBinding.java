/*
 * Holds seventeen views of one layout in public final fields that the constructor sets once, among
 * them a CardStackView, a start button, a buy button and a price text. getRoot returns root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yuyakaido.android.cardstackview.CardStackView;

/** Views of layout activity_purchase, looked up by PurchaseActivity.onCreate. */
public final class PurchaseBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardStackView cardStack;
    public final CardView infoCard;
    /**
     * labelA to labelF carry no meaning in their names; which text each one holds is fixed only by
     * its position in the constructor call.
     */
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final AppCompatButton startButton;
    public final AppCompatButton buyButton;
    public final ImageView toggleImage;
    public final LinearLayout backLayout;
    public final TextView labelD;
    public final ConstraintLayout premiumLayout;
    public final TextView priceText;
    public final TextView labelE;
    public final TextView descriptionText;
    public final TextView labelF;
    public final TextView titleText;

    /**
     * Copies each argument to its same-named field, without null checks. Nine TextView parameters
     * are spread through the list: labelA, labelB and labelC must be the fourth to sixth
     * arguments, labelD the eleventh, labelE the fourteenth and labelF the sixteenth.
     */
    public PurchaseBinding(ConstraintLayout root, CardStackView cardStack, CardView infoCard, TextView labelA,
            TextView labelB, TextView labelC, AppCompatButton startButton, AppCompatButton buyButton,
            ImageView toggleImage, LinearLayout backLayout, TextView labelD, ConstraintLayout premiumLayout,
            TextView priceText, TextView labelE, TextView descriptionText, TextView labelF, TextView titleText) {
        this.root = root;
        this.cardStack = cardStack;
        this.infoCard = infoCard;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.startButton = startButton;
        this.buyButton = buyButton;
        this.toggleImage = toggleImage;
        this.backLayout = backLayout;
        this.labelD = labelD;
        this.premiumLayout = premiumLayout;
        this.priceText = priceText;
        this.labelE = labelE;
        this.descriptionText = descriptionText;
        this.labelF = labelF;
        this.titleText = titleText;
    }

    /**
     * Returns root, the first constructor argument.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
