/*
 * Shows a list of EmojiItem rows in a RecyclerView. Each row is inflated from item_card_design2
 * into a ListViewHolder. Binding puts a shortened form of the item's text in the title and the
 * shared AppState.token in the subtitle. A click on the row icon goes through ItemClickListener
 * with type 1, which passes the row position to the EmojiClickListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import callback.EmojiClickListener;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;
import androidx.recyclerview.widget.RecyclerView;
import model.EmojiItem;
import text.Strings;
import app.ui.AppState;

import java.util.ArrayList;

public final class EmojiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final EmojiClickListener listener;

    /**
     * Kept by reference, so the item count and the bound items always follow the caller's current
     * list contents.
     */
    public final ArrayList itemList;

    public EmojiListAdapter(Context mContext, EmojiClickListener emojiClickListener, ArrayList itemList) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(emojiClickListener, "listener");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.listener = emojiClickListener;
        this.itemList = itemList;
    }

    @Override
    public final int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
        EmojiItem emojiItem = (EmojiItem) this.itemList.get(i);
        // With limit -1, split keeps trailing empty strings, and index 0 always exists, even for
        // empty text. Text with no spaces yields the whole text as that first token.
        String prefix = Strings.join(emojiItem.text.split(" ", -1)[0], " ");
        // String.replace removes every occurrence of prefix anywhere in the text, not only a
        // leading one.
        String label = emojiItem.text.replace(prefix, "");
        TextView textView = listViewHolder.title;
        textView.setText(label);
        // Read at bind time, so every row shows the same subtitle, and rows bound after
        // AppState.token changes show the new value.
        String str = AppState.token;
        TextView textView2 = listViewHolder.subtitle;
        textView2.setText(str);
        // The position is captured when the row is bound. If items are inserted or removed without
        // rebinding, a click reports the old index.
        ItemClickListener itemClickListener = new ItemClickListener(this, i, 1);
        ImageView imageView = listViewHolder.icon;
        imageView.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_design2, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ListViewHolder(inflate);
    }
}
