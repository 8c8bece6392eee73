/*
 * One click listener class reused across screens, where type picks the action. For types 3 and 4
 * the activity must be the screen class that branch casts to, or the tap throws
 * ClassCastException.
 */
package app.sticker.ui;

import android.app.Activity;
import android.view.View;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.NHIEMainActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.PunishmentActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Activity activity;

    public ClickDispatcher(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 3:
                ((NHIEMainActivity) activity).closeInfoPopup();
                break;
            case 4:
                ((PunishmentActivity) activity).closeOverlay();
                break;
            default:
                // Every other type only closes the screen, so any Activity works.
                activity.finish();
                break;
        }
    }
}
