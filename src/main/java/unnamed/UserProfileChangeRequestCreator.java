/*
 * Parcelable creator that rebuilds a UserProfileChangeRequest from a SafeParcel stream. It reads
 * fields 2 and 3 as strings and fields 4 and 5 as booleans, skips any other field, then calls the
 * request's declared four-argument constructor through reflection.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.UserProfileChangeRequest;

import java.lang.reflect.Constructor;

public final class UserProfileChangeRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A field missing from the parcel keeps its default here; for example, a parcel holding
        // only field 2 set to "a" yields the call ("a", null, false, false).
        String photoUri = null;
        boolean secondFlag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String displayName = null;
        boolean firstFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    photoUri = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        try {
            Constructor<UserProfileChangeRequest> constructor = UserProfileChangeRequest.class
                    .getDeclaredConstructor(String.class, String.class, boolean.class, boolean.class);
            constructor.setAccessible(true);
            return constructor.newInstance(displayName, photoUri, firstFlag, secondFlag);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException also covers an exception thrown inside the constructor,
            // which arrives as InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserProfileChangeRequest[i];
    }



}
