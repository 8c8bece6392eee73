/*
 * Runnable that ViewUtils posts through runOnUiThread to hide or show a view. It loads an
 * animation resource from the activity, starts it on the view, and then sets the view's visibility
 * right away.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AnimateViewTask implements Runnable {
    // 0 hides the view, any other value shows it.
    public final int mode;
    public final Activity activity;
    public final View view;
    public final ViewUtils viewUtils;

    public AnimateViewTask(Activity activity, View view, ViewUtils viewUtils, int i) {
        this.mode = i;
        this.activity = activity;
        this.view = view;
        this.viewUtils = viewUtils;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                View view = this.view;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(this.viewUtils, "this$0");
                view.startAnimation(AnimationUtils.loadAnimation(activity, 2130771980));
                // 8 is View.GONE, set while the animation has just started.
                view.setVisibility(8);
                return;
            default:
                Activity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                View view2 = this.view;
                Intrinsics.checkNotNullParameter(this.viewUtils, "this$0");
                view2.startAnimation(AnimationUtils.loadAnimation(activity2, 2130771981));
                // 0 is View.VISIBLE.
                view2.setVisibility(0);
                return;
        }
    }
}
