/*
 * Parcelable creator that rebuilds a zzbb from a SafeParcel stream. It reads field 1 as a typed
 * list of PhoneMultiFactorInfo, skips every other field, and passes the list to zzbb's declared
 * List constructor through reflection.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.internal.zzbb;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class MultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel has no field 1, and that null is what the constructor then
        // receives.
        ArrayList multiFactorInfos = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                multiFactorInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
            }
        }
        // Throws a parse exception unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        try {
            Constructor<zzbb> constructor = zzbb.class.getDeclaredConstructor(List.class);
            constructor.setAccessible(true);
            return constructor.newInstance(multiFactorInfos);
        } catch (ReflectiveOperationException e) {
            // A missing constructor, or an exception thrown inside it, arrives here and is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbb[i];
    }

}
