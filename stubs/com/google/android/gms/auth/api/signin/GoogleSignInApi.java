// Stand-in for Google Play services sign-in (com.google.android.gms:play-services-auth, not served by
// any registry here). Sign-in is not available in this build: every attempt ends with an ApiException.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/** Sign-in through a GoogleApiClient (the older form of GoogleSignInClient). */
public interface GoogleSignInApi {
    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
