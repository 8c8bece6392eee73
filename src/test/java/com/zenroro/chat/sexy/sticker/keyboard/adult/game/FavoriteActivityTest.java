/*
 * Walks a favourite from the deck home's view model to the favourites screen and back out. The
 * test adds one line, opens the screen from the home shortcut, and checks its row and empty text.
 * It then deletes the line through the row's icon and checks that the home screen sees it gone.
 * install, row and waitFor come from NhieScreens.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.install;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.row;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import model.NhieLine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    @Test
    public void favouritesShortcutListsLinesAndRemovesOne() {
        install(true);
        NHIEMainActivity home = Robolectric.buildActivity(NHIEMainActivity.class).setup().get();
        // The line text starts with its category tag "iamKid_en", which the row's title must drop,
        // leaving "built a snow fort.".
        home.nhieViewModel.addFavorite(new NhieLine(0, "iamKid_en", "iamKid_en built a snow fort."));
        waitFor(() -> home.favoriteLines.size() == 1);
        home.binding.favoritesButton.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), intent.getComponent().getClassName());

        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        waitFor(() -> activity.lines.size() == 1);
        RecyclerView list = activity.findViewById(R.id.favorites_list);
        View line = row(list, 0);
        assertEquals("built a snow fort.", ((TextView) line.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(2131820983), ((TextView) line.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(View.GONE, activity.emptyText.getVisibility());

        line.findViewById(R.id.icon).performClick();
        waitFor(() -> activity.lines.isEmpty());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        // The delete happened in another activity, so the home view model is reloaded before its
        // favourites are expected to be empty.
        home.nhieViewModel.reloadLines();
        waitFor(() -> home.favoriteLines.isEmpty());
    }
}
