/*
 * Runs Google sign-in as soon as the activity is created. onCreate builds sign-in options that
 * request email and profile, wraps them in a GoogleApiClient, and immediately launches the sign-in
 * intent. The client must be built in onCreate before onStart connects it or startSignInIntent
 * uses it. onActivityResult picks out results carrying REQUEST_CODE_SIGN_IN and passes them to
 * handleSignInResult. The client is connected in onStart and disconnected in onStop.
 */
package cn.com.cynerex.lib.activity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import androidx.annotation.Nullable;

public class LoginActivity extends FragmentActivity {

    /**
     * The same value is passed to startActivityForResult and checked in onActivityResult. That
     * pairing is how the sign-in result is recognised.
     */
    public static int REQUEST_CODE_SIGN_IN = 10001;
    public GoogleApiClient googleApiClient;

    public final void startSignInIntent() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
    }

    /**
     * Handle sign in result
     *
     * @param result
     */
    public final void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            // Signed in successfully
            result.getSignInAccount();
        }
    }

    /**
     * Deal result come from the sign in request.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are left to the superclass only.
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // User login config
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();    //Build google sign in config

        //Create Google Api client
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        //Start sign in process and dispatch result with method handleSignInResult
        startSignInIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnect is attempted only when a connection was actually made.
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }
}
