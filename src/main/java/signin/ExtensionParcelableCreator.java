/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a parcel that holds a run of tagged
 * fields, bounded by an end position read from its header. Fields 1, 2 and 3 become the version,
 * the type and the bundle. Any other field id is skipped, and a field that never appears keeps its
 * start value of 0, 0 or null. The fields are read in whatever order they appear.
 */
package signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import parcel.ParcelReader;

public final class ExtensionParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int type = 0;
        Bundle bundle = null;
        int version = 0;
        // Each pass reads one field header and then that field's data, until the end position is
        // reached.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            int fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                type = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = ParcelReader.createBundle(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(version, type, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates the array; every slot starts null.
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
