/*
 * Connects the channel screen's view tree to typed fields and adds the included main bar as a
 * child binding. The static tables tell mapBindings which array slot each view fills. The
 * three-argument constructor then passes those slots to the superclass. One long, mDirtyFlags,
 * tracks pending work: invalidateAll and onChangeViewTopBar set bits, and hasPendingBindings reads
 * them along with the child's state. executeBindings clears the bits and forwards the pass to the
 * main bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class ChannelMainBindingImpl extends NewsFragmentBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root, 1 is the RelativeLayout holding the include, 2 is the
        // included binding, and 3 to 9 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 contains one include of layout_main_bar, and that include's binding
        // is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_main_bar"},
            new int[]{2},
            new int[]{AppResources.layout.layout_main_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.tab_layout, 3);
        sViewsWithIds.put(AppResources.id.view_channel, 4);
        sViewsWithIds.put(AppResources.id.view_pager, 5);
        sViewsWithIds.put(AppResources.id.view_drag, 6);
        sViewsWithIds.put(AppResources.id.iv_drag, 7);
        sViewsWithIds.put(AppResources.id.iv_cancel, 8);
        sViewsWithIds.put(AppResources.id.tv_ad, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. Bit 0x2 means a full invalidation and bit 0x1 means the
     * main bar reported a change.
     */
    public long mDirtyFlags = -1L;

    public ChannelMainBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills a 10-element array according to sIncludes and
        // sViewsWithIds. The other constructor then unpacks that array into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChannelMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Its only entry, index 0, is the main bar
        // binding that onFieldChange routes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (app.databinding.LayoutMainBarBinding) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the include's container (slot 1),
        // so these views carry no leftover tag.
        this.rootLayout.setTag(null);
        this.tabView.setTag(null);
        // Makes viewTopBar a child of this binding, so its rebinds and lifecycle owner follow this
        // one.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits instead of OR-ing them in, because a full
                // invalidation covers every change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled executeBindings has the
        // main bar's work ready when it forwards the pass.
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty main bar counts as pending even when this binding's own flags are 0.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the child as well, so both bindings observe under the same owner.
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((app.databinding.LayoutMainBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0 it ORs in 0x1 and returns true, which requests a rebind; other field ids leave
     * the flags alone. For example, flags of 0 become 0x1, and hasPendingBindings returns true
     * until executeBindings clears them.
     */
    public final boolean onChangeViewTopBar(LayoutMainBarBinding ViewTopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change reported after this point
            // sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the main bar's pending bindings inline as part of this pass.
        executeBindingsOn(viewTopBar);
    }
}
