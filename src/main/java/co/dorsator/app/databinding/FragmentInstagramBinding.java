/*
 * Gives typed access to the views of the fragment_instagram layout and holds the
 * InstagramViewModel that the layout's expressions read. The static inflate and bind methods pass
 * the layout id to ViewDataBinding or DataBindingUtil. The library builds the concrete subclass,
 * which hands every view to the protected constructor. Each short overload fills in the default
 * component and delegates to its deprecated twin, which does the work. The subclass supplies
 * setViewModel, and getViewModel only reads the protected field.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel;

/**
 * Base type for the fragment_instagram layout.
 */
public abstract class FragmentInstagramBinding extends ViewDataBinding {
    /**
     * The view references are fixed at construction, so they stay valid for the life of the
     * binding and are never swapped when the view model changes.
     */
    @NonNull
    public final AppCompatButton btnChoosePhotos;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final ConstraintLayout clChoosePhotos;
    @NonNull
    public final ConstraintLayout clRearrangePhotos;
    @NonNull
    public final ConstraintLayout clToolbar;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvInstaPhotos;
    @NonNull
    public final RecyclerView rvSavedPhotos;
    @NonNull
    public final TextView tvChooseUpTo15;
    @NonNull
    public final TextView tvInstaHeading;
    @NonNull
    public final TextView tvInstaTitle;
    @NonNull
    public final TextView tvNoPhotosChosen;
    @NonNull
    public final TextView tvRearrangeHint;
    @NonNull
    public final TextView tvSelectedPhotosCount;
    @NonNull
    public final ConstraintLayout webviewCl;
    @NonNull
    public final WebView wvInstaLogin;
    @Bindable
    protected InstagramViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The remaining
     * arguments are views the subclass has already looked up, and they are stored as they arrive
     * with no checks.
     */
    protected FragmentInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnChoosePhotos
        , ImageView btnClose
        , AppCompatButton btnDone
        , ImageView btnMore
        , ConstraintLayout clChoosePhotos
        , ConstraintLayout clRearrangePhotos
        , ConstraintLayout clToolbar
        , ProgressBar pbLoading
        , RecyclerView rvInstaPhotos
        , RecyclerView rvSavedPhotos
        , TextView tvChooseUpTo15
        , TextView tvInstaHeading
        , TextView tvInstaTitle
        , TextView tvNoPhotosChosen
        , TextView tvRearrangeHint
        , TextView tvSelectedPhotosCount
        , ConstraintLayout webviewCl
        , WebView wvInstaLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoosePhotos = btnChoosePhotos;
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.btnMore = btnMore;
        this.clChoosePhotos = clChoosePhotos;
        this.clRearrangePhotos = clRearrangePhotos;
        this.clToolbar = clToolbar;
        this.pbLoading = pbLoading;
        this.rvInstaPhotos = rvInstaPhotos;
        this.rvSavedPhotos = rvSavedPhotos;
        this.tvChooseUpTo15 = tvChooseUpTo15;
        this.tvInstaHeading = tvInstaHeading;
        this.tvInstaTitle = tvInstaTitle;
        this.tvNoPhotosChosen = tvNoPhotosChosen;
        this.tvRearrangeHint = tvRearrangeHint;
        this.tvSelectedPhotosCount = tvSelectedPhotosCount;
        this.webviewCl = webviewCl;
        this.wvInstaLogin = wvInstaLogin;
    }

    public abstract void setViewModel(@Nullable InstagramViewModel viewModel);

    /**
     * Returns whatever was last stored in mViewModel, or null before any model has been stored.
     */
    @Nullable
    public InstagramViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. root supplies the layout parameters, and attachToRoot
     * true also adds the inflated view to root.
     */
    @NonNull
    public static FragmentInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_instagram through DataBindingUtil and returns
        // the binding created for its root view.
        return ViewDataBinding.<FragmentInstagramBinding>inflateInternal(inflater, R.layout.fragment_instagram, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout's root gets no parent-derived layout parameters and is not
     * attached anywhere, so the caller must add it.
     */
    @NonNull
    public static FragmentInstagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstagramBinding>inflateInternal(inflater, R.layout.fragment_instagram, null, false, component);
    }
    /**
     * Binds a fragment_instagram hierarchy that was already inflated elsewhere, using the default
     * component.
     */
    public static FragmentInstagramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstagramBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds, which is what makes this
        // cast match, so view should be the root of this layout.
        return (FragmentInstagramBinding)bind(component, view, R.layout.fragment_instagram);
    }
}
