/*
 * Holds typed references to the views of activity_email_findback_input_password and offers static
 * factories that inflate that layout or bind an existing tree. The plain overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component. Those pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The concrete object returned is a subclass that supplies every view through this class's
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class FindbackPasswordBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView changePasswordTitle;
    @androidx.annotation.NonNull
    public final EditText checkCodeEditText;
    @androidx.annotation.NonNull
    public final EditText inputPasswordAgainEditText;
    @androidx.annotation.NonNull
    public final EditText inputPasswordEditText;
    @androidx.annotation.NonNull
    public final ImageView ivExit;
    @androidx.annotation.NonNull
    public final View line1;
    @androidx.annotation.NonNull
    public final View line2;
    @androidx.annotation.NonNull
    public final View line3;
    @androidx.annotation.NonNull
    public final TextView nextBtn;

    /**
     * Each view is assigned exactly once and the fields are final. localFieldCount goes straight
     * to ViewDataBinding and sets how many observed fields the subclass tracks.
     */
    public FindbackPasswordBinding(Object bindingComponent, View root, int localFieldCount, TextView changePasswordTitle,
            EditText checkCodeEditText, EditText inputPasswordAgainEditText, EditText inputPasswordEditText,
            ImageView ivExit, View line1, View line2, View line3, TextView nextBtn) {
        super(bindingComponent, root, localFieldCount);
        this.changePasswordTitle = changePasswordTitle;
        this.checkCodeEditText = checkCodeEditText;
        this.inputPasswordAgainEditText = inputPasswordAgainEditText;
        this.inputPasswordEditText = inputPasswordEditText;
        this.ivExit = ivExit;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.nextBtn = nextBtn;
    }


    @androidx.annotation.NonNull
    public static FindbackPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates the layout with no parent and without attaching, through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FindbackPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it also becomes the
        // parent of the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindbackPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The layout id decides which layout is inflated; the binding for its root is returned
        // with the type the caller expects.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_email_findback_input_password, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindbackPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same inflation with a null parent and attachToRoot false, so the tree is returned
        // detached.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_email_findback_input_password, null, false, component);
    }

    public static FindbackPasswordBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindbackPasswordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for a view already inflated
        // from this layout. The result is cast to this type.
        return (FindbackPasswordBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_email_findback_input_password);
    }
}
