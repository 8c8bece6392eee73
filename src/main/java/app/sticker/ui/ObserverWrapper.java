/*
 * Adapts a Kotlin Function1 to a LiveData Observer and passes each value on unchanged; type is
 * stored, but onChanged never reads it.
 */
package app.sticker.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer<Object> {
    public final int type;
    public final Function1 function;

    public ObserverWrapper(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
