/*
 * Static helpers with no instances; both methods forward to ViewBindings.findChildViewById, so
 * they return the same view for the same id, or null when none matches.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
