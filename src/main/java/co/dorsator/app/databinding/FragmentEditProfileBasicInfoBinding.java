/*
 * Declares the binding type for the basic-info profile editing layout: it exposes the layout's
 * RecyclerView and the "my bio" TextView as final fields, holds a bindable
 * EditProfileBasicInfoViewModel, and leaves setViewModel to a subclass. Static inflate and bind
 * factories build or attach the binding for R.layout.fragment_edit_profile_basic_info. The
 * overloads without a component supply DataBindingUtil's default one and delegate to the overloads
 * that take an explicit component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoViewModel;

public abstract class FragmentEditProfileBasicInfoBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; only the subclass's setViewModel assigns it.
     */
    @Bindable
    protected EditProfileBasicInfoViewModel mViewModel;
    /**
     * Views handed in by the subclass constructor; they are final, so they are fixed for the life
     * of the binding.
     */
    public final RecyclerView profileInfoRv;
    public final TextView tvMyBio;

    /**
     * _localFieldCount is the number of observable slots the subclass will track; the two views
     * come from the subclass's own lookup.
     */
    protected FragmentEditProfileBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView profileInfoRv, TextView tvMyBio) {
        super(_bindingComponent, _root, _localFieldCount);
    this.profileInfoRv = profileInfoRv;
    this.tvMyBio = tvMyBio;
    }
    /**
     * Subclasses decide what setting the view model triggers, for example whether a rebind is
     * scheduled.
     */
    public abstract void setViewModel(@Nullable EditProfileBasicInfoViewModel viewModel);
    @Nullable
    public EditProfileBasicInfoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEditProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding typed to this class;
        // attachToRoot controls whether the view is added to root.
        return ViewDataBinding.<FragmentEditProfileBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_basic_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the resulting root is not attached anywhere.
        return ViewDataBinding.<FragmentEditProfileBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_basic_info, null, false, component);
    }
    @NonNull
    public static FragmentEditProfileBasicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_edit_profile_basic_info and casts the
        // result to this type.
        return (FragmentEditProfileBasicInfoBinding)bind(component, view, R.layout.fragment_edit_profile_basic_info);
    }
}
