/*
 * Suspend-block object whose invoke calls loadCustomTaskItems with the given continuation,
 * refilling houseLines with the custom task rows mapped to StickerItem.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCustomTaskLinesBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NhieViewModel viewModel;

    public LoadCustomTaskLinesBlock(NhieViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.loadCustomTaskItems(continuation);
    }
}
