// Stand-in for Google Play services sign-in (com.google.android.gms:play-services-auth, not served by
// any registry here). Sign-in is not available in this build: every attempt ends with an ApiException.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Entry points of Google sign-in. */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /** Reads the sign-in screen's result: here always a failure with the status it reported. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new ApiException(SignInHubActivity.statusOf(data)));
    }
}
