/*
 * Drives CustomTaskActivity as opened from the deck home and from the punishment packs screen,
 * adding lines through its input overlay. It checks the rows, the empty state, the empty-input
 * toast, deletion and what gets stored. Each test gets the screen from open(), sends text with
 * send() and reads rows through row(); opening the screen again afterwards shows whether the
 * database kept the change. NHIEDatabase.instance is a static shared by every test, which is why
 * closeDatabase runs after each one.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import database.nhie.NHIEDatabase;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomTaskActivityTest {

    @After
    public void closeDatabase() {
        // Closing and clearing the static keeps the next test from reusing a database opened under
        // this test's application.
        if (NHIEDatabase.instance != null) NHIEDatabase.instance.close();
        NHIEDatabase.instance = null;
    }

    /** Opens the screen from the deck home's tasks shortcut ("tasks") or the punishment packs' custom-task button ("punishment"). */
    private static CustomTaskActivity open(String mode) {
        // commit writes synchronously, so the flag is already stored when the activities below are
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("APPSPREF", 0).edit().putBoolean("ISPREMIUM", true).commit();
        Activity opener;
        if (mode.equals("tasks")) {
            NHIEMainActivity home = Robolectric.buildActivity(NHIEMainActivity.class).setup().get();
            waitFor(() -> home.nhieViewModel.customLinesData.getValue() != null);
            home.binding.tasksButton.performClick();
            opener = home;
        } else {
            PunishmentActivity packs = Robolectric.buildActivity(PunishmentActivity.class).setup().get();
            waitFor(() -> packs.viewModel.nhieCustomPunishment.getValue() != null);
            packs.binding.customTaskButton.performClick();
            opener = packs;
        }
        // Building the screen from the intent the opener actually started gives it the same extras
        // that real navigation would.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        CustomTaskActivity activity = Robolectric.buildActivity(CustomTaskActivity.class, intent).setup().get();
        // The list to wait for depends on the mode: punishmentLines for "punishment", houseLines
        // for anything else.
        waitFor(() -> (mode.equals("punishment") ? activity.nhieViewModel.punishmentLines
                : activity.nhieViewModel.houseLines).getValue() != null);
        return activity;
    }

    /**
     * Polls for up to five seconds of real time. Each pass runs pending main-looper tasks and then
     * sleeps 10 ms, so background work such as database queries can post its result. A final idle
     * and assert follow the loop, so a condition still false at the deadline fails the test
     * instead of being ignored; an interrupt also ends as an AssertionError.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static void send(CustomTaskActivity activity, String text) {
        activity.binding.showInputButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.overlay.getVisibility());
        activity.binding.inputField.setText(text);
        // The counter shows the length of the text, so "dance" must read "5" and empty input "0"
        // before sending.
        assertEquals(String.valueOf(text.length()), activity.binding.secondaryText.getText().toString());
        activity.binding.sendButton.performClick();
    }

    private static View row(CustomTaskActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        // The list is measured and laid out at 1080 by 1920 so that view holders get bound;
        // without it, findViewHolderForAdapterPosition would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void deckHomeTasksListsAddedLineWithoutItsTag() {
        CustomTaskActivity activity = open("tasks");
        assertEquals(View.VISIBLE, activity.binding.emptyState.getVisibility());
        send(activity, "dance");
        waitFor(() -> activity.getItems().size() == 1);
        // The stored line keeps its "iamCustom " tag, while the row's title below shows only
        // "dance", so the tag is dropped for display only.
        assertEquals("iamCustom dance", activity.getItems().get(0).content);
        assertEquals("dance", ((TextView) row(activity, 0).findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(2131820983), ((TextView) row(activity, 0).findViewById(R.id.subtitle)).getText().toString());
        assertEquals("", activity.binding.inputField.getText().toString());
        assertEquals(View.GONE, activity.binding.overlay.getVisibility());
        assertEquals(View.GONE, activity.binding.emptyState.getVisibility());
        activity.binding.closeArea.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyInputShowsToastAndStoresNothing() {
        CustomTaskActivity activity = open("punishment");
        send(activity, "");
        assertEquals(activity.getString(2131820581), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.overlay.getVisibility());
        activity.binding.hideInputButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.overlay.getVisibility());
        // A newly opened screen loads from the database, so zero items here means nothing was
        // stored, not merely that the row was hidden.
        assertEquals(0, open("punishment").getItems().size());
    }

    @Test
    public void deleteRemovesRowAndStoredLine() {
        CustomTaskActivity activity = open("punishment");
        send(activity, "sing");
        waitFor(() -> activity.getItems().size() == 1);
        row(activity, 0).findViewById(R.id.icon).performClick();
        // The item list shrinks at once, with no waiting, while the stored delete is waited for
        // separately below.
        assertTrue(activity.getItems().isEmpty());
        assertEquals(View.VISIBLE, activity.binding.emptyState.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
        waitFor(() -> activity.nhieViewModel.punishmentLines.getValue().isEmpty());
        assertEquals(0, open("punishment").getItems().size());
    }
}
