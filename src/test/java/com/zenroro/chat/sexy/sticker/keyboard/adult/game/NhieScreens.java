/*
 * Shared Robolectric steps for the game screen tests. A test calls install before it builds an
 * activity, then calls waitFor to poll until background loads have posted their results through
 * the main looper. store runs a Room write on a worker thread and joins it, so a later refresh
 * sees the row. row lays a RecyclerView out tall enough to create the row's holder, and click taps
 * a child view inside that row.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import database.nhie.NHIEDatabase;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the deck home, favourites and punishment pack tests. */
final class NhieScreens {
    private NhieScreens() {
    }

    /** A fresh game database and the stored premium flag, as a new install would have them. */
    static void install(boolean premium) {
        NHIEDatabase.instance = null;
        // commit writes synchronously, so the activity built right after reads the new flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("APPSPREF", 0).edit()
                .putBoolean("ISPREMIUM", premium).commit();
    }

    /**
     * Polls for up to 5 seconds and idles the main looper every 20 ms, so posted callbacks run
     * while worker threads keep going. The final idle and assert turn a timeout into a test
     * failure instead of a hang.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Runs a database write off the main thread, as Room requires, and waits for it. */
    static void store(Runnable write) {
        Thread thread = new Thread(write);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets animations (slides, fades) run to their end. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The row view at an adapter position, after laying the whole list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(RecyclerView list, int position, int viewId) {
        row(list, position).findViewById(viewId).performClick();
    }
}
