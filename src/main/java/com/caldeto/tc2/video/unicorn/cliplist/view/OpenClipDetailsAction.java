/*
 * Zero-argument callback that opens the fragment's clip details for a stored clip.
 * ClipListItemListener sets it as the privacy policy dialog's onClose, so the details follow the
 * dialog.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import androidx.fragment.app.FragmentManager;

import clipdata.ClipStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenClipDetailsAction extends Lambda implements Function0 {
    private final UnicornVideoClipsFragment fragment;
    private final FragmentManager manager;
    private final ClipStream clipStream;

    @Override
    public Object invoke() {
        fragment.showClipDetails(manager, clipStream);
        return Unit.INSTANCE;
    }

    public OpenClipDetailsAction(UnicornVideoClipsFragment fragment, FragmentManager manager, ClipStream clipStream) {
        // Arity 0 for Kotlin's Lambda base.
        super(0);
        this.fragment = fragment;
        this.manager = manager;
        this.clipStream = clipStream;
    }
}
