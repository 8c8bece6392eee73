package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemAdapter.onCreateViewHolder assigns both text fields right after construction.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextView subtitleView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
