/*
 * Writes and reads a Parcel as a run of numbered fields, each led by an 8-byte header holding the
 * field's total size and its id. When writing, p(id) first closes the previous field with a(),
 * records where the new header starts, and writes a zero size placeholder plus the id; a() later
 * goes back and fills in the real size. When reading, i(id) walks the headers from readPosition,
 * jumping ahead by each stored size. The value methods pair up as writer and reader (q/f, r/g,
 * s/h, t/j, u/l, v/n) and use the parcel's current position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.activity.m;

import java.lang.reflect.Method;

import app.parcel.a_2;
import androidx.collection.ArrayMap;

public class ParcelVersionedParcel extends a_2 {
    /**
     * Exclusive limit for the header walk in i(); reading stops once readPosition reaches it.
     */
    public final int endPosition;
    /**
     * Maps each written field id to the parcel position of its header, so a() can go back and
     * write the size there.
     */
    public final SparseIntArray fieldPositions;
    /**
     * Id of the field being written. It stays -1 until the first p() call, so a() patches nothing
     * before that.
     */
    public int currentField = -1;
    /**
     * Parcel position of the next header to inspect when reading; it only ever advances by whole
     * field sizes.
     */
    public int readPosition = 0;
    public final Parcel parcel;
    public final String prefix;
    public final int startPosition;

    public ParcelVersionedParcel(Parcel data) {
        // Covers the parcel from its current position to its data size, with an empty prefix and
        // new empty maps.
        this(data, data.dataPosition(), data.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> cacheRead, ArrayMap<String, Method> cacheWrite, ArrayMap<String, Class> cacheParcelize) {
        super(cacheRead, cacheWrite, cacheParcelize);
        this.fieldPositions = new SparseIntArray();
        this.parcel = parcel;
        int i = start;
        this.startPosition = i;
        this.endPosition = end;
        // Reading starts at the range start, and b() relies on this equality to tell that no
        // header has been read yet.
        this.readPosition = i;
        this.prefix = prefix;
    }

    // Creates a nested parcel that continues from the current data position.
    @Override
    public a_2 b() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.readPosition;
        // If no header has been read, the child may use the rest of this range; otherwise it ends
        // where the current field ends, because readPosition already points past that field.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        return new ParcelVersionedParcel(parcel, dataPosition, i, m.h(new StringBuilder(), this.prefix, "  "), this.a, this.b, this.c);
    }

    // Writes the size of the field being written into its header.
    @Override
    public void a() {
        int i = this.currentField;
        if (i >= 0) {
            int fieldStart = this.fieldPositions.get(i);
            int dataPosition = this.parcel.dataPosition();
            // Example: header written at 100 and one int after it, so dataPosition is 112; the
            // value 12 goes in at 100, covering header and payload, and writing resumes at 112.
            this.parcel.setDataPosition(fieldStart);
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public boolean f() {
        // Any nonzero int reads as true, matching the 1 or 0 written by q().
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] g() {
        int readInt = this.parcel.readInt();
        // A negative length is the marker r() writes for a null array.
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    /**
     * Id from the most recently read header, kept apart from currentField so reading and writing
     * use separate state.
     */
    public int currentFieldId = -1;

    // Skips forward through field headers until the requested field id is reached.
    @Override
    public boolean i(int i) {
        while (true) {
            int position = this.readPosition;
            if (position >= this.endPosition) {
                // At the end of the range, success depends only on whether the last header read
                // already matched.
                return this.currentFieldId == i;
            } else if (this.currentFieldId == i) {
                return true;
            } else {
                if (String.valueOf(this.currentFieldId).compareTo(String.valueOf(i)) > 0) {
                    return false;
                }
                // Each header holds the size and then the id; adding the size to readPosition
                // lands on the next header, while the parcel is left just after this header so the
                // value reads that follow start at the payload.
                this.parcel.setDataPosition(this.readPosition);
                int readInt = this.parcel.readInt();
                this.currentFieldId = this.parcel.readInt();
                this.readPosition += readInt;
            }
        }
    }

    @Override
    public int j() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T l() {
        // This class's class loader is used to instantiate the stored Parcelable.
        return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public String n() {
        return this.parcel.readString();
    }

    @Override
    public void q(boolean val) {
        this.parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void r(byte[] b) {
        if (b != null) {
            this.parcel.writeInt(b.length);
            this.parcel.writeByteArray(b);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void s(CharSequence val) {
        TextUtils.writeToParcel(val, this.parcel, 0);
    }

    @Override
    public void t(int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public void u(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void v(String val) {
        this.parcel.writeString(val);
    }

    @Override
    public void p(int i) {
        // The previous field is closed before the new header starts; the last field still needs
        // its own a() call once writing ends.
        a();
        this.currentField = i;
        this.fieldPositions.put(i, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(i);
    }
}
