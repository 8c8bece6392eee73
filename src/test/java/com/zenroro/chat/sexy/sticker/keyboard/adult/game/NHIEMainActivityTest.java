/*
 * Tests the deck home: the info popup and back handling, the deck list, and the selected and total
 * counts as switches change. It also covers locked decks leading to purchase, and the favourite
 * and custom switches. Every test calls install before open(), and the screen opened after
 * install(true) is the one treated as premium. open() returns only after both the favourite and
 * custom line data have loaded. counts() joins the two count texts as "selected/total".
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.click;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.install;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.row;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.store;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.settle;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import database.nhie.NHIEDatabase;
import model.NhieLine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NHIEMainActivityTest {

    private static NHIEMainActivity open() {
        NHIEMainActivity activity = Robolectric.buildActivity(NHIEMainActivity.class).setup().get();
        waitFor(() -> activity.nhieViewModel.favoriteLinesData.getValue() != null
                && activity.nhieViewModel.customLinesData.getValue() != null);
        return activity;
    }

    private static String counts(NHIEMainActivity activity) {
        return activity.binding.selectedCountText.getText() + "/" + activity.binding.totalCountText.getText();
    }

    @Test
    public void deckHomePicksDecksAndPlays() {
        install(false);
        NHIEMainActivity activity = open();
        // The first, non-premium open shows the popup at once; the premium screen opened later
        // does not.
        assertTrue(activity.popupVisible);
        assertEquals(activity.getString(2131820710), activity.binding.popupTitleView.getText().toString());
        // With the popup up, back closes it and leaves the activity running; only the back press
        // with no popup, at the end of the test, finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.popupVisible);
        assertFalse(activity.isFinishing());
        activity.binding.infoButton.performClick();
        assertTrue(activity.popupVisible);
        activity.getOnBackPressedDispatcher().onBackPressed();

        // This list has fifteen rows, against fourteen for premium; row 4 is a header, laid out
        // wider than the deck card at row 3.
        assertEquals(15, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(activity.getString(2131821116),
                ((TextView) row(activity.binding.recyclerView, 4).findViewById(R.id.header_title)).getText().toString());
        assertTrue(row(activity.binding.recyclerView, 4).getWidth() > row(activity.binding.recyclerView, 3).getWidth());
        click(activity.binding.recyclerView, 0, R.id.card_image);
        assertTrue(activity.popupVisible);
        assertEquals(activity.getString(2131820727), activity.binding.popupTitleView.getText().toString());
        activity.binding.popupCloseButton.performClick();
        assertFalse(activity.popupVisible);

        click(activity.binding.recyclerView, 0, R.id.toggle_switch);
        assertEquals("1/110", counts(activity));
        assertEquals(View.VISIBLE, activity.binding.selectedBar.getVisibility());
        // Play carries the selected deck's key in activeSwitches and its list position in
        // categoryPositionList.
        activity.binding.playButton.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PunishmentActivity.class.getName(), play.getComponent().getClassName());
        assertArrayEquals(new String[]{"iamKid"}, play.getStringArrayExtra("activeSwitches"));
        assertArrayEquals(new int[]{0}, play.getIntArrayExtra("categoryPositionList"));

        activity.binding.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deckSwitchesCountSelectedDecksAndCards() {
        install(false);
        NHIEMainActivity activity = open();
        activity.binding.playButton.performClick();
        // With nothing selected, play shows a toast and starts nothing.
        assertEquals(activity.getString(2131821009), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.binding.recyclerView, 0, R.id.toggle_switch);
        click(activity.binding.recyclerView, 1, R.id.toggle_switch);
        // Rows 0 and 1 together give 2/237; dropping row 0 leaves 1/127, so row 0 holds 110 cards,
        // matching the 1/110 seen above.
        assertEquals("2/237", counts(activity));
        click(activity.binding.recyclerView, 0, R.id.toggle_switch);
        assertEquals("1/127", counts(activity));
        click(activity.binding.recyclerView, 1, R.id.toggle_switch);
        assertEquals("0/0", counts(activity));
        // The bar's visibility is read only after settle has run the pending work.
        settle();
        assertEquals(View.GONE, activity.binding.selectedBar.getVisibility());

        install(true);
        NHIEMainActivity premium = open();
        // Row 13 sits off screen, so shown scrolls between the two rows. After scrolling back, row
        // 0 is turned off, leaving only row 13 at 1/140, and then on again for 2/250, which is 140
        // plus row 0's 110.
        shown(premium, 0).findViewById(R.id.toggle_switch).performClick();
        shown(premium, 13).findViewById(R.id.toggle_switch).performClick();
        shown(premium, 0);
        shown(premium, 13);
        shown(premium, 0).findViewById(R.id.toggle_switch).performClick();
        assertEquals("1/140", counts(premium));
        shown(premium, 0).findViewById(R.id.toggle_switch).performClick();
        assertEquals("2/250", counts(premium));
        premium.binding.playButton.performClick();
        Intent play = shadowOf(premium).getNextStartedActivity();
        // Both arrays follow selection order, not list order: row 13 stayed on while row 0 was
        // switched on again last.
        assertArrayEquals(new String[]{"iamKind", "iamKid"}, play.getStringArrayExtra("activeSwitches"));
        assertArrayEquals(new int[]{13, 0}, play.getIntArrayExtra("categoryPositionList"));
    }

    /** Scrolls the deck list to a row on the screen's own size, as a user would, and returns it. */
    private static View shown(NHIEMainActivity activity, int position) {
        activity.binding.recyclerView.scrollToPosition(position);
        settle();
        // After settle, the holder for the scrolled-to position is bound, so clicks go to the view
        // actually on screen.
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void firstFourDecksAreFreeTheRestOpenThePurchase() {
        install(false);
        NHIEMainActivity activity = open();
        // Row 3 still has its switch, while row 6 shows the check icon instead, and tapping its
        // card opens the purchase screen for that deck's key.
        assertEquals(View.VISIBLE, row(activity.binding.recyclerView, 3).findViewById(R.id.toggle_switch).getVisibility());
        View locked = row(activity.binding.recyclerView, 6);
        assertEquals(View.GONE, locked.findViewById(R.id.toggle_switch).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.check_icon).getVisibility());
        locked.findViewById(R.id.card_image).performClick();
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("iamCrazy", purchase.getStringExtra("product_id"));
        assertEquals(activity.getString(2131820646), purchase.getStringExtra("title"));
        assertEquals(activity.getString(2131820647), purchase.getStringExtra("desc"));
        assertEquals(View.GONE, activity.binding.favoriteSwitch.getVisibility());

        install(true);
        NHIEMainActivity premium = open();
        assertFalse(premium.popupVisible);
        assertEquals(View.VISIBLE, premium.binding.favoritesButton.getVisibility());
        assertEquals(14, premium.binding.recyclerView.getAdapter().getItemCount());
        // Position 5 of the premium list opens a popup titled with the same string the locked deck
        // passed as its purchase title above.
        click(premium.binding.recyclerView, 5, R.id.card_image);
        assertTrue(premium.popupVisible);
        assertEquals(premium.getString(2131820646), premium.binding.popupTitleView.getText().toString());
    }

    @Test
    public void favoriteAndCustomSwitchesCountTheirLines() {
        install(true);
        NHIEMainActivity activity = open();
        activity.nhieViewModel.addFavorite(new NhieLine(0, "iamKid_en", "iamKid_en built a snow fort."));
        activity.nhieViewModel.addFavorite(new NhieLine(0, "iamLove_en", "iamLove_en sent a love letter."));
        waitFor(() -> activity.favoriteLines.size() == 2);
        // The custom line goes straight into the DAO, outside the view model, so reloadCache is
        // needed before customLines reflects it.
        store(() -> NHIEDatabase.instance.getCustomNhieDao().insert("custom", "iamCustom sung in the rain."));
        activity.nhieViewModel.reloadCache();
        waitFor(() -> activity.customLines.size() == 1);

        activity.binding.favoriteSwitch.performClick();
        // The favourite switch alone gives one source with two lines; adding custom gives 2/3, and
        // dropping favourites gives 1/1, so play sends only "custom".
        assertEquals("1/2", counts(activity));
        activity.binding.customSwitch.performClick();
        assertEquals("2/3", counts(activity));
        activity.binding.favoriteSwitch.performClick();
        assertEquals("1/1", counts(activity));
        activity.binding.playButton.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new String[]{"custom"}, play.getStringArrayExtra("activeSwitches"));
    }
}
