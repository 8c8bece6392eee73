package app.sticker.ui;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Which constructor ran decides type and payload: an action handle gives type 4 and starts
 * disabled, while an activity starts enabled.
 */
public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;
    public boolean enabled;
    public c3.g_2 callback;
    public int type = 0;
    public Object payload;

    public ListenerRegistry(boolean _enabled) {
        this.enabled = _enabled;
        listeners = new CopyOnWriteArrayList();
    }

    public ListenerRegistry(b0.G_2 actionHandle) {
        this(false);
        type = 4;
        payload = actionHandle;
    }

    public ListenerRegistry(BaseActivity homeFragment, int _type) {
        this(true);
        type = _type;
        payload = homeFragment;
    }
}
