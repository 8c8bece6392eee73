/*
 * Binds each CardItem's text into an inflated stack-card layout for a RecyclerView; items is the
 * backing list, read on every bind and every count.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;
import java.util.ArrayList;
import model.CardItem;

/** Preview cards of the purchase screen's card stack. */
public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.Holder> {
    /**
     * Public and mutable: code that changes it must call a notify method itself, since the adapter
     * never does.
     */
    public ArrayList<CardItem> items = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stack_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position indexes items directly, so items must not shrink between a notify and the bind
        // that follows.
        holder.text.setText(items.get(position).text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.stack_card_text);
        }
    }
}
