/*
 * Kotlin no-argument callback holding a load flag and a UnicornSettingsCommonFragment. When
 * invoked with the flag set and a camera present on the fragment, it posts Loading to the
 * UnicornSettingsViewModel's result and launches DeleteFeedbackDataJob on an IO-dispatcher
 * coroutine. In any other case it does nothing.
 */
package app.unicorn.ui;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unicorn.settings.BaseSettingsViewModel;
import unicorn.settings.DeleteFeedbackDataJob;
import unicorn.settings.UnicornSettingsViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class UnicornSettingsLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final boolean $shouldLoad;
    public final UnicornSettingsCommonFragment fragment;

    public UnicornSettingsLoadAction(boolean z10, UnicornSettingsCommonFragment unicornSettingsCommonFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.$shouldLoad = z10;
        this.fragment = unicornSettingsCommonFragment;
    }

    @Override
    public final Unit invoke() {
        // Both the flag and a camera are required; if either is missing, the call is a no-op.
        if (this.$shouldLoad && this.fragment.camera != null) {
            BaseSettingsViewModel baseSettingsViewModel = this.fragment.viewModel;
            UnicornSettingsViewModel unicornSettingsViewModel = null;
            // Other BaseSettingsViewModel types have no result to post, so they are skipped.
            if (baseSettingsViewModel instanceof UnicornSettingsViewModel) {
                unicornSettingsViewModel = (UnicornSettingsViewModel) baseSettingsViewModel;
            }
            if (unicornSettingsViewModel != null) {
                // postValue can be called from any thread; observers see Loading before the job
                // starts.
                unicornSettingsViewModel.result.postValue(Result.Loading.INSTANCE);
                // The scope is created on each call and not kept, so nothing in this class can
                // cancel the launched job. The job receives the view model and a null
                // continuation.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFeedbackDataJob(unicornSettingsViewModel, null));
            }
        }
        return Unit.INSTANCE;
    }
}
