/*
 * Applies the outcome of a clip delete to the fragment. On success it moves playback off the
 * deleted clip if needed, removes the clip from the shared list and adapter, and finds the current
 * clip's new index. On failure it shows an error dialog. The Kotlin Lambda base lets it be passed
 * as a one-argument function.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import android.content.Context;

import com.adssecurity.adsaniware.R;

import java.util.ArrayList;
import java.util.Objects;

import clipdata.ClipStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteResultCallback extends Lambda implements Function1 {
    private final ClipStream clip;
    private final UnicornVideoClipsFragment fragment;
    private final int position;
    private final Context context;

    @Override
    public Object invoke(Object result) {
        // The boxed Boolean from the Kotlin caller is unboxed here; a null would throw.
        this.invoke(((Boolean) result).booleanValue());
        return Unit.INSTANCE;
    }

    public void invoke(boolean success) {
        boolean matches;
        if (success) {
            // Example: with [A, B, C] playing B and B deleted, hasNext is true so seekNext plays
            // C; if B were the only clip, updateClipList would be given an empty list.
            matches = this.fragment.currentClipIndex < this.fragment.clipStreams.size()
                    && Objects.equals(this.clip, this.fragment.clipStreams.get(this.fragment.currentClipIndex));
            if (matches) {
                if (this.fragment.hasNext()) {
                    this.fragment.seekNext();
                } else if (this.fragment.hasPrevious()) {
                    this.fragment.seekPrevious();
                } else {
                    this.fragment.updateClipList(new ArrayList<>());
                }
            }

            // Checked by id because the list may have shifted since the dialog opened. A match
            // allows a single-row removal; otherwise the clip is removed by equality and the whole
            // list rebinds.
            matches = this.position < this.fragment.clipStreams.size()
                    && Objects.equals(this.clip.id, this.fragment.clipStreams.get(this.position).id);
            if (matches) {
                this.fragment.clipStreams.remove(this.position);
                ClipListAdapter adapter = this.fragment.clipListAdapter;
                if (adapter != null) {
                    adapter.notifyItemRemoved(this.position);
                }
            } else {
                this.fragment.clipStreams.remove(this.clip);
                ClipListAdapter adapter = this.fragment.clipListAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            // Removal shifts indices, so currentClipIndex is found again from currentClip:
            // deleting A from [A, B, C] while B plays moves B's index from 1 to 0.
            int size = this.fragment.clipStreams.size();
            for (int index = 0; index < size; ++index) {
                if (Objects.equals(this.fragment.currentClip, this.fragment.clipStreams.get(index))) {
                    this.fragment.currentClipIndex = index;
                    break;
                }
            }
        } else {
            // Failure leaves the list untouched and reports the error in a dialog with an OK
            // button.
            this.fragment.showConfirmationDialog(this.fragment.TAG,
                    this.context.getString(R.string.delete_error),
                    context.getString(R.string.msg_delete_error),
                    null,
                    context.getString(R.string.ok),
                    false);
        }
    }

    public DeleteResultCallback(ClipStream clip, UnicornVideoClipsFragment fragment, int position, Context context) {
        // Arity 1 for Kotlin's Lambda base.
        super(1);
        this.clip = clip;
        this.fragment = fragment;
        this.position = position;
        this.context = context;
    }
}
