/*
 * Turns the view tree of comment_news_layout into a CommentNewsBinding. mapBindings fills nine
 * slots from the id table, and the second constructor casts them into the base fields and keeps
 * the root. invalidateAll marks the binding dirty and requests a rebind. With no observed field
 * and no stored variable, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

/**
 * Concrete binding for comment_news_layout. It has no observed fields and stores no variable.
 */
public class CommentNewsBindingImpl extends CommentNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The root is slot 0 and is not listed here. The other views take slots 1 to 8 of the 9
        // passed to mapBindings.
        viewIds.put(AppResources.id.ll_input, 1);
        viewIds.put(AppResources.id.ll_input_txt, 2);
        viewIds.put(AppResources.id.iv_comment, 3);
        viewIds.put(AppResources.id.tv_count, 4);
        viewIds.put(AppResources.id.iv_zan, 5);
        viewIds.put(AppResources.id.tv_zan, 6);
        viewIds.put(AppResources.id.iv_collect, 7);
        viewIds.put(AppResources.id.iv_share, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public CommentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot in viewIds, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    public CommentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lands on the field for its id: 7 iv_collect to ivCollect, 3 to ivComment, 8 to
        // ivShare, 5 to ivZan, 1 to llInput, 2 to llInputText, 4 to tvCount, 6 to tvZan.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never true, since a local field count of 0 leaves no observed ids.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings is false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
