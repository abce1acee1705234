/*
 * Acts as a media3 ExoMediaDrm.Provider and MediaCodecSelector, and also holds a set of unrelated
 * static helpers. DRM acquisition tries the platform FrameworkMediaDrm first. On any exception it
 * logs and returns a DummyExoMediaDrm, so setup goes on without DRM. Decoder lookup hands off to
 * MediaCodecUtil. The class has no instance state, so its two shared instances behave the same.
 */
package com.caldeto.tc2.core.data.model;

import android.media.UnsupportedSchemeException;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import enums.EnumOrdinals;

import media.MediaException;


import java.util.List;
import java.util.Objects;
import java.util.UUID;
import app.camera.util.CameraUtils;

public final class MediaDrmFactory implements ExoMediaDrm.Provider, MediaCodecSelector {
    /**
     * Both instances are stateless and can be used in place of each other.
     */
    public static final MediaDrmFactory INSTANCE = new MediaDrmFactory();
    public static final MediaDrmFactory SECOND_INSTANCE = new MediaDrmFactory();

    // Falls back to a no-op DRM when the platform DRM cannot be created.
    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        UnsupportedDrmException failure;
        try {
            // newInstance throws UnsupportedDrmException when the device lacks the scheme; every
            // exception is caught below, so callers never see a failure.
            return FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException e) {
            failure = e;
        } catch (Exception e) {
            failure = new UnsupportedDrmException(2, e);
        }
        CameraUtils.logError("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new DummyExoMediaDrm();
    }

    // Ordinal values of an enum with four constants.
    public static int[] fourConstantOrdinals() {
        return EnumOrdinals.values(4);
    }

    // Ordinal values of an enum with three constants.
    public static int[] threeConstantOrdinals() {
        return EnumOrdinals.values(3);
    }

    // Ordinal values of another enum with four constants.
    public static int[] otherFourConstantOrdinals() {
        return EnumOrdinals.values(4);
    }

    /**
     * Maps 1 to characters, 2 to words, 3 to sentences and 4 to none; for example, 3 gives
     * "TextCapitalization.sentences".
     */
    public static String capitalizationName(int value) {
        if (value == 1) {
            return "TextCapitalization.characters";
        }
        if (value == 2) {
            return "TextCapitalization.words";
        }
        if (value == 3) {
            return "TextCapitalization.sentences";
        }
        if (value == 4) {
            return "TextCapitalization.none";
        }
        throw null;
    }

    /**
     * String.valueOf turns null into the four-character "null", so lengthPlus(null, 2) gives 6 and
     * lengthPlus("ab", 3) gives 5.
     */
    public static int lengthPlus(String text, int value) {
        return String.valueOf(text).length() + value;
    }

    /**
     * The number is printed in decimal between the parts: ("Frame ", 42, " lost", c) gives the
     * message "Frame 42 lost" with cause c.
     */
    public static MediaException createException(String prefix, long number, String suffix, Throwable cause) {
        return MediaException.create(prefix + number + suffix, cause);
    }

    public static StringBuilder builderWith(char character) {
        return new StringBuilder().append(character);
    }

    /**
     * Maps OFF, LOW, MEDIUM and HIGH to 1 through 4. Matching is exact and case-sensitive, so
     * "low" throws IllegalArgumentException.
     */
    public static int speakerValueOf(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("OFF")) {
            return 1;
        }
        if (name.equals("LOW")) {
            return 2;
        }
        if (name.equals("MEDIUM")) {
            return 3;
        }
        if (name.equals("HIGH")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.caldeto.tc2.video.model.Speaker.".concat(name));
    }

    @Override
    public final List getDecoderInfos(String type, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        // Results and any DecoderQueryException pass straight through from MediaCodecUtil.
        return MediaCodecUtil.getDecoderInfos(type, secure, tunneling);
    }
}
