/*
 * Exposes the views of the quiz result page and the ResultPage that its expressions bind to. The
 * inflate and bind factories pass R.layout.fragment_quiz_result to the data binding library, which
 * builds the concrete subclass. That subclass implements setData, while getData only reads mData.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.ResultPage;

/**
 * Base type for the fragment_quiz_result page; data is the result page it shows.
 */
public abstract class FragmentQuizResultBinding extends ViewDataBinding {
    /**
     * The subclass constructor hands these views in once and they stay fixed; a change of data
     * never replaces them.
     */
    @NonNull
    public final LinearLayout bottomButtons;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final SwitchCompat toggle;
    @Bindable
    protected ResultPage mData;

    /**
     * The subclass passes its observable-slot count first, then the views in the order of these
     * parameters.
     */
    protected FragmentQuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomButtons
        , TextView bottomText
        , TextView description
        , TextView header
        , ImageView image
        , TextView name
        , TextView subtitle
        , SwitchCompat toggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtons = bottomButtons;
        this.bottomText = bottomText;
        this.description = description;
        this.header = header;
        this.image = image;
        this.name = name;
        this.subtitle = subtitle;
        this.toggle = toggle;
    }

    public abstract void setData(@Nullable ResultPage data);

    /**
     * Null until a page has been stored in mData.
     */
    @Nullable
    public ResultPage getData() {
        return mData;
    }

    /**
     * Convenience form that uses the default component; attachToRoot true also adds the inflated
     * view to root.
     */
    @NonNull
    public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is unattached and the caller must add
        // it.
        return ViewDataBinding.<FragmentQuizResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_result, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_quiz_result, using the default component.
     */
    public static FragmentQuizResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuizResultBinding)bind(component, view, R.layout.fragment_quiz_result);
    }
}
