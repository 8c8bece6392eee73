/*
 * Robolectric tests of the punishment pack screen. They cover the intro overlay, toggling packs
 * with the running selected/total line count, locked packs that open the purchase screen, the
 * custom pack, and the extras passed to DetailActivity when play is pressed.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.click;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.install;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.row;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.store;
import static com.zenroro.chat.sexy.sticker.keyboard.adult.game.NhieScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import database.nhie.NHIEDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PunishmentActivityTest {

    /**
     * Opens the screen with one active deck switch, which the play intent must pass on unchanged.
     * It waits until the custom punishment data has loaded, so the list is filled.
     */
    private static PunishmentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunishmentActivity.class)
                .putExtra("activeSwitches", new String[]{"iamKid"});
        PunishmentActivity activity = Robolectric.buildActivity(PunishmentActivity.class, intent).setup().get();
        waitFor(() -> activity.viewModel.nhieCustomPunishment.getValue() != null);
        return activity;
    }

    /**
     * Reads the counter as selected/total, for example "2/257" with two packs on.
     */
    private static String counts(PunishmentActivity activity) {
        return activity.binding.selectedCountText.getText() + "/" + activity.binding.totalLinesText.getText();
    }

    @Test
    public void punishmentPacksArePickedAndPlayed() {
        install(false);
        PunishmentActivity activity = open();
        // A fresh open shows the overlay first. Ok dismisses it and reveals seven pack rows.
        assertTrue(activity.isOverlayShown);
        assertEquals(activity.getString(2131821033), activity.binding.overlayTitleText.getText().toString());
        activity.binding.okButton.performClick();
        assertFalse(activity.isOverlayShown);
        assertEquals(7, activity.binding.recyclerView.getAdapter().getItemCount());

        click(activity.binding.recyclerView, 0, R.id.toggle_switch);
        click(activity.binding.recyclerView, 1, R.id.toggle_switch);
        // Rows 0 and 1 together give 257 lines. With row 0 off, 145 remain, so row 0 holds 112
        // lines and row 1 holds 145.
        assertEquals("2/257", counts(activity));
        click(activity.binding.recyclerView, 0, R.id.toggle_switch);
        assertEquals("1/145", counts(activity));
        activity.binding.playButton.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), play.getComponent().getClassName());
        // Only row 1 is still on, so its id alone is sent as the punishment switches.
        assertArrayEquals(new String[]{"classicpunishment"}, play.getStringArrayExtra("activePunishmentSwitches"));
        assertArrayEquals(new String[]{"iamKid"}, play.getStringArrayExtra("activeSwitches"));

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstTwoPacksAreFreeTheRestOpenThePurchase() {
        install(false);
        PunishmentActivity activity = open();
        // Without premium, rows 0 and 1 are playable, and tapping row 1's card shows its overlay.
        // Row 2 shows a check icon instead of a switch, and its card opens the purchase screen for
        // its product id.
        click(activity.binding.recyclerView, 1, R.id.card_image);
        assertTrue(activity.isOverlayShown);
        assertEquals(activity.getString(2131821065), activity.binding.overlayTitleText.getText().toString());
        View locked = row(activity.binding.recyclerView, 2);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.check_icon).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.toggle_switch).getVisibility());
        locked.findViewById(R.id.card_image).performClick();
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("Dirtypunishment", purchase.getStringExtra("product_id"));
        // The custom switch stays hidden without premium, and the custom card sells the "custom"
        // product instead.
        assertEquals(View.GONE, activity.binding.customSwitch.getVisibility());
        activity.binding.customPunishmentCard.performClick();
        assertEquals("custom", shadowOf(activity).getNextStartedActivity().getStringExtra("product_id"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customSwitchCountsTheCustomPunishments() {
        install(true);
        PunishmentActivity activity = open();
        // Inserts a custom line off the main thread, then refresh reloads it into the screen's
        // lines.
        store(() -> NHIEDatabase.instance.getCustomPunishmentDao().insert("custom", "iamCustom do ten push-ups"));
        activity.viewModel.refresh();
        waitFor(() -> activity.lines.size() == 1);
        assertEquals("iamCustom do ten push-ups", activity.lines.get(0));

        activity.binding.customSwitch.performClick();
        click(activity.binding.recyclerView, 6, R.id.toggle_switch);
        // The custom switch plus row 6 gives 2 packs and 99 lines. Turning custom off leaves 98,
        // so the single custom line counts as one.
        assertEquals("2/99", counts(activity));
        activity.binding.customSwitch.performClick();
        assertEquals("1/98", counts(activity));
        activity.binding.playButton.performClick();
        // The custom pack is off here, so only row 6's id is passed on.
        assertArrayEquals(new String[]{"IamMischievous"},
                shadowOf(activity).getNextStartedActivity().getStringArrayExtra("activePunishmentSwitches"));
    }
}
