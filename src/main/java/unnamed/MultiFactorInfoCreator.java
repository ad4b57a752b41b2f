package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.internal.zzbb;

import java.util.ArrayList;

public final class MultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = db0.b(parcel);
        ArrayList multiFactorInfos = null;
        while (parcel.dataPosition() < end) {
            int dataPosition = db0.a(parcel);
            if (db0.a(dataPosition) != 1) {
                db0.D(parcel, dataPosition);
            } else {
                multiFactorInfos = db0.c(parcel, dataPosition, PhoneMultiFactorInfo.CREATOR);
            }
        }
        db0.q(parcel, end);
        return new zzbb(multiFactorInfos);
    }

    @Override
    public final Object[] newArray(int i) {
        zzbb threader[] = new zzbb[i];
        return threader;
    }

}
