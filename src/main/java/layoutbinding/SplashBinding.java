/*
 * Inflates the splash layout without a parent and finds its single text view, keeping both the
 * root and the text in final fields. The private constructor makes inflate the only way in.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;

/** Views of layout activity_splash, bound by Splash.onCreate. */
public final class SplashBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView splashText;

    private SplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
        splashText = rootView.findViewById(R.id.splash_text);
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // The cast needs a FrameLayout at the layout's root, and a missing splash_text id leaves
        // splashText null.
        return new SplashBinding((FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
