/*
 * Suspend-block object that runs fetchPunishments for its key, so loadingState brackets the load
 * while nhiePunishment receives the rows and AppState.pendingSessions gets them appended.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadLinesTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NhieViewModel viewModel;
    private final String key;

    public LoadLinesTask(NhieViewModel viewModel, String key, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.fetchPunishments(key, continuation);
    }
}
