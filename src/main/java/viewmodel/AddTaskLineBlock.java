/*
 * Suspend-block object for adding a custom task line: invoke passes the text and the given
 * continuation to addCustomTaskLine, which inserts under "custom" and republishes houseLines, and
 * returns its result or the suspension marker.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddTaskLineBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NhieViewModel viewModel;
    private final String text;

    public AddTaskLineBlock(NhieViewModel viewModel, String text, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.addCustomTaskLine(text, continuation);
    }
}
