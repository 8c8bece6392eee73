/*
 * Builds NHIEMainActivity under Robolectric, takes its NhieViewModel, and runs the view model's
 * load and edit blocks through CoroutineLauncher. It then reads the results from the view model's
 * LiveData and from the AppState lists they are mirrored into. Setup discards the database
 * singletons, waits out the activity's own startup loads and resets shared state, so each test
 * sees only what its own blocks produce. Results are read by polling: await and waitFor idle the
 * main looper between checks so posted LiveData updates are delivered, and they fail after ten
 * seconds.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.AppState;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.NHIEMainActivity;
import concurrent.CoroutineLauncher;
import concurrent.DispatcherHolder;
import database.app.AppDatabase;
import database.nhie.NHIEDatabase;
import model.NhieLine;
import models.StickerItem;
import punishment.PunishmentLine;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NhieViewModelTest {
    private NHIEMainActivity activity;
    private NhieViewModel viewModel;

    @Before
    public void openTheDeckHome() {
        // close() closes AppDatabase.instance without clearing it, so both singletons are cleared
        // here before the activity is built and opens its databases.
        NHIEDatabase.instance = null;
        AppDatabase.instance = null;
        activity = Robolectric.buildActivity(NHIEMainActivity.class).setup().get();
        viewModel = activity.nhieViewModel;
        // The activity starts these three loads itself; waiting for them keeps a late startup
        // result from landing after a test has reset or reloaded the same LiveData.
        await(viewModel.nhieAllDetailsData);
        await(viewModel.favoriteLinesData);
        await(viewModel.customLinesData);
        // The AppState lists are static and outlive the activity, so they are emptied before each
        // test's size and equality checks.
        AppState.sessions.clear();
        AppState.pendingSessions.clear();
        // await returns as soon as a value is non-null, so the startup result is cleared to make
        // the next await wait for the test's own load.
        viewModel.nhieAllDetailsData.setValue(null);
    }

    @After
    public void close() {
        if (NHIEDatabase.instance != null) {
            NHIEDatabase.instance.close();
            NHIEDatabase.instance = null;
        }
        AppDatabase.instance.close();
    }

    @Test
    public void gameRowsFavouritesAndCustomLines() {
        AppDatabase.instance.getOpenHelper().getWritableDatabase();

        // The load job fills nhieAllDetailsData and, as the same list, AppState.sessions with the
        // lines of the given category, and clears loadingState when done.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadLinesJob(viewModel, "iamLove_de", null), 3);
        List<NhieLine> lines = await(viewModel.nhieAllDetailsData);
        assertEquals(3, lines.size());
        assertEquals("iamLove_de mich auf den ersten Blick verliebt.", lines.get(0).text);
        assertEquals(lines, AppState.sessions);
        assertEquals(Boolean.FALSE, viewModel.loadingState.getValue());

        // The punishment load publishes to nhiePunishment and AppState.pendingSessions instead of
        // the line LiveData.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadLinesTask(viewModel, "wildpunishment_pt", null), 3);
        List<PunishmentLine> punishments = await(viewModel.nhiePunishment);
        assertEquals(3, punishments.size());
        assertEquals(punishments, AppState.pendingSessions);

        NhieLine line = lines.get(1);
        LiveData<Boolean> favourite = viewModel.checkFavoriteStatus(line.category, line.text);
        // The no-op observer makes the LiveData active so it keeps delivering the favourite
        // status; the checks then poll for false before the add, true after it, and false again
        // after the remove.
        favourite.observe(activity, value -> { });
        waitFor(() -> Boolean.FALSE.equals(favourite.getValue()));
        viewModel.addFavorite(line);
        waitFor(() -> Boolean.TRUE.equals(favourite.getValue()));
        // The favourites list is polled on its own, as it need not update at the same moment as
        // the status.
        waitFor(() -> viewModel.favoriteLinesData.getValue() != null && !viewModel.favoriteLinesData.getValue().isEmpty());
        assertEquals(line.text, viewModel.favoriteLinesData.getValue().get(0).text);
        viewModel.removeFavorite(line);
        waitFor(() -> Boolean.FALSE.equals(favourite.getValue()));
        waitFor(() -> viewModel.favoriteLinesData.getValue().isEmpty());

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherHolder.background, new AddTaskLineBlock(viewModel, "iamCustom dance", null), 2);
        // A custom line is stored with category "custom" and the given text as its content.
        List<StickerItem> custom = await(viewModel.houseLines);
        assertEquals("custom", custom.get(0).category);
        assertEquals("iamCustom dance", custom.get(0).content);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherHolder.background, new DeleteCustomLineBlock(viewModel, "custom", "iamCustom dance", null), 2);
        // houseLines is already non-null here, so await would return at once; waitFor polls for
        // the list to become empty instead.
        waitFor(() -> viewModel.houseLines.getValue().isEmpty());

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherHolder.background, new AddPunishmentLineBlock(viewModel, "iamCustom sing", null), 2);
        assertEquals("iamCustom sing", await(viewModel.punishmentLines).get(0).content);
        // After refresh the custom punishment also appears in nhieCustomPunishment, where it is
        // read as text rather than content.
        viewModel.refresh();
        assertEquals("iamCustom sing", await(viewModel.nhieCustomPunishment).get(0).text);
    }

    @Test
    public void keyMatchesOneCategoryAndEmptyKeyMatchesAll() {
        // Every line loaded for a key carries exactly that category.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadLinesJob(viewModel, "iamKid_en", null), 3);
        for (NhieLine line : await(viewModel.nhieAllDetailsData)) {
            assertEquals("iamKid_en", line.category);
        }
        assertEquals(3, AppState.sessions.size());

        // Reset before each reload so await waits for the new result instead of returning the
        // previous one.
        viewModel.nhieAllDetailsData.setValue(null);
        // An empty key loads the lines of every category rather than none.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadLinesJob(viewModel, "", null), 3);
        assertEquals(14 * 6 * 3, await(viewModel.nhieAllDetailsData).size());

        viewModel.nhieAllDetailsData.setValue(null);
        // This key differs from "iamKid_en" only in case and matches nothing, so the category
        // match is case-sensitive.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadLinesJob(viewModel, "iamkid_en", null), 3);
        assertTrue(await(viewModel.nhieAllDetailsData).isEmpty());
    }

    /**
     * Returns the first non-null value; a stale non-null value is returned at once, which is why
     * the tests reset the LiveData to null before a reload.
     */
    private static <T> T await(LiveData<T> data) {
        waitFor(() -> data.getValue() != null);
        return data.getValue();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Background work posts LiveData values to the main looper; idling it runs those posts
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test once the ten-second deadline set above has passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the pause fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
