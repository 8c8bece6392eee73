/*
 * Suspend-block object that deletes a custom task line. invoke forwards category and content
 * unchanged, with the caller's continuation, to deleteCustomTaskLine, which deletes and then
 * republishes houseLines; its result or suspension marker is returned as is.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteCustomLineBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NhieViewModel viewModel;
    private final String category;
    private final String content;

    public DeleteCustomLineBlock(NhieViewModel viewModel, String category, String content, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.category = category;
        this.content = content;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.deleteCustomTaskLine(category, content, continuation);
    }
}
