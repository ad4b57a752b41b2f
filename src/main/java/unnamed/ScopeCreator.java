package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = db0.b(parcel);
        int versionCode = 0;
        String scopeUri = null;
        while (parcel.dataPosition() < end) {
            int header = db0.a(parcel);
            switch (db0.a(header)) {
                case 1:
                    versionCode = db0.y(parcel, header);
                    break;
                case 2:
                    scopeUri = db0.n(parcel, header);
                    break;
                default:
                    db0.D(parcel, header);
            }
        }
        db0.q(parcel, end);
        return new Scope(versionCode, scopeUri);
    }

    @Override
    public final Object[] newArray(int i) {
        Scope val[] = new Scope[i];
        return val;
    }
}
