// Stand-in for Google Play services sign-in (com.google.android.gms:play-services-auth, not served by
// any registry here). Sign-in is not available in this build: every attempt ends with an ApiException.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/** Starts sign-in for one set of options. */
public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** The sign-in screen, to be started for a result that GoogleSignIn.getSignedInAccountFromIntent reads. */
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }
}
