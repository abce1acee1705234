/*
 * Runs as a coroutine body that takes the view model's rowItemsObserver off its rowItems source.
 * create builds a fresh copy bound to the same view model, invoke builds one and runs it at once,
 * and invokeSuspend does the work in one step with no suspension point.
 */
package scene2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.scenes.viewmodel.SceneViewModel$cleanUpViewModel$1", f = "SceneViewModel.kt", l = {}, m = "invokeSuspend")
public final class CleanUpViewModelAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SceneRowItemViewModel viewModel;

    public CleanUpViewModelAction(SceneRowItemViewModel sceneRowItemViewModel, Continuation<? super CleanUpViewModelAction> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = sceneRowItemViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call yields a new instance sharing only viewModel, so one lambda can start several
        // runs.
        return (Continuation<Unit>) (Continuation) new CleanUpViewModelAction(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a fresh instance for the given continuation and runs its body right away with
        // Unit as the starting result.
        return new CleanUpViewModelAction(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, as the coroutine machinery requires
        // before the body runs.
        ResultKt.throwOnFailure(result);
        SceneRowItemViewModel sceneRowItemViewModel = this.viewModel;
        // Both the source and the observer are read from the view model, so the body needs no
        // state beyond viewModel.
        sceneRowItemViewModel.rowItems.removeObserver(sceneRowItemViewModel.rowItemsObserver);
        return Unit.INSTANCE;
    }
}
