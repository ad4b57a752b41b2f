/*
 * Parcelable creator that rebuilds a Scope from a SafeParcel stream, reading field 1 as an int and
 * field 2 as a string and skipping any other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Stays null when field 2 is absent, and is then passed to Scope as it is.
        String scopeUri = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    scopeUri = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse exception unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Scope(int, String) is package-private; the public Scope(String) sets version 1, the one the SDK writes.
        return new Scope(scopeUri);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a sized array, as the Parcelable array contract requires.
        return new Scope[i];
    }
}
