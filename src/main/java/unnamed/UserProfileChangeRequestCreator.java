package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.UserProfileChangeRequest;

public final class UserProfileChangeRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String photoUri = null;
        boolean secondFlag = false;
        int end = db0.b(parcel);
        String displayName = null;
        boolean firstFlag = false;
        while (parcel.dataPosition() < end) {
            int dataPosition = db0.a(parcel);
            switch (db0.a(dataPosition)) {
                case 2:
                    displayName = db0.n(parcel, dataPosition);
                    break;
                case 3:
                    photoUri = db0.n(parcel, dataPosition);
                    break;
                case 4:
                    firstFlag = db0.r(parcel, dataPosition);
                    break;
                case 5:
                    secondFlag = db0.r(parcel, dataPosition);
                    break;
                default:
                    db0.D(parcel, dataPosition);
            }
        }
        db0.q(parcel, end);
        return new UserProfileChangeRequest(displayName, photoUri, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        UserProfileChangeRequest threader[] = new UserProfileChangeRequest[i];
        return threader;
    }



}
