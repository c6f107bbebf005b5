// Stand-in for Google Play services sign-in (com.google.android.gms:play-services-auth, not served by
// any registry here). Sign-in is not available in this build: every attempt ends with an ApiException.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

/**
 * The screen a sign-in intent opens. With no Google account service here it answers at once:
 * RESULT_CANCELED with the status "not available" (API_NOT_CONNECTED, 17).
 */
public class SignInHubActivity extends Activity {
    static final String EXTRA_STATUS_CODE = "googleSignInStatusCode";
    static final String EXTRA_STATUS_MESSAGE = "googleSignInStatusMessage";
    static final String UNAVAILABLE = "Google sign-in is not available on this device";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(EXTRA_STATUS_CODE, Status.API_NOT_CONNECTED);
        result.putExtra(EXTRA_STATUS_MESSAGE, UNAVAILABLE);
        setResult(RESULT_CANCELED, result);
        finish();
    }

    /** The status a sign-in result carries; no result at all also means sign-in was not available. */
    public static Status statusOf(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS_CODE)) {
            return new Status(Status.API_NOT_CONNECTED, UNAVAILABLE);
        }
        return new Status(data.getIntExtra(EXTRA_STATUS_CODE, Status.API_NOT_CONNECTED), data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }
}
