/*
 * Provides one click listener class for three adapters, with an int type choosing the route. Type
 * 0 treats the adapter as a TaskAdapter and calls onDeleteClick. Type 1 treats it as an
 * EmojiListAdapter and calls onItemClick. Any other value treats it as an ItemAdapter and calls
 * onItemClick on its fallbackContext, cast to MainActivity.
 */
package adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.MainActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must match the adapter's real class; a mismatch makes the cast in onClick throw
     * ClassCastException.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The argument order is adapter, position, type. For example, EmojiListAdapter passes (this,
     * i, 1).
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TaskAdapter taskAdapter = (TaskAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(taskAdapter, "this$0");
                taskAdapter.listener.onDeleteClick(this.position);
                return;
            case 1:
                EmojiListAdapter emojiListAdapter = (EmojiListAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(emojiListAdapter, "this$0");
                emojiListAdapter.listener.onItemClick(this.position);
                return;
            default:
                // Every type other than 0 and 1 lands here, and fallbackContext must be a
                // MainActivity for the cast below to succeed.
                ItemAdapter itemAdapter = (ItemAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                ((MainActivity) itemAdapter.fallbackContext).onItemClick(this.position);
                return;
        }
    }
}
