/*
 * Runs small UI updates for MainActivity, each reading a field that MainActivity must already have
 * initialised; a null field throws UninitializedPropertyAccessException with that field's name.
 * The svInApp path does not change the view directly. It hands svInApp to a TaskRunnable with
 * index 3 through runOnUiThread, and that runnable starts an animation on the view and sets it
 * GONE.
 */
package app.sticker.ui;

import android.view.View;
import android.widget.ScrollView;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.MainActivity;

import adapter.ItemAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * index 0 shows clDialog, 1 refreshes homeItemAdapter, and any other value hides svInApp.
 */
public final class MainActivityRunnable implements Runnable {
    public final int index;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int _index) {
        this.index = _index;
        activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                View clDialog = mainActivity.clDialog;
                if (clDialog != null) {
                    clDialog.setVisibility( View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clDialog");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ItemAdapter adapter = mainActivity.homeItemAdapter;
                if(adapter != null){
                    // Rebinds all items rather than a range, so the adapter's whole data set is
                    // treated as changed.
                    adapter.notifyDataSetChanged();
                    return;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("homeItemAdapter");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ScrollView svInApp = mainActivity.svInApp;
                if (svInApp != null) {
                    // runOnUiThread runs the TaskRunnable at once when already on the UI thread,
                    // and otherwise posts it to the main thread.
                    mainActivity.runOnUiThread(new TaskRunnable(mainActivity, 3, svInApp));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("svInApp");
                    throw null;
                }
        }
    }
}
