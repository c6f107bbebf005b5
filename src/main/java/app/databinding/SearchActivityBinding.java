/*
 * Holds the views of the search screen layout as sixteen final fields, each set once from a
 * constructor parameter. It also provides inflate and bind factories for that layout. Several
 * parameters are named differently from the fields they fill, such as ivBack for backButton and
 * line for divider, so views are matched to fields by position in the parameter list. The
 * factories without a component take DataBindingUtil's default component and call the deprecated
 * overloads, which go to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public abstract class SearchActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearAllHistory;
    @NonNull
    public final ImageView hotSearchImage;
    @NonNull
    public final RecyclerView hotSearchList;
    @NonNull
    public final TextView hotSearchText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView voiceButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout searchButtonLayout;
    @NonNull
    public final RelativeLayout titleBackLayout;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final RecyclerView searchHistoryList;
    @NonNull
    public final TextView searchHistoryTip;
    @NonNull
    public final AppCompatEditText searchKeyWordEditText;
    @NonNull
    public final ConstraintLayout searchTopBar;
    /**
     * Unlike the other binding bases, this one stores the root layout itself, so subclasses read
     * this field instead of declaring their own.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must pass the views in exactly this order. Several neighbouring parameters share
     * a type (three ImageViews, two RelativeLayouts), so swapping two of them still compiles but
     * links the wrong view to a field.
     */
    public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView clearAllHistory,
                                    ImageView hotSearchImg,
                                    RecyclerView hotSearchList,
                                    TextView hotSearchText,
                                    ImageView ivBack,
                                    ImageView ivSearch,
                                    ImageView ivVoice,
                                    View line,
                                    RelativeLayout rlSearchBtn,
                                    RelativeLayout rlTitleBack,
                                    TextView search,
                                    RecyclerView searchHistoryList,
                                    TextView searchHistoryTip,
                                    AppCompatEditText searchKeyWordEditText,
                                    ConstraintLayout searchTopBar,
                                    ConstraintLayout view) {
        // The local field count goes to ViewDataBinding before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);

        this.clearAllHistory = clearAllHistory;
        // Names diverge from here on: hotSearchImg fills hotSearchImage, and likewise ivBack,
        // ivSearch and ivVoice fill the three button fields.
        this.hotSearchImage = hotSearchImg;
        this.hotSearchList = hotSearchList;
        this.hotSearchText = hotSearchText;
        this.backButton = ivBack;
        this.searchButton = ivSearch;
        this.voiceButton = ivVoice;
        // The line parameter is stored as divider, typed only as View.
        this.divider = line;
        this.searchButtonLayout = rlSearchBtn;
        this.titleBackLayout = rlTitleBack;
        // The parameter named search is stored as searchText.
        this.searchText = search;
        this.searchHistoryList = searchHistoryList;
        this.searchHistoryTip = searchHistoryTip;
        this.searchKeyWordEditText = searchKeyWordEditText;
        this.searchTopBar = searchTopBar;
        // The last parameter, named view, is the root ConstraintLayout.
        this.rootLayout = view;
    }

    @Deprecated
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates activity_search with no parent and without attaching it.
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchActivityBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from activity_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup builds for view.
        return ViewDataBinding.<SearchActivityBinding>bind(component, view, R.layout.activity_search);
    }
}
