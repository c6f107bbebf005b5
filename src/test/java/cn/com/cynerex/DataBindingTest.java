/*
 * Checks the app's generated data-binding classes and its mapper. Setting the tab layout as
 * content must yield the implementation class, whose fields and included bottom bar hold the very
 * views found in the window. The mapper must refuse a root with no tag, and a root whose tag names
 * another layout. Inflating the news fragment layout must give its own binding class.
 */
package cn.com.cynerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ActivityTabBinding;
import app.databinding.ActivityTabBindingImpl;
import app.databinding.MainTabBinding;

/** Binding layouts bound through the app's mapper, as BaseActivity2 and BaseFragment2 bind them. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void contentViewBindsViewsAndIncludes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Binding goes through DataBindingUtil, which looks the layout up in the app's mapper.
        ActivityTabBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_tab);

        assertTrue(binding instanceof ActivityTabBindingImpl);
        // assertSame proves the field holds the same view that findViewById finds.
        assertSame(activity.findViewById(R.id.content), binding.content);
        assertTrue(binding.viewBottomBar instanceof MainTabBinding);
        assertSame(activity.findViewById(R.id.tv_news), binding.viewBottomBar.tvNews);
        // The included bar's root must sit directly under the layout's root.
        assertSame(binding.viewBottomBar.getRoot().getParent(), binding.getRoot());
    }

    @Test
    public void layoutWithoutItsTagIsRefused() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout untagged = new FrameLayout(activity);
        try {
            // Asking the mapper directly makes the refusal its own, not DataBindingUtil's.
            new DataBinderMapperImpl().getDataBinder(null, untagged, R.layout.activity_tab);
            fail("an untagged root was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // With a tag present, the first check passes, so the next refusal can come only from the
        // layout id not matching it.
        untagged.setTag("layout/activity_tab_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, untagged, R.layout.fragment_news);
            fail("a root of another layout was bound");
        } catch (IllegalArgumentException expected) {
            // the tag names activity_tab, not fragment_news
        }
        // Inflated with no parent and not attached, so only the layout's own binding class is
        // checked.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_news, null, false) instanceof app.databinding.NewsFragmentBinding);
    }
}
