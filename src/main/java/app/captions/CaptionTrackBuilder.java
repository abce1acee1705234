package app.captions;

import e2.f0_2;
import e2.p_2;
import j1.a_2;
import androidx.media3.common.h_2;

import java.util.List;

/**
 * Holds one track output per caption format, at the same index as the format in the list.
 */
public final class CaptionTrackBuilder {
    public final List<h_2> formats;
    public final f0_2[] trackOutputs;

    public CaptionTrackBuilder(List<h_2> list) {
        this.formats = list;
        // Sized from the list here, so later changes to the list's length leave the array out of
        // step.
        this.trackOutputs = new f0_2[list.size()];
    }

    public void initTrackOutputs(p_2 output, d0_2.d_2 idGenerator) {
        for (int i = 0; i < this.trackOutputs.length; i++) {
            idGenerator.a();
            f0_2 trackOutput = output.j(idGenerator.c(), 3);
            h_2 format = this.formats.get(i);
            String mimeType = format.v;
            // Only CEA-608 and CEA-708 mime types count as closed captions; the message names the
            // rejected type.
            boolean isClosedCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            a_2.c(isClosedCaption, "Invalid closed caption mime type provided: " + mimeType);
            String id = format.k;
            // A format without its own id takes a generated one.
            if (id == null) {
                id = idGenerator.b();
            }
            h_2.b_2 builder = new h_2.b_2();
            builder.a = id;
            builder.k = mimeType;
            builder.d = format.n;
            builder.c = format.m;
            builder.C = format.N;
            builder.m = format.x;
            trackOutput.d(builder.a());
            this.trackOutputs[i] = trackOutput;
        }
    }
}
