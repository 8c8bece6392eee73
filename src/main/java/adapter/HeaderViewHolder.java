package adapter;

import android.view.View;
import android.widget.TextView;

import j0.X_2;

/**
 * ItemAdapter.f assigns both text fields right after construction.
 */
public final class HeaderViewHolder extends X_2 {
    public TextView titleView;

    public TextView subtitleView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
