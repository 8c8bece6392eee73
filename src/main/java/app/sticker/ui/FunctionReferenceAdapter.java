/*
 * A bound Kotlin function reference that forwards one value to a screen callback. which chooses
 * the callback, receiver is the screen it was bound to, and the value is cast to List or Boolean
 * to suit that callback. Wrapped in an ObserverWrapper, it turns each LiveData value into a call
 * of that screen method.
 */
package app.sticker.ui;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.CustomTaskActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.DetailActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.NHIEMainActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.PunishmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    public final int which;

    /**
     * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl, which uses
     * them to describe the reference; which is the only field invoke reads.
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int which) {
        super(arity, receiver, owner, name, signature, flags);
        this.which = which;
    }

    @Override
    public Object invoke(Object value) {
        // receiver must be the activity class the case names and value must have the cast type, or
        // the call throws ClassCastException; which 8 and values above 14 do nothing.
        switch (which) {
            case 0:
                ((CustomTaskActivity) receiver).onCustomPunishmentLinesUpdated((List) value);
                break;
            case 1:
                ((CustomTaskActivity) receiver).onCustomhouseLinesUpdated((List) value);
                break;
            case 2:
                ((DetailActivity) receiver).onNHIEDetailsContentLoaded((List) value);
                break;
            case 3:
                ((DetailActivity) receiver).onFavoriteLinesUpdated((List) value);
                break;
            case 4:
                ((DetailActivity) receiver).onCustomLinesUpdated((List) value);
                break;
            case 5:
                ((DetailActivity) receiver).onLoadingStateChanged((Boolean) value);
                break;
            case 6:
                ((DetailActivity) receiver).onCustomPunishmentUpdated((List) value);
                break;
            case 7:
                ((DetailActivity) receiver).onPunishmentUpdated((List) value);
                break;
            case 9:
                ((NHIEMainActivity) receiver).onLoadingStateChanged((Boolean) value);
                break;
            case 10:
                ((NHIEMainActivity) receiver).onNHIEFavoriteLinesUpdated((List) value);
                break;
            case 11:
                ((NHIEMainActivity) receiver).onNHIECustomLinesUpdated((List) value);
                break;
            case 12:
                ((PunishmentActivity) receiver).onLoadingStateChanged((Boolean) value);
                break;
            case 13:
                ((PunishmentActivity) receiver).onLinesUpdated((List) value);
                break;
            case 14:
                ((PunishmentActivity) receiver).onCustomLinesUpdated((List) value);
                break;
            default:
                break;
        }
        // Function1 must return a value, so every call, the no-op cases included, yields Unit.
        return Unit.INSTANCE;
    }
}
