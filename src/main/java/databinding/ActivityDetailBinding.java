/*
 * Keeps twenty views of one layout in public final fields that the constructor sets once, among
 * them a CardStackView, three LottieAnimationView fields and five buttons. getRoot hands
 * rootLayout back to ViewBinding callers.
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
import com.airbnb.lottie.LottieAnimationView;
import com.yuyakaido.android.cardstackview.CardStackView;

/** Views of layout activity_detail, looked up by DetailActivity.onCreate. */
public final class ActivityDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CardStackView cardStackView;
    public final CardView cardView;
    public final CardView favoriteArea;
    public final AppCompatButton clearArea;
    public final AppCompatButton copyButton;
    public final AppCompatButton skipButton;
    public final AppCompatButton purchaseButton;
    public final AppCompatButton punishButton;
    public final TextView descriptionText;
    public final ImageView imageView;
    public final LinearLayout shareArea;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView firstAnimation;
    public final LottieAnimationView secondAnimation;
    public final LottieAnimationView thirdAnimation;
    public final ConstraintLayout overlayLayout;
    public final TextView hintText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Fields take their arguments by position, not by parameter name. The third argument copyCard
     * becomes cardView, rewindButton becomes clearArea, extraButton becomes descriptionText and
     * backLayout becomes shareArea. firstText, secondText and thirdText become hintText,
     * subtitleText and titleText. Swapping two arguments of the same type still compiles but binds
     * the wrong view.
     */
    public ActivityDetailBinding(ConstraintLayout rootLayout, CardStackView cardStackView, CardView copyCard,
            CardView favoriteCard, AppCompatButton rewindButton, AppCompatButton textButton,
            AppCompatButton swipeButton, AppCompatButton purchaseButton, AppCompatButton punishButton,
            AppCompatButton extraButton, ImageView imageView, LinearLayout backLayout,
            ConstraintLayout contentLayout, LottieAnimationView firstAnimation,
            LottieAnimationView secondAnimation, LottieAnimationView thirdAnimation,
            ConstraintLayout overlayLayout, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootLayout = rootLayout;
        this.cardStackView = cardStackView;
        this.cardView = copyCard;
        this.favoriteArea = favoriteCard;
        this.clearArea = rewindButton;
        this.copyButton = textButton;
        this.skipButton = swipeButton;
        this.purchaseButton = purchaseButton;
        this.punishButton = punishButton;
        // This compiles because AppCompatButton is a subclass of TextView, so the TextView field
        // can hold it.
        this.descriptionText = extraButton;
        this.imageView = imageView;
        this.shareArea = backLayout;
        this.contentLayout = contentLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.overlayLayout = overlayLayout;
        this.hintText = firstText;
        this.subtitleText = secondText;
        this.titleText = thirdText;
    }

    /**
     * Returns rootLayout, the first constructor argument.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
