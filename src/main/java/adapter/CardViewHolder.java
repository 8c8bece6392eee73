/*
 * Holds the views of an ad-style card row so an adapter can fill them without repeated lookups.
 * The constructor finds each view by id in the inflated row, checks that it is not null and casts
 * it to its widget type, so a layout that lacks one of these ids fails at construction rather than
 * at bind time.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Title text, taken from the view with id ad_headline.
     */
    public final TextView title;

    /**
     * Secondary line of text, taken from the view with id ad_advertiser.
     */
    public final TextView subtitle;

    public final ImageView icon;

    /**
     * Taken from the view with id tag_text and cast to ImageView, so that view must be an
     * ImageView in the layout.
     */
    public final ImageView badge;

    public final ImageView actionIcon;

    /**
     * The whole card container, found by the id main.
     */
    public final CardView card;

    public CardViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.ad_headline);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ad_advertiser);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ad_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.icon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tag_text);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.badge = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.action_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.actionIcon = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.main);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.card = (CardView) findViewById6;
        // The ad_media view is looked up and null-checked like the others, so the layout must
        // contain it, but it is held only in a local variable.
        View findViewById7 = view.findViewById(R.id.ad_media);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        ImageView mediaImage = (ImageView) findViewById7;
    }
}
