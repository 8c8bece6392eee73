/*
 * Static UI helpers: string reversal, reads and writes to the private SharedPreferences file
 * "APPSPREF" (mode 0), and property animations for views. The fade methods are the instance
 * methods; they post an AnimateViewTask to the activity's UI thread, with mode 1 to show the view
 * and 0 to hide it.
 */
package app.ui;

import app.sticker.ui.BaseActivity;
import app.sticker.ui.TaggedAnimatorListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtils;

import java.util.Stack;

public final class ViewUtils {
    public static ViewUtils instance;

    /**
     * Pushes every char onto a stack and pops them back, so "abc" gives "cba" and "" gives "". It
     * works on UTF-16 units, so a surrogate pair ends up in swapped order.
     */
    public static String reverse(String str) {
        Stack stack = new Stack();
        char[] charArray = str.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        for (char c : charArray) {
            stack.push(Character.valueOf(c));
        }
        StringBuilder sb = new StringBuilder();
        while (!stack.empty()) {
            Object pop = stack.pop();
            Intrinsics.checkNotNullExpressionValue(pop, "pop(...)");
            sb.append(((Character) pop).charValue());
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    // Replaces every occurrence of the resource string with its reverse.
    public static String reverseReplace(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "str");
        String string = context.getResources().getString(2131820564);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String reverse = reverse(string);
        String string2 = context.getResources().getString(2131820564);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return StringUtils.replace(str, string2, reverse);
    }

    // Reverses the token after "%2F" in the last path segment and puts it back into the string.
    public static String extractSegment(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // The segment runs from after the last '/' to the last '-'. For "x/ab%2Fcd-ef-g",
        // substring is "ab%2Fcd-ef", substring2 is "cd", and the result is "x/ab%2Fdc-ef-g".
        // Without a '-' after the last '/', substring throws StringIndexOutOfBoundsException.
        String substring = str.substring(StringUtils.lastIndexOf(str, '/') + 1, StringUtils.lastIndexOf(str, '-'));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = substring.substring(StringUtils.indexOf(0, 6, substring, "%2F", false) + 3, StringUtils.indexOf(0, 6, substring, "-", false));
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        // The replacement runs over all of str, not just the segment.
        return StringUtils.replace(str, substring2, reverse(substring2));
    }

    public static String getPref(BaseActivity baseActivity, String str, String str2) {
        String string = baseActivity.getSharedPreferences("APPSPREF", 0).getString(str, str2);
        // A stored null falls back to the supplied default.
        return string == null ? str2 : string;
    }

    public static void putBooleanPref(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = context.getSharedPreferences("APPSPREF", 0).edit();
        edit.putBoolean(str, z);
        // apply() updates memory at once and writes to disk in the background, without reporting
        // failure.
        edit.apply();
    }

    public static void putStringPref(BaseActivity baseActivity, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "value");
        SharedPreferences.Editor edit = baseActivity.getSharedPreferences("APPSPREF", 0).edit();
        edit.putString(str, str2);
        edit.apply();
    }

    public static void pulseView(View view) {
        Intrinsics.checkNotNullParameter(view, "myView");
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", 0.5f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleY", 0.5f);
        ofFloat.setDuration(100L);
        ofFloat2.setDuration(100L);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(view, "scaleX", 1.0f);
        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f);
        ofFloat3.setDuration(100L);
        ofFloat4.setDuration(100L);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes shrink to half size together over 100 ms, then both grow back to full size
        // over the next 100 ms. The single-value animators start from the view's current scale.
        animatorSet.play(ofFloat).with(ofFloat2).before(ofFloat3).before(ofFloat4);
        animatorSet.start();
    }

    // Logging is disabled; only the argument is checked.
    public static void logDebug(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    public static void slideIn(LinearLayout linearLayout) {
        // Visibility is set first. getHeight still returns 0 for a view that has not been laid
        // out, and then the slide starts from 0.
        linearLayout.setVisibility(0);
        int height = linearLayout.getHeight();
        // With a height of 200, the layout moves 200 → -50 → 20 → 0, taking 100, 100 and 150 ms.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearLayout, "translationY", new float[]{height, -50.0f});
        ofFloat.setDuration(100L);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(linearLayout, "translationY", new float[]{-50.0f, 20.0f});
        ofFloat2.setDuration(100L);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(linearLayout, "translationY", new float[]{20.0f, 0.0f});
        ofFloat3.setDuration(150L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(ofFloat, ofFloat2, ofFloat3);
        animatorSet.start();
    }

    public static void slideOut(LinearLayout linearLayout) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearLayout, "translationY", new float[]{0.0f, -50.0f});
        ofFloat.setDuration(100L);
        int height = linearLayout.getHeight();
        // Rises 50 px over 100 ms, then drops to its own height over 100 ms. The listener is
        // attached to the whole set.
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(linearLayout, "translationY", new float[]{-50.0f, height});
        ofFloat2.setDuration(100L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(ofFloat, ofFloat2);
        animatorSet.addListener(new TaggedAnimatorListener(1, linearLayout));
        animatorSet.start();
    }

    public final void fadeInView(Activity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // runOnUiThread runs the task at once when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread(new AnimateViewTask(activity, view, this, 1));
    }

    public final void fadeOutView(Activity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        activity.runOnUiThread(new AnimateViewTask(activity, view, this, 0));
    }
}
