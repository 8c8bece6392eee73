/*
 * Runs PurchaseActivity work by type: 0 rescales the cards, any other value shows purchase_failed.
 * The old toast is cancelled before the new one takes the shared slot, so quick repeated failures
 * show one message rather than a queue.
 */
package ui;

import android.widget.Toast;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.PurchaseActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;
import toast.ToastHolder;

/** Work PurchaseActivity runs on the UI thread: 0 rescales the stack around a new top card, 1 reports a failed purchase. */
public final class UiTask implements Runnable {
    public final PurchaseActivity activity;
    public final int type;

    public UiTask(PurchaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            activity.updateCardScales();
        } else {
            if (ToastHolder.current != null) {
                ToastHolder.current.cancel();
            }
            ToastHolder.current = Toast.makeText(activity, R.string.purchase_failed, Toast.LENGTH_SHORT);
            ToastHolder.current.show();
        }
    }
}
