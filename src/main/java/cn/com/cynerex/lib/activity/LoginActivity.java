package cn.com.cynerex.lib.activity;

import a4.d_2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import androidx.annotation.Nullable;

public class LoginActivity extends FragmentActivity {

    public static int REQUEST_CODE_SIGN_IN = 10001;
    public GoogleApiClient googleApiClient;

    /**
     * googleApiClient must already be built, so this is called only after onCreate has set it up.
     */
    public final void startSignInIntent() {
        Intent signInIntent = U3.a_2.f.a(googleApiClient);
        startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
    }

    /**
     * Handle sign in result
     *
     * @param result
     */
    public final void handleSignInResult(d_2 result) {
        if (result.b()) {
            // Signed in successfully
            result.a();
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
        // Results for any other request code are ignored here.
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            d_2 result = U3.a_2.f.b(data);
            handleSignInResult(result);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sign-in starts on every creation, including when the activity is recreated from
        // savedInstanceState.
        super.onCreate(savedInstanceState);

        // User login config
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.l)
                .d()
                .c()
                .b();    //Build google sign in config

        //Create Google Api client
        googleApiClient = new GoogleApiClient.Builder(this)
                .b(U3.a_2.c, gso)
                .h();
        //Start sign in process and dispatch result with method handleSignInResult
        startSignInIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onCreate having assigned googleApiClient, which the lifecycle guarantees
        // happens before onStart.
        googleApiClient.g();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient.u()) {
            googleApiClient.i();
        }
    }
}
