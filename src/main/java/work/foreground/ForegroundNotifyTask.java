package work.foreground;

import app.camera.util.CameraUtils;

import model.StandardScreenConfig;

import work.WorkRecord;
import work.WorkTracker;

/**
 * A {@link Runnable} that looks up the running work for the given id and, when that work needs
 * tracking, adds it to the owner's tracked set and refreshes the owner's tracker.
 */
public class ForegroundNotifyTask implements Runnable {

    public final androidx.work.impl.foreground.a_2 owner;
    public final String workSpecId;

    public ForegroundNotifyTask(
            androidx.work.impl.foreground.a_2 processor,
            String workSpecId) {

        owner = processor;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        // Primary records win, and the fallback map is read only when the id has no primary entry.
        // The config is copied out under workTracker.lock so that lock is released before owner.m
        // is taken.
        final StandardScreenConfig config;
        final WorkTracker workTracker = owner.k.workTracker;

        synchronized (workTracker.lock) {
            WorkRecord record = workTracker.primaryRecords.get(workSpecId);
            if (record == null) {
                record = workTracker.fallbackRecords.get(workSpecId);
            }
            if (record != null) {
                config = record.config;
            } else {
                config = null;
            }
        }

        // An unknown id, or a config that needs no tracking, leaves the owner untouched.
        if (config != null && config.needsTracking()) {
            // put, add and update run under one hold of owner.m, so they are seen together.
            synchronized (owner.m) {
                owner.p.put(CameraUtils.toLocalModel(config), config);
                owner.q.add(config);
                owner.r.update(owner.q);
            }
        }
    }
}
