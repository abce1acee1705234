/*
 * Base decoder that orders subtitle samples by time and hands out decoded subtitles once playback
 * reaches them. A caller takes an input buffer with dequeueInputBuffer, fills it and returns it
 * with queueInputBuffer, which numbers it and schedules it in a priority queue.
 * dequeueOutputBuffer pulls due samples, runs the subclass's decode, isSubtitleAvailable and
 * createSubtitle, and fills one of two output buffers. Ten input buffers circulate through
 * availableInputBuffers, and output buffers rejoin their pool when the consumer clears them. flush
 * returns scheduled and pending input to the pool and resets the position and numbering.
 */
package subtitle2;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.PriorityQueue;

import androidx.media3.decoder.DecoderOutputBuffer;

import app.callback2.ChannelHandler;

import androidx.media3.decoder.Decoder;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.Subtitle;

public abstract class SubtitleDecoder implements Decoder {
    public final ArrayDeque<SubtitleInputBuffer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<androidx.media3.extractor.text.SubtitleOutputBuffer> availableOutputBuffers;
    /**
     * Grows by one per scheduled buffer and breaks ties between samples with equal timeUs, so they
     * keep their queue order.
     */
    public long nextSequenceNumber;
    /**
     * Buffer handed out by dequeueInputBuffer and not yet queued; at most one may be outstanding.
     */
    public SubtitleInputBuffer pendingInputBuffer;
    public final PriorityQueue<SubtitleInputBuffer> scheduledInputBuffers;
    /**
     * Samples whose timeUs is at or below this value are due for decoding.
     */
    public long positionUs;

    @Override
    public void release() {
    }

    @Override
    public void setPositionUs(long timeUs) {
        this.positionUs = timeUs;
    }

    public SubtitleDecoder() {
        int i = 0;
        for (int count = 0; count < 10; count = count + 1) {
            SubtitleInputBuffer subtitleInputBuffer = new SubtitleInputBuffer();
            this.availableInputBuffers.add(subtitleInputBuffer);
        }

        availableOutputBuffers = new ArrayDeque<>();
        while (i < 2) {
            // Each output buffer gets an owner wrapping this decoder, which its clear method uses
            // to find the pool to return to.
            availableOutputBuffers.add(new SubtitleOutputBuffer(new ChannelHandler(this, 6)));
            i = i + 1;
        }

        scheduledInputBuffers = new PriorityQueue<>();
    }

    @Override
    public void flush() {
        this.nextSequenceNumber = 0;
        this.positionUs = 0;
        // Output buffers still held by the consumer are not reclaimed here; they come back only
        // when cleared.
        while (!scheduledInputBuffers.isEmpty()) {
            releaseInputBuffer(scheduledInputBuffers.poll());
        }
        SubtitleInputBuffer subtitleInputBuffer = this.pendingInputBuffer;
        if (subtitleInputBuffer != null) {
            releaseInputBuffer(subtitleInputBuffer);
            this.pendingInputBuffer = null;
        }
    }

    @Override
    public Object dequeueInputBuffer() {
        SubtitleInputBuffer subtitleInputBuffer;
        // Throws if an earlier buffer was dequeued and not yet queued.
        Assertions.checkState(this.pendingInputBuffer == null);
        if (availableInputBuffers.isEmpty()) {
            // Null when all ten buffers are scheduled or pending, so the caller must try again
            // later.
            subtitleInputBuffer = null;
        } else {
            subtitleInputBuffer = availableInputBuffers.pollFirst();
            this.pendingInputBuffer = subtitleInputBuffer;
        }
        return subtitleInputBuffer;
    }

    @Override
    public void queueInputBuffer(Object decoderInputBuffer) {
        DecoderInputBuffer queuedBuffer = (DecoderInputBuffer) decoderInputBuffer;
        // The buffer must be the one last dequeued; any other throws.
        Assertions.checkArgument(queuedBuffer == this.pendingInputBuffer);
        SubtitleInputBuffer inputBuffer = (SubtitleInputBuffer) queuedBuffer;

        // Decode-only samples go straight back to the pool without taking a sequence number.
        if (inputBuffer.isDecodeOnly()) {
            releaseInputBuffer(inputBuffer);
        } else {
            long sequenceNumber = this.nextSequenceNumber;
            this.nextSequenceNumber = 1 + sequenceNumber;

            inputBuffer.sequenceNumber = sequenceNumber;
            scheduledInputBuffers.add(inputBuffer);
        }
        this.pendingInputBuffer = null;
    }

    @Override
    public androidx.media3.extractor.text.SubtitleOutputBuffer dequeueOutputBuffer() {
        // With both output buffers held by the consumer nothing is decoded, even if samples are
        // due.
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!scheduledInputBuffers.isEmpty()) {
            SubtitleInputBuffer buffer = scheduledInputBuffers.peek();
            // The queue head is the earliest sample, so a head later than positionUs means nothing
            // is due: with positionUs 500 and head timeUs 600, the method returns null.
            if (buffer.timeUs <= this.positionUs) {
                SubtitleInputBuffer next = scheduledInputBuffers.poll();
                if (next.isEndOfStream()) {
                    androidx.media3.extractor.text.SubtitleOutputBuffer output = availableOutputBuffers.pollFirst();
                    output.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                    releaseInputBuffer(next);
                    return output;
                } else {
                    decode(next);
                    // A sample that yields no subtitle is dropped, and the loop moves on to the
                    // next due sample.
                    if (!isSubtitleAvailable()) {
                        releaseInputBuffer(next);
                    } else {
                        Subtitle subtitle = createSubtitle();
                        androidx.media3.extractor.text.SubtitleOutputBuffer output = availableOutputBuffers.pollFirst();
                        // Long.MAX_VALUE is Format.OFFSET_SAMPLE_RELATIVE, so cue times are taken
                        // relative to the sample's timeUs.
                        output.setContent(next.timeUs, subtitle, Long.MAX_VALUE);
                        releaseInputBuffer(next);
                        return output;
                    }
                }
            } else {
                return null;
            }
        }
        return null;
    }

    public abstract void decode(DecoderInputBuffer subtitleInputBuffer);

    public abstract boolean isSubtitleAvailable();

    public abstract Subtitle createSubtitle();

    public final void releaseInputBuffer(SubtitleInputBuffer inputBuffer) {
        // Cleared before reuse so no data from the previous sample carries over.
        inputBuffer.clear();
        availableInputBuffers.add(inputBuffer);
    }

    public static final class SubtitleInputBuffer extends DecoderInputBuffer implements Comparable {
        public long sequenceNumber;

        public SubtitleInputBuffer() {
        }

        // End-of-stream buffers sort last; others by time, then by queue order
        @Override
        public int compareTo(Object o) {
            SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) o;
            // Example: an end-of-stream buffer at 100 against a normal one at 200 returns 1,
            // because end of stream decides before time is compared.
            if (isEndOfStream() != subtitleInputBuffer.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            // Times 300 and 500 give -200, so this buffer sorts first; equal times fall back to
            // sequence numbers, for example 3 against 5 gives -1.
            long difference = this.timeUs - subtitleInputBuffer.timeUs;
            if (difference == 0) {
                difference = sequenceNumber - subtitleInputBuffer.sequenceNumber;
                if (difference == 0) {
                    return 0;
                }
            }
            return difference > 0 ? 1 : -1;
        }

    }

    public static final class SubtitleOutputBuffer extends androidx.media3.extractor.text.SubtitleOutputBuffer {
        public DecoderOutputBuffer.Owner<SubtitleOutputBuffer> owner;

        public SubtitleOutputBuffer(DecoderOutputBuffer.Owner<SubtitleOutputBuffer> recycler) {
            this.owner = recycler;
        }

        @Override
        public final void clear() {
            // The owner is cast to ChannelHandler and its owner field is read as the decoder; an
            // owner of another type throws ClassCastException.
            SubtitleDecoder subtitleDecoder = (SubtitleDecoder) ((ChannelHandler) owner).owner;
            Objects.requireNonNull(subtitleDecoder);
            resetFields();
            // Re-adding the buffer to availableOutputBuffers is what lets dequeueOutputBuffer hand
            // it out again.
            subtitleDecoder.availableOutputBuffers.add(this);
        }
    }
}
