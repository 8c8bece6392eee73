/*
 * Click handler for an ItemAdapter row, built for each bound view with the position it will
 * report. Each tap calls onItemClick on the adapter's fallbackContext, which must implement
 * ItemClickListener or the cast throws.
 */
package adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemClickListener;

/**
 * Every mode forwards the stored position to the screen's onItemClick. Mode only records which
 * view was tapped: image 0, arrow 1, header 2. For cards the position is the list index; for the
 * header it is the adapter position.
 */
public final class RowClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    /**
     * Captured when the listener is built, so a row that moves without being rebound still reports
     * its old position.
     */
    public final int position;
    public final int mode;

    public RowClickListener(ItemAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ItemAdapter adapter = this.adapter;
                // Throws at tap time if the listener was built with a null adapter.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ((ItemClickListener) adapter.fallbackContext).onItemClick(position);
                break;
            case 1:
                adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ((ItemClickListener) adapter.fallbackContext).onItemClick(position);
                break;
            default:
                adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ((ItemClickListener) adapter.fallbackContext).onItemClick(position);
                break;
        }
    }
}
