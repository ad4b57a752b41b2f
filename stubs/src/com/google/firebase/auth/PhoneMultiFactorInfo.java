// Stand-in for firebase-auth's PhoneMultiFactorInfo (a user's phone second factor), which no
// registry here serves: only the CREATOR that MultiFactorInfoCreator reads its list with. Sign-in
// is not rebuilt, so an element keeps none of its fields; the CREATOR reads past its SafeParcel object.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class PhoneMultiFactorInfo {
    public static final Parcelable.Creator<PhoneMultiFactorInfo> CREATOR = new Parcelable.Creator<PhoneMultiFactorInfo>() {
        @Override
        public PhoneMultiFactorInfo createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new PhoneMultiFactorInfo();
        }

        @Override
        public PhoneMultiFactorInfo[] newArray(int size) {
            return new PhoneMultiFactorInfo[size];
        }
    };
}
