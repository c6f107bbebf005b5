// Stand-in for the fragment-navigation base activity (the Fragmentation library's SupportActivity
// role; that library is not served by any registry), written from its callers: BaseActivity2,
// BaseEventActivity and the screens that load fragments into a container.
package support;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class BaseActivity extends AppCompatActivity {
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void addFragment(int containerId, Fragment fragment) {
        addFragment(containerId, fragment, false, false);
    }

    /** Adds the fragment to the container, on the back stack when asked. */
    public void addFragment(int containerId, Fragment fragment, boolean addToBackStack, boolean allowAnimation) {
        String tag = fragment.getClass().getName();
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** The first fragment of a container: it is not popped by back. */
    public void loadRootFragment(int containerId, Fragment fragment, boolean addToBackStack, boolean allowAnimation) {
        addFragment(containerId, fragment, false, allowAnimation);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Pops the fragment on top of the back stack, or closes the screen when there is none. */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finish();
        }
    }
}
