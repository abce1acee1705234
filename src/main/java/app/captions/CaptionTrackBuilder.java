/*
 * Turns a list of closed-caption formats into text tracks on an extractor output, one track per
 * format. The constructor sizes the output array, and initTrackOutputs then fills it so that each
 * index matches the format at the same index.
 */
package app.captions;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.List;

public final class CaptionTrackBuilder {
    public final List<Format> formats;
    public final TrackOutput[] trackOutputs;

    public CaptionTrackBuilder(List<Format> list) {
        this.formats = list;
        // Entries stay null until initTrackOutputs runs; an empty list gives an empty array and no
        // tracks.
        this.trackOutputs = new TrackOutput[list.size()];
    }

    public void initTrackOutputs(ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.trackOutputs.length; i++) {
            // A new id is generated before each track, so every format gets its own track id and,
            // when needed, its own format id.
            idGenerator.generateNewId();
            TrackOutput trackOutput = output.track(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
            Format format = this.formats.get(i);
            String mimeType = format.sampleMimeType;
            // Only CEA-608 and CEA-708 mime types pass; any other type, including null, makes
            // checkArgument throw IllegalArgumentException, and tracks created for earlier formats
            // remain registered.
            boolean isClosedCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Assertions.checkArgument(isClosedCaption, "Invalid closed caption mime type provided: " + mimeType);
            String id = format.id;
            // A format that has no id of its own takes the generator's current format id.
            if (id == null) {
                id = idGenerator.getFormatId();
            }
            // Only id, mime type, selection flags, language, accessibility channel and
            // initialization data are copied; every other field of the input format is dropped.
            Format.Builder builder = new Format.Builder()
                    .setId(id)
                    .setSampleMimeType(mimeType)
                    .setSelectionFlags(format.selectionFlags)
                    .setLanguage(format.language)
                    .setAccessibilityChannel(format.accessibilityChannel)
                    .setInitializationData(format.initializationData);
            trackOutput.format(builder.build());
            this.trackOutputs[i] = trackOutput;
        }
    }
}
