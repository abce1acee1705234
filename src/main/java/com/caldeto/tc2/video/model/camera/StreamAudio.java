/*
 * Describes one audio stream of a camera as a Parcelable value: server, encoding, protocol, sample
 * rate, channels, payload type, key, ssrc and port. writeToParcel and CREATOR share one fixed
 * field order. The encoding and protocol codes travel as nullable boxed ints, so 0 is written as
 * null and read back as 0. equals and hashCode compare all nine fields, with null-tolerant checks
 * for the two strings.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.ui.h_2;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;


import streaming.StreamEncoding;

import util.RowTypeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StreamAudio implements Parcelable {

    public static final Parcelable.Creator<StreamAudio> CREATOR = new Parcelable.Creator<StreamAudio>() {

        @Override
        public final StreamAudio createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // Reads in write order: server, encoding, protocol, then sampleRate, channels and
            // payloadType as ints, then key, ssrc and port. Java evaluates the constructor's
            // arguments left to right, which keeps the int reads in that order.
            String server = source.readString();
            // encoding and protocol are written as boxed values, null when unset
            Object encodingValue = source.readValue(Integer.TYPE.getClassLoader());
            // A non-null value is used as an index into StreamEncoding.values(), and an index
            // outside that array throws ArrayIndexOutOfBoundsException. A null value gives 0.
            int encoding = encodingValue != null ? StreamEncoding.values()[((Integer) encodingValue).intValue()] : 0;
            Object protocolValue = source.readValue(Integer.TYPE.getClassLoader());
            // Protocol is restored the same way, indexing h_2.protocols().
            int protocol = protocolValue != null ? h_2.protocols()[((Integer) protocolValue).intValue()] : 0;
            StreamAudio streamAudio = new StreamAudio(server, encoding, protocol, source.readInt(), source.readInt(), source.readInt(), source.readString(), source.readInt(), source.readInt());
            return streamAudio;
        }

        @Override
        public final StreamAudio[] newArray(int size) {
            return new StreamAudio[size];
        }
    };

    public int channels;

    /**
     * 0 is treated as no encoding: hashCode adds 0 for it, writeToParcel writes null, and toString
     * still passes it to StreamEncoding.name.
     */
    public int encoding;

    public String key;

    public int payloadType;

    public int port;

    /**
     * 0 means no protocol and is handled like encoding in hashCode and in the parcel.
     */
    public int protocol;

    public int sampleRate;

    public int ssrc;

    public String server;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamAudio)) {
            return false;
        }
        StreamAudio streamAudio = (StreamAudio) obj;
        // Intrinsics.areEqual counts two nulls as equal, so streams with no server can still
        // match; key gets the same check further down.
        if (!Intrinsics.areEqual(this.server, streamAudio.server)) {
            return false;
        }
        if (this.encoding != streamAudio.encoding) {
            return false;
        }
        if (this.protocol != streamAudio.protocol) {
            return false;
        }
        if (this.sampleRate != streamAudio.sampleRate) {
            return false;
        }
        if (this.channels != streamAudio.channels) {
            return false;
        }
        if (this.payloadType != streamAudio.payloadType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, streamAudio.key)) {
            return false;
        }
        if (this.ssrc != streamAudio.ssrc) {
            return false;
        }
        return this.port == streamAudio.port;
    }

    @Override
    public final int hashCode() {
        String server = this.server;
        // Null strings and zero codes contribute 0. Each step multiplies the running result by 31
        // before the next field is added, so field order matters. For example, a null server and
        // encoding 0 leave the result at 0 after the first two steps.
        int result = (server == null ? 0 : server.hashCode()) * 31;
        int encoding = this.encoding;
        result = (result + (encoding == 0 ? 0 : RowTypeUtil.ordinal(encoding))) * 31;
        int protocol = this.protocol;
        result = (result + (protocol == 0 ? 0 : RowTypeUtil.ordinal(protocol))) * 31;
        result = DeviceOptions.hashCombine(this.sampleRate, result, 31);
        result = DeviceOptions.hashCombine(this.channels, result, 31);
        result = DeviceOptions.hashCombine(this.payloadType, result, 31);
        String key = this.key;
        result = (result + (key != null ? key.hashCode() : 0)) * 31;
        result = DeviceOptions.hashCombine(this.ssrc, result, 31);
        // port is added last with no further multiply, so it shifts the hash by its own value.
        return Integer.hashCode(this.port) + result;
    }

    @Override
    public String toString() {
        String server = this.server;
        int encoding = this.encoding;
        int protocol = this.protocol;
        int sampleRate = this.sampleRate;
        int channels = this.channels;
        int payloadType = this.payloadType;
        String key = this.key;
        int ssrc = this.ssrc;
        int port = this.port;
        // Lists fields in parcel order, passing encoding to StreamEncoding.name and protocol to
        // h_2.protocolName rather than printing the raw ints.
        StringBuilder builder = android.support.v4.media.a_2.i("StreamAudio(server=", server, ", encoding=");
        builder.append(StreamEncoding.name(encoding));
        builder.append(", protocol=");
        builder.append(h_2.protocolName(protocol));
        builder.append(", sampleRate=");
        builder.append(sampleRate);
        builder.append(", channels=");
        h_2.k(builder, channels, ", payloadType=", payloadType, ", key=");
        return androidx.activity.h_2.h(builder.append(key).append(", ssrc=").append(ssrc).append(", port="), port, ")");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.server);
        int encoding = this.encoding;
        // A zero code is written as a null value; any other code is written as the boxed result of
        // RowTypeUtil.ordinal. The reader turns null back into 0.
        dest.writeValue(encoding != 0 ? Integer.valueOf(RowTypeUtil.ordinal(encoding)) : null);
        int protocol = this.protocol;
        dest.writeValue(protocol != 0 ? Integer.valueOf(RowTypeUtil.ordinal(protocol)) : null);
        // The remaining ints and key follow in the exact order createFromParcel reads them, so
        // adding or moving a field means changing both sides.
        dest.writeInt(this.sampleRate);
        dest.writeInt(this.channels);
        dest.writeInt(this.payloadType);
        dest.writeString(this.key);
        dest.writeInt(this.ssrc);
        dest.writeInt(this.port);
    }

    public StreamAudio(String server, int encoding, int protocol, int sampleRate, int channels, int payloadType, String key, int ssrc, int port) {
        this.server = server;
        this.encoding = encoding;
        this.protocol = protocol;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.payloadType = payloadType;
        this.key = key;
        this.ssrc = ssrc;
        this.port = port;
    }
}
