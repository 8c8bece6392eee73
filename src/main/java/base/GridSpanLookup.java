/*
 * isPremium is read on every call, so spans change as soon as the flag does; type is stored but
 * never read by getSpanSize.
 */
package base;

import androidx.recyclerview.widget.GridLayoutManager;

import app.sticker.ui.LocaleBaseActivity;

/** Spans of the two-column deck grid: the unlock header row (position 4, non-premium only) takes both columns. */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int type;

    public GridSpanLookup(int type) {
        this.type = type;
    }

    @Override
    public int getSpanSize(int position) {
        // With isPremium true, every position, 4 included, spans one column.
        return !LocaleBaseActivity.isPremium && position == 4 ? 2 : 1;
    }
}
