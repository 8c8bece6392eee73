/*
 * Forms an endless loop on the activity's handler: every run posts itself again after INTERVAL_MS,
 * whether or not it swiped, and run never stops the loop by itself. started is false only during
 * the first run.
 */
package ui;

import android.view.View;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.PurchaseActivity;

/**
 * Swipes the top preview card of PurchaseActivity while the stack is shown, then posts itself again.
 * The first run only schedules the next, so the first card stays up for a full interval.
 */
public final class SwipeRunnable implements Runnable {
    public static final long INTERVAL_MS = 2500L;
    public final int type;
    public final PurchaseActivity activity;
    private boolean started;

    public SwipeRunnable(int type, PurchaseActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        CardStackView stack = activity.getBinding().cardStack;
        CardStackLayoutManager manager = activity.cardLayoutManager;
        int top = manager.z.topPosition;
        // A swipe needs the stack visible and the top card laid out; otherwise this tick is
        // skipped and the loop waits for the next. Scrolling to top + 1 animates the swipe, e.g.
        // from card 4 to card 5.
        if (started && stack.getVisibility() == View.VISIBLE && manager.findViewByPosition(top) != null) {
            stack.smoothScrollToPosition(top + 1);
        }
        started = true;
        activity.handler.postDelayed(this, INTERVAL_MS);
    }
}
