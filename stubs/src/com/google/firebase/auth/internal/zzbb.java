// Stand-in for firebase-auth's internal zzbb, which no registry here serves: the parcelled holder of
// a user's phone second factors. Only the constructor MultiFactorInfoCreator builds it with,
// package-private as in the SDK.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.List;

public class zzbb {
    private final List<PhoneMultiFactorInfo> phoneMultiFactorInfos;

    zzbb(List<PhoneMultiFactorInfo> phoneMultiFactorInfos) {
        this.phoneMultiFactorInfos = phoneMultiFactorInfos;
    }
}
