/*
 * Shows a list of StickerItem rows inflated from item_card_design into TaskViewHolder. The title
 * shows the content minus a prefix derived from its first word. The subtitle depends on
 * AppState.lastToken. A tap on the icon goes through ItemClickListener with type 0, which calls
 * onDeleteClick on the listener activity with the row position.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.CustomTaskActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;
import androidx.recyclerview.widget.RecyclerView;
import models.StickerItem;
import text.Strings;
import app.ui.AppState;

import java.util.ArrayList;

public final class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to resolve the string resource for the subtitle. It may be the same instance as
     * listener.
     */
    public final CustomTaskActivity activity;

    /**
     * Receives onDeleteClick from ItemClickListener type 0.
     */
    public final CustomTaskActivity listener;

    public final ArrayList itemList;

    public TaskAdapter(CustomTaskActivity customTaskActivity, CustomTaskActivity customTaskActivity2, ArrayList itemList) {
        super();
        // Only itemList is checked. The two activity arguments are not checked; activity is needed
        // on bind only when the subtitle branch reads a string resource.
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.activity = customTaskActivity;
        this.listener = customTaskActivity2;
        this.itemList = itemList;
    }

    @Override
    public final int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TaskViewHolder taskViewHolder = (TaskViewHolder) viewHolder;
        StickerItem stickerItem = (StickerItem) this.itemList.get(i);
        // The title shows label, not the raw text. Both prefix and label are derived from
        // stickerItem.content.
        String prefix = Strings.join(stickerItem.content.split(" ", -1)[0], " ");
        // replace removes every occurrence of the prefix, not just the leading one. With empty
        // content, split still yields one element, so index 0 never fails.
        String label = stickerItem.content.replace(prefix, "");
        TextView textView = taskViewHolder.title;
        textView.setText(label);
        // Type 0 routes the click to listener.onDeleteClick rather than to an item-select
        // callback. The position is fixed at bind time.
        ItemClickListener itemClickListener = new ItemClickListener(this, i, 0);
        ImageView imageView = taskViewHolder.icon;
        imageView.setOnClickListener(itemClickListener);
        // areEqual tolerates a null lastToken and then returns false, so the token branch is
        // taken. The match is exact and case-sensitive.
        boolean areEqual = Intrinsics.areEqual(AppState.lastToken, "punishment");
        TextView textView2 = taskViewHolder.subtitle;
        if (areEqual) {
            textView2.setText(this.activity.getString(R.string.text_captured));
        } else {
            textView2.setText(AppState.token);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_design, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TaskViewHolder(inflate);
    }
}
