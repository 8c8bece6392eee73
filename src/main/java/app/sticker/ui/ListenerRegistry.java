/*
 * Back-press callback whose behaviour depends on the type and payload set by its constructors.
 * Type 2 treats the payload as NHIEMainActivity and closes its info popup if one is showing,
 * otherwise finishes it. Type 4 immediately pops the given FragmentManager's back stack, and any
 * other type finishes the payload as a BaseActivity.
 */
package app.sticker.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.NHIEMainActivity;

public final class ListenerRegistry extends OnBackPressedCallback {
    public int type = 0;
    public Object payload;

    public ListenerRegistry(boolean _enabled) {
        super(_enabled);
    }

    /**
     * Starts disabled, so this FragmentManager variant handles no back press until
     * setEnabled(true) is called on it.
     */
    public ListenerRegistry(FragmentManager actionHandle) {
        this(false);
        type = 4;
        payload = actionHandle;
    }

    public ListenerRegistry(BaseActivity homeFragment, int _type) {
        this(true);
        type = _type;
        payload = homeFragment;
    }

    @Override
    public void handleOnBackPressed() {
        switch (type) {
            case 2:
                NHIEMainActivity nhie = (NHIEMainActivity) payload;
                if (nhie.popupVisible) {
                    nhie.closeInfoPopup();
                } else {
                    nhie.finish();
                }
                break;
            case 4:
                ((FragmentManager) payload).popBackStackImmediate();
                break;
            default:
                ((BaseActivity) payload).finish();
                break;
        }
    }
}
