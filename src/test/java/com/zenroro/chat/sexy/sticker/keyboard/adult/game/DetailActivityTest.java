/*
 * Exercises DetailActivity, the card screen, from dealing through swipe, skip, rewind and leaving,
 * plus favouriting, copying, punishments and the purchase button. Most tests start it with play(),
 * which stores the language in preferences and passes fixed deck and punishment extras. One test
 * instead builds the intent by walking through the deck home and punishment packs screens. start()
 * returns only after the lines have loaded and the first card is laid out, and waitFor keeps
 * advancing virtual time so animations finish. The shared NHIEDatabase.instance is closed and
 * cleared after each test.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.sticker.ui.LocaleBaseActivity;
import database.nhie.NHIEDatabase;
import databinding.ActivityDetailBinding;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import model.NhieLine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @After
    public void closeDatabase() {
        if (NHIEDatabase.instance != null) NHIEDatabase.instance.close();
        NHIEDatabase.instance = null;
    }

    /** Starts the game with the extras the punishment packs screen passes on "play". */
    private static DetailActivity play(String language, String... punishments) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("APPSPREF", 0).edit().putString("LOCALE", language).commit();
        // The static localeViewModel would otherwise carry over from an earlier activity; clearing
        // it right after writing LOCALE lets the new activity take the language just stored.
        LocaleBaseActivity.localeViewModel = null;
        // With no punishments given, varargs passes an empty array, not null, as
        // activePunishmentSwitches.
        return start(new Intent(context, DetailActivity.class)
                .putExtra("activeSwitches", new String[]{"iamKid"})
                .putExtra("activePunishmentSwitches", punishments));
    }

    private static DetailActivity start(Intent intent) {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // findViewByPosition(0) stays null until the card stack has been laid out, and both
        // topCard and the touch gestures need laid-out cards.
        waitFor(() -> activity.getLoaded() && activity.getManager().findViewByPosition(0) != null);
        return activity;
    }

    /** Deck home: the first deck, play; punishment packs: the second pack, play. */
    private static Intent playFromTheDeckHome() {
        NhieScreens.install(false);
        NHIEMainActivity home = Robolectric.buildActivity(NHIEMainActivity.class).setup().get();
        waitFor(() -> home.nhieViewModel.customLinesData.getValue() != null);
        NhieScreens.click(home.binding.recyclerView, 0, R.id.toggle_switch);
        home.binding.playButton.performClick();
        Intent packs = shadowOf(home).getNextStartedActivity();
        PunishmentActivity punishments = Robolectric.buildActivity(PunishmentActivity.class, packs).setup().get();
        waitFor(() -> punishments.viewModel.nhieCustomPunishment.getValue() != null);
        punishments.binding.okButton.performClick();
        NhieScreens.click(punishments.binding.recyclerView, 1, R.id.toggle_switch);
        punishments.binding.playButton.performClick();
        return shadowOf(punishments).getNextStartedActivity();
    }

    /**
     * downTime is 0 and eventTime is the current uptime; each event goes straight to
     * dispatchTouchEvent, so the view has handled it before touch returns.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /**
     * Instead of sleeping in real time, each pass moves the looper's virtual clock by 20 ms, so
     * animations and delayed posts make progress; the deadline is still five seconds of real time.
     * One extra second of virtual time after the loop lets trailing animations end before the
     * assert.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(condition.getAsBoolean());
    }

    private static View topCard(DetailActivity activity) {
        return activity.getManager().findViewByPosition(activity.getManager().z.topPosition);
    }

    /**
     * Reads which drawable resource the star was created from, through Robolectric's shadow, so
     * tests can compare it with btn_star_big_on or btn_star_big_off.
     */
    private static int star(DetailActivity activity) {
        return shadowOf(activity.getBinding().imageView.getDrawable()).getCreatedFromResId();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void playedFromTheDeckHomeDealsSwipesSkipsRewindsAndLeaves() {
        DetailActivity activity = start(playFromTheDeckHome());
        ActivityDetailBinding binding = activity.getBinding();
        // Every dealt line must belong to the deck switched on at row 0, in the category
        // iamKid_en.
        for (NhieLine line : activity.getLines()) {
            assertEquals("iamKid_en", line.category);
        }
        assertTrue(text(topCard(activity), R.id.stack_card_text).startsWith("Never have I ever "));
        assertEquals(View.VISIBLE, binding.punishButton.getVisibility());
        assertEquals(View.VISIBLE, binding.purchaseButton.getVisibility());

        View stack = binding.cardStackView;
        float x = stack.getWidth() / 2f;
        float y = stack.getHeight() / 2f;
        // The short 40 px move starts the drag, and the second move carries the card 60 % of the
        // stack's width left of centre. On a 1000 px stack, for example, the release comes at x =
        // -100, which must move the game to position 1.
        touch(stack, MotionEvent.ACTION_DOWN, x, y);
        touch(stack, MotionEvent.ACTION_MOVE, x - 40, y);
        touch(stack, MotionEvent.ACTION_MOVE, x - stack.getWidth() * 0.6f, y);
        touch(stack, MotionEvent.ACTION_UP, x - stack.getWidth() * 0.6f, y);
        waitFor(() -> activity.getCurrentPosition() == 1);

        binding.skipButton.performClick();
        waitFor(() -> activity.getCurrentPosition() == 2);
        // Skip moves both the activity's position and the top position the manager reports to 2,
        // and clearArea below steps back to 1.
        assertEquals(2, activity.getManager().z.topPosition);

        binding.clearArea.performClick();
        waitFor(() -> activity.getCurrentPosition() == 1);
        assertEquals(1, activity.getManager().z.topPosition);

        binding.shareArea.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linesComeFromTheDeckOfTheCurrentLanguage() {
        DetailActivity activity = play("de");
        // The de deck holds only three lines; with no punishment packs passed, the punish button
        // stays hidden.
        assertEquals(3, activity.getLines().size());
        for (NhieLine line : activity.getLines()) {
            assertEquals("iamKid_de", line.category);
        }
        assertTrue(text(topCard(activity), R.id.stack_card_text).startsWith("Ich habe noch nie "));
        assertEquals(View.GONE, activity.getBinding().punishButton.getVisibility());
    }

    @Test
    public void favouriteCardAddsThenRemovesTheTopLine() {
        DetailActivity activity = play("en");
        NhieLine line = activity.getLines().get(0);
        waitFor(() -> star(activity) == android.R.drawable.btn_star_big_off);
        activity.getBinding().favoriteArea.performClick();
        // The favourite write is asynchronous, so the DAO is polled until the row appears, and the
        // star's state is awaited separately.
        waitFor(() -> NHIEDatabase.instance.getFavDao().getAll().size() == 1);
        assertEquals(line.text, NHIEDatabase.instance.getFavDao().getAll().get(0).text);
        waitFor(() -> star(activity) == android.R.drawable.btn_star_big_on);
        activity.getBinding().favoriteArea.performClick();
        waitFor(() -> NHIEDatabase.instance.getFavDao().getAll().isEmpty());
        waitFor(() -> star(activity) == android.R.drawable.btn_star_big_off);
    }

    @Test
    public void copyPutsThePrefixedLineWithoutItsTagOnTheClipboard() {
        DetailActivity activity = play("en");
        NhieLine line = activity.getLines().get(0);
        activity.getBinding().cardView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        String sentence = line.text.substring(line.category.length()).trim();
        assertEquals("Never have I ever " + sentence, copied);
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void punishButtonShowsAndHidesAPunishmentOnTheTopCard() {
        DetailActivity activity = play("en", "classicpunishment");
        waitFor(() -> !activity.getPendingLines().isEmpty());
        activity.getBinding().punishButton.performClick();
        waitFor(() -> topCard(activity).findViewById(R.id.stack_card_punishment).getVisibility() == View.VISIBLE);
        String shown = text(topCard(activity), R.id.stack_card_punishment);
        boolean known = false;
        for (NhieLine punishment : activity.getPendingLines()) {
            // The shown text is matched as the end of a pending line, so a leading tag on the
            // stored text does not matter; the |= keeps known true once any classicpunishment_en
            // line matches.
            known |= punishment.category.equals("classicpunishment_en") && punishment.text.endsWith(shown);
        }
        assertTrue(known);
        activity.getBinding().punishButton.performClick();
        waitFor(() -> topCard(activity).findViewById(R.id.stack_card_punishment).getVisibility() == View.GONE);
    }

    @Test
    public void purchaseButtonOpensThePurchasePreview() {
        DetailActivity activity = play("en");
        activity.getBinding().purchaseButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        // The game's purchase button passes the product id "default", not a deck key.
        assertEquals("default", next.getStringExtra("product_id"));
    }
}
