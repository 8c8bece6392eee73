/*
 * Applies the scale fixed at construction to both axes, so the card resizes evenly; with 0.9,
 * scaleX and scaleY both become 0.9.
 */
package ui;

import android.view.View;

/** Sets a card's scale on a later turn of the main loop (type 0 from DetailActivity, 1 from PurchaseActivity). */
public final class ScaleRunnable implements Runnable {
    public final View view;
    public final float scale;
    public final int type;

    public ScaleRunnable(View view, float scale, int type) {
        this.view = view;
        this.scale = scale;
        this.type = type;
    }

    @Override
    public void run() {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
