/*
 * Holds the title, subtitle and icon views of a row inflated from item_card_design2, which
 * EmojiListAdapter binds. Each view is looked up once by id, null-checked and cast, so the layout
 * must contain all three ids.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ListViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;

    public final TextView subtitle;

    public final ImageView icon;

    /**
     * The lookups run once per inflated row. Rebinding reuses these references, so a layout
     * missing title, subtitle or icon fails here when the row is created.
     */
    public ListViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.icon = (ImageView) findViewById3;
    }
}
