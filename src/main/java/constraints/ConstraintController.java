package constraints;

import androidx.work.impl.constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Holds the work specs that carry one constraint and reports to the callback whether that
 * constraint holds for the tracker's latest value.
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {
    public T currentValue;
    public ConstraintsCallback listener;
    public final ConstraintTracker<T> tracker;
    public final List<WorkSpec> matchingWorkSpecs = new ArrayList();
    public final List<String> matchingWorkSpecIds = new ArrayList();

    public abstract boolean hasConstraint(WorkSpec foregroundNotifier);

    public abstract boolean isConstrained(T t);

    public interface ConstraintsCallback {
        void onConstraintMet(List<WorkSpec> list);

        void onConstraintNotMet(List<WorkSpec> list);
    }

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /**
     * Rebuilds both lists from scratch. If nothing matches, it unregisters from the tracker and no
     * callback fires, because notifyListeners returns early on an empty list.
     */
    public final void replace(Iterable<WorkSpec> workSpecs) {
        this.matchingWorkSpecs.clear();
        this.matchingWorkSpecIds.clear();
        List<WorkSpec> list = this.matchingWorkSpecs;
        for (WorkSpec foregroundNotifier : workSpecs) {
            if (hasConstraint(foregroundNotifier)) {
                list.add(foregroundNotifier);
            }
        }
        List<WorkSpec> list2 = this.matchingWorkSpecs;
        List<String> list3 = this.matchingWorkSpecIds;
        // Ids are added in the same order as matchingWorkSpecs, so both lists stay index-aligned.
        for (WorkSpec foregroundNotifier2 : list2) {
            list3.add(foregroundNotifier2.id);
        }
        if (this.matchingWorkSpecs.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker<T> constraintTracker = this.tracker;
            Objects.requireNonNull(constraintTracker);
            // Register with the tracker; the first listener reads the initial state and starts tracking.
            // If the listener was already registered, the state is neither re-read nor pushed through
            // onConstraintChanged here. Otherwise the callback is invoked while the tracker lock is held.
            constraintTracker.addListener(this);
        }
        // Reports the stored value, so a changed list still gets a result when the registration
        // above did not call onConstraintChanged.
        notifyListeners(this.listener, this.currentValue);
    }

    @Override
    public void onConstraintChanged(T t) {
        this.currentValue = t;
        notifyListeners(this.listener, t);
    }

    public final void notifyListeners(ConstraintsCallback constraintsCallback, T t) {
        if (this.matchingWorkSpecs.isEmpty() || constraintsCallback == null) {
            return;
        }
        // A null value counts as not met. The constraint is met only for a non-null value that
        // isConstrained rejects.
        if (t != null && !isConstrained(t)) {
            constraintsCallback.onConstraintMet(this.matchingWorkSpecs);
        } else {
            constraintsCallback.onConstraintNotMet(this.matchingWorkSpecs);
        }
    }
}
