/*
 * Runs unrelated deferred tasks selected by an index, with two untyped slots, first and second,
 * whose types depend on that index. The tasks are MainActivity dialog and view animations, the
 * splash text bounce, forwarding a loaded Typeface, registering a lifecycle observer, running a
 * command and then calling a on a queue, scheduling delayed work, and finishing a scheduler job.
 * Callers must pass objects of the types the chosen branch casts to, or run throws
 * ClassCastException.
 */
package app.sticker.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.HandlerCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.MainActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.Splash;

import java.util.Random;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import layoutbinding.SplashBinding;

public final class TaskRunnable implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object obj, int _index, Object obj2) {
        index = _index;
        first = obj;
        second = obj2;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                MainActivity mainActivity = (MainActivity) first;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // second must be a non-null String even though this branch never reads it.
                Intrinsics.checkNotNullParameter((String) second, "$message");
                View view = mainActivity.clDialog;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clDialog");
                    throw null;
                }
            case 1:
                Splash splash = (Splash) first;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                TextView textView = (TextView) second;
                SplashBinding splashBinding = splash.binding;
                if (splashBinding != null) {
                    ((TextView) splashBinding.splashText).setVisibility(0);
                    // The twelve holders form six scaleX/scaleY pairs, and each pair becomes one
                    // 200 ms animator. The text grows from 0.5 to 1.5, swings through 0.7, 1.3,
                    // 0.9 and 1.1, and settles at 1.0 over about 1.2 s.
                    AnimatorSet animatorSet = new AnimatorSet();
                    PropertyValuesHolder[] values = {
                            PropertyValuesHolder.ofFloat("scaleX", new float[]{0.5f, 1.5f}),
                            PropertyValuesHolder.ofFloat("scaleY", new float[]{0.5f, 1.5f}),
                            PropertyValuesHolder.ofFloat("scaleX", new float[]{1.5f, 0.7f}),
                            PropertyValuesHolder.ofFloat("scaleY", new float[]{1.5f, 0.7f}),
                            PropertyValuesHolder.ofFloat("scaleX", new float[]{0.7f, 1.3f}),
                            PropertyValuesHolder.ofFloat("scaleY", new float[]{0.7f, 1.3f}),
                            PropertyValuesHolder.ofFloat("scaleX", new float[]{1.3f, 0.9f}),
                            PropertyValuesHolder.ofFloat("scaleY", new float[]{1.3f, 0.9f}),
                            PropertyValuesHolder.ofFloat("scaleX", new float[]{0.9f, 1.1f}),
                            PropertyValuesHolder.ofFloat("scaleY", new float[]{0.9f, 1.1f}),
                            PropertyValuesHolder.ofFloat("scaleX", new float[]{1.1f, 1.0f}),
                            PropertyValuesHolder.ofFloat("scaleY", new float[]{1.1f, 1.0f})};
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    // getProgressionLastElement(0, 11, 2) is the last even start index not above
                    // 11, which is 10. Step therefore visits 0, 2, 4, 6, 8 and 10, and values[step
                    // + 1] stays inside the 12 holders.
                    int k = ProgressionUtilKt.getProgressionLastElement(0, 11, 2);
                    if (k >= 0) {
                        int step = 0;
                        AnimatorSet animatorSet3;
                        // Chain each scale step after the previous one
                        while (true) {
                            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(textView, values[step], values[step + 1]);
                            Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder, "ofPropertyValuesHolder(...)");
                            ofPropertyValuesHolder.setDuration(200);
                            animatorSet3 = new AnimatorSet();
                            animatorSet3.play(ofPropertyValuesHolder).after(animatorSet2);
                            if (step == k) {
                                break;
                            } else {
                                step += 2;
                                animatorSet2 = animatorSet3;
                            }
                        }
                        // After the loop, animatorSet2 is the outermost nested set, and playing it
                        // runs the whole chain, starting from the empty initial set.
                        animatorSet2 = animatorSet3;
                    }
                    animatorSet.play(animatorSet2);
                    animatorSet.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ResourcesCompat.FontCallback typefaceCallback = (ResourcesCompat.FontCallback) first;
                typefaceCallback.onFontRetrieved((Typeface) second);
                return;
            case 3:
                Activity activity = (Activity) first;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                View view2 = (View) second;
                Intrinsics.checkNotNullParameter(view2, "$view");
                view2.startAnimation(AnimationUtils.loadAnimation(activity, 2130771980));
                // Visibility is set in the same call right after the animation starts, without
                // waiting for the animation to finish.
                view2.setVisibility(View.GONE);
                return;
            case 4:
                MainActivity targetActivity = (MainActivity) first;
                View view3 = (View) second;
                Intrinsics.checkNotNullParameter(view3, "$view");
                // Unlike case 3, first is not null-checked here, and the view is made visible
                // right after its animation starts.
                view3.startAnimation(AnimationUtils.loadAnimation(targetActivity, 2130771981));
                view3.setVisibility(View.VISIBLE);
                return;
            case 5:
                ComponentActivity contentHost = (ComponentActivity) first;
                c.F_2 item = (c.F_2) second;
                c.f_2 hostTask = new c.f_2(item, contentHost);
                // The c.f_2 observer is tied to the host's lifecycle, so it receives that
                // activity's lifecycle events from now on.
                contentHost.getLifecycle().addObserver(hostTask);
                return;
            case 6:
                h.n_2 queue = (h.n_2) first;
                Runnable command = (Runnable) second;
                // getClass() on queue throws NullPointerException if queue is null, before the
                // command runs.
                queue.getClass();
                try {
                    command.run();
                    return;
                } finally {
                    // The finally block calls a whether the command returns or throws; case 8 does
                    // the same with the slots swapped.
                    queue.a();
                }
            case 7:
                ((ProfileInstallerInitializer) first).getClass();
                // On API 28 and up the main-looper handler comes from HandlerCompat.createAsync. Older versions use
                // a plain Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the random delay is 0 to 999 ms and the post runs
                // 5000 to 5999 ms later.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new h.k_2((Context) second, 1), delay + 5000);
                return;
            case 8:
                Runnable command2 = (Runnable) first;
                h.n_2 queue2 = (h.n_2) second;
                Intrinsics.checkNotNullParameter(command2, "$command");
                Intrinsics.checkNotNullParameter(queue2, "this$0");
                try {
                    command2.run();
                    return;
                } finally {
                    queue2.a();
                }
            default:
                ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                return;
        }
    }
}
