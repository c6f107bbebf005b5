package google;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Starts Google sign-in for HKLoginActivity. The account (id, name, e-mail, photo) comes back to
 * the activity's onActivityResult under request code 102, where GoogleSignIn reads it.
 */
public class GoogleSignInHelper {

    public static void signIn(Activity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), 102);
    }
}
