/*
 * Click handler for HomeActivity that opens one of two screens: index 0 launches NHIEMainActivity
 * and every other index launches MainActivity. Each branch first replaces the activity's own
 * intent with the new one and then starts getIntent(). After a click, HomeActivity's getIntent()
 * therefore returns the launched intent rather than the one that started it.
 */
package app.sticker.ui;

import android.content.Intent;
import android.view.View;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.HomeActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.MainActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.NHIEMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int _index) {
        this.index = _index;
        activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.setIntent(new Intent(homeActivity, NHIEMainActivity.class));
                homeActivity.startActivity(homeActivity.getIntent());
                return;
            default:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.setIntent(new Intent(homeActivity, MainActivity.class));
                homeActivity.startActivity(homeActivity.getIntent());
                return;
        }
    }
}
