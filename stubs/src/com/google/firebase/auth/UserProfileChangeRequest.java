// Stand-in for firebase-auth's UserProfileChangeRequest (a change to a user's display name and
// photo), which no registry here serves. Only the constructor UserProfileChangeRequestCreator
// builds it with, package-private as in the SDK.
package com.google.firebase.auth;

public class UserProfileChangeRequest {
    private final String displayName;
    private final String photoUri;
    private final boolean firstFlag;
    private final boolean secondFlag;

    UserProfileChangeRequest(String displayName, String photoUri, boolean firstFlag, boolean secondFlag) {
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
