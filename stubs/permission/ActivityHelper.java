// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no package registry serves.
// Written from this app's callers, with only the members they use.
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Runtime permissions the RxPermissions way (that library is not in a registry):
 * {@code new ActivityHelper(activity).request(perms...).subscribe(granted -> ...)} emits once,
 * true when every permission is granted. Permissions already held answer at once; otherwise a
 * headless fragment asks the platform and answers from its onRequestPermissionsResult. The
 * activity must be a FragmentActivity. The fragment is added with a plain commit, so a request
 * made while the activity's fragments are being set up asks once that transaction has run.
 */
public class ActivityHelper {
    public static final String TAG = "ActivityHelper";

    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                RequestFragment added = new RequestFragment();
                fragmentManager.beginTransaction().add(added, TAG)
                        .runOnCommit(() -> added.ask(permissions, emitter)).commitAllowingStateLoss();
                return;
            }
            fragment.ask(permissions, emitter);
        });
    }

    /**
     * Holds each open request under its request code until the platform answers.
     */
    public static class RequestFragment extends Fragment {
        public final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
        public int lastCode = 0;

        public void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            lastCode = lastCode % 0xff + 1;
            pending.put(lastCode, emitter);
            requestPermissions(permissions, lastCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ObservableEmitter<Boolean> emitter = pending.get(requestCode);
            if (emitter == null) {
                return;
            }
            pending.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
