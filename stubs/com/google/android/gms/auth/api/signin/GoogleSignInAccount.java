// Stand-in for Google Play services sign-in (com.google.android.gms:play-services-auth, not served by
// any registry here). Sign-in is not available in this build: every attempt ends with an ApiException.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/** A signed-in Google account. None is ever handed out here, since sign-in never succeeds. */
public class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String displayName, String email, Uri photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
