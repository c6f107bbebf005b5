/*
 * Holds the views of R.layout.layout_voice_dialog: a CircleWaveView, keypad and voice ImageViews,
 * a RelativeLayout container and search, tip and keyword TextViews. Static factories inflate that
 * layout or bind a view already inflated from it. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A concrete subclass
 * locates the views and hands them in through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.R;
import cn.com.cynerex.view.CircleWaveView;

public abstract class VoiceDialogBinding extends ViewDataBinding {

    @NonNull
    public final CircleWaveView waveView;
    @NonNull
    public final ImageView keypadButton;
    @NonNull
    public final RelativeLayout voiceSearchContainer;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final TextView searchTipText;
    @NonNull
    public final ImageView voiceButton;
    @NonNull
    public final TextView voiceKeyword;

    /**
     * Seven views arrive in a fixed order and each goes to a final field of a different name, for
     * example circle into waveView, rlVoiceSearchBtn into voiceSearchContainer and
     * voiceSearchKeyWord into voiceKeyword.
     */
    public VoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleWaveView circle, ImageView keypad, RelativeLayout rlVoiceSearchBtn,
            TextView search, TextView searchTip, ImageView voiceButton,
            TextView voiceSearchKeyWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waveView = circle;
        this.keypadButton = keypad;
        this.voiceSearchContainer = rlVoiceSearchBtn;
        this.searchButton = search;
        this.searchTipText = searchTip;
        // Here the parameter and field share the name voiceButton, so the this prefix is what
        // assigns the field instead of the parameter.
        this.voiceButton = voiceButton;
        this.voiceKeyword = voiceSearchKeyWord;
    }

    @NonNull
    public static VoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the dialog layout is added to root; root may be null only when
        // nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_voice_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_voice_dialog, null, false, component);
    }

    public static VoiceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from R.layout.layout_voice_dialog, because
        // ViewDataBinding.bind picks the class by that layout id.
        return (VoiceDialogBinding) ViewDataBinding.bind(component, view, R.layout.layout_voice_dialog);
    }
}
