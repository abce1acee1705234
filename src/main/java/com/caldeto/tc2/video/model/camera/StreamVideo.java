/*
 * Carries the settings of one camera video stream as a Parcelable value: server, encoding,
 * protocol, sampleRate, channels, payloadRate, key, ssrc and port. The layout matches StreamAudio,
 * with payloadRate in the slot StreamAudio uses for payloadType. writeToParcel and CREATOR must
 * agree on one field order. Encoding and protocol codes cross the parcel as nullable boxed ints,
 * where null stands for 0. equals and hashCode cover all nine fields.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.ui.h_2;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;


import streaming.StreamEncoding;

import util.RowTypeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StreamVideo implements Parcelable {

    public static final Parcelable.Creator<StreamVideo> CREATOR = new Parcelable.Creator<StreamVideo>() {

        @Override
        public final StreamVideo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // The server string is read first to match the first write. The nine constructor
            // arguments are then evaluated left to right, which keeps the remaining reads in
            // parcel order.
            String server = source.readString();
            // encoding and protocol are written as boxed values, null when unset
            Object encodingValue = source.readValue(Integer.TYPE.getClassLoader());
            // The boxed int is taken as a position in StreamEncoding.values(). A position outside
            // that array throws ArrayIndexOutOfBoundsException, while null yields 0.
            int encoding = encodingValue != null ? StreamEncoding.values()[((Integer) encodingValue).intValue()] : 0;
            Object protocolValue = source.readValue(Integer.TYPE.getClassLoader());
            // Protocol comes back the same way from h_2.protocols().
            int protocol = protocolValue != null ? h_2.protocols()[((Integer) protocolValue).intValue()] : 0;
            StreamVideo streamVideo = new StreamVideo(server, encoding, protocol, source.readInt(), source.readInt(), source.readInt(), source.readString(), source.readInt(), source.readInt());
            return streamVideo;
        }

        @Override
        public final StreamVideo[] newArray(int size) {
            return new StreamVideo[size];
        }
    };

    public int channels;

    /**
     * 0 is the unset encoding: it is written as null, read back as 0 and hashed as 0.
     */
    public int encoding;

    public String key;

    public int payloadRate;

    public int port;

    /**
     * 0 is the unset protocol and gets the same treatment as encoding.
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
        if (!(obj instanceof StreamVideo)) {
            return false;
        }
        StreamVideo streamVideo = (StreamVideo) obj;
        // areEqual returns true for two null servers, and the key comparison below behaves the
        // same way.
        if (!Intrinsics.areEqual(this.server, streamVideo.server)) {
            return false;
        }
        if (this.encoding != streamVideo.encoding) {
            return false;
        }
        if (this.protocol != streamVideo.protocol) {
            return false;
        }
        if (this.sampleRate != streamVideo.sampleRate) {
            return false;
        }
        if (this.channels != streamVideo.channels) {
            return false;
        }
        if (this.payloadRate != streamVideo.payloadRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, streamVideo.key)) {
            return false;
        }
        if (this.ssrc != streamVideo.ssrc) {
            return false;
        }
        return this.port == streamVideo.port;
    }

    @Override
    public final int hashCode() {
        String server = this.server;
        // Each field is added and the sum multiplied by 31, so the position of a field affects the
        // hash. Null strings and zero codes add 0; for example, a null server and encoding 0 keep
        // the result at 0 after two steps.
        int result = (server == null ? 0 : server.hashCode()) * 31;
        int encoding = this.encoding;
        result = (result + (encoding == 0 ? 0 : RowTypeUtil.ordinal(encoding))) * 31;
        int protocol = this.protocol;
        result = (result + (protocol == 0 ? 0 : RowTypeUtil.ordinal(protocol))) * 31;
        result = DeviceOptions.hashCombine(this.sampleRate, result, 31);
        result = DeviceOptions.hashCombine(this.channels, result, 31);
        result = DeviceOptions.hashCombine(this.payloadRate, result, 31);
        String key = this.key;
        result = (result + (key != null ? key.hashCode() : 0)) * 31;
        result = DeviceOptions.hashCombine(this.ssrc, result, 31);
        // The port value itself is the final term, added with no multiply after it.
        return Integer.hashCode(this.port) + result;
    }

    @Override
    public String toString() {
        String server = this.server;
        int encoding = this.encoding;
        int protocol = this.protocol;
        int sampleRate = this.sampleRate;
        int channels = this.channels;
        int payloadRate = this.payloadRate;
        String key = this.key;
        int ssrc = this.ssrc;
        int port = this.port;
        // Prints fields in parcel order, sending encoding through StreamEncoding.name and protocol
        // through h_2.protocolName.
        StringBuilder builder = android.support.v4.media.a_2.i("StreamVideo(server=", server, ", encoding=");
        builder.append(StreamEncoding.name(encoding));
        builder.append(", protocol=");
        builder.append(h_2.protocolName(protocol));
        builder.append(", sampleRate=");
        builder.append(sampleRate);
        builder.append(", channels=");
        h_2.k(builder, channels, ", payloadRate=", payloadRate, ", key=");
        return androidx.activity.h_2.h(builder.append(key).append(", ssrc=").append(ssrc).append(", port="), port, ")");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.server);
        int encoding = this.encoding;
        // Zero codes become a null value, and other codes are boxed from RowTypeUtil.ordinal.
        // createFromParcel maps null back to 0.
        dest.writeValue(encoding != 0 ? Integer.valueOf(RowTypeUtil.ordinal(encoding)) : null);
        int protocol = this.protocol;
        dest.writeValue(protocol != 0 ? Integer.valueOf(RowTypeUtil.ordinal(protocol)) : null);
        // Plain ints and key follow in the order the creator reads, so a new field has to go in
        // the same place on both sides.
        dest.writeInt(this.sampleRate);
        dest.writeInt(this.channels);
        dest.writeInt(this.payloadRate);
        dest.writeString(this.key);
        dest.writeInt(this.ssrc);
        dest.writeInt(this.port);
    }

    public StreamVideo(String server, int encoding, int protocol, int sampleRate, int channels, int payloadRate, String key, int ssrc, int port) {
        this.server = server;
        this.encoding = encoding;
        this.protocol = protocol;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.payloadRate = payloadRate;
        this.key = key;
        this.ssrc = ssrc;
        this.port = port;
    }
}
