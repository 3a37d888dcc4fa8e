/*
 * Holds typed references to the dashboard screen's views and to the DashboardViewModel, and
 * provides factories that build the binding. The views are the profile header views, the tab
 * layout and the ViewPager2. The inflate overloads without a component delegate to the ones taking
 * DataBindingUtil's default component. Those inflate R.layout.fragment_dashboard through
 * ViewDataBinding.inflateInternal. bind attaches to a view already inflated from that layout.
 * Concrete subclasses receive every view through the constructor and decide in setViewModel how a
 * new model is applied.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;
import co.dorsator.app.ui.dashboard.DashboardViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base type for the fragment_dashboard layout and its sw600dp form; both concrete classes pass
 * the same views.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCompleteProfile;
    @NonNull
    public final CircularImageView civProfileImage;
    @NonNull
    public final ConstraintLayout clProfileInfo;
    @NonNull
    public final ImageView ivVerifiedBadge;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final CircularProgressIndicator pbProfileCompletion;
    @NonNull
    public final TabLayout tlDashboard;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProfileCompletion;
    @Bindable
    protected DashboardViewModel mViewModel;

    /**
     * The constructor only assigns its view arguments to the final fields. Each field is therefore
     * exactly what the subclass found in the layout.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnCompleteProfile
        , CircularImageView civProfileImage
        , ConstraintLayout clProfileInfo
        , ImageView ivVerifiedBadge
        , ViewPager2 pager
        , CircularProgressIndicator pbProfileCompletion
        , TabLayout tlDashboard
        , TextView tvName
        , TextView tvProfileCompletion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCompleteProfile = btnCompleteProfile;
        this.civProfileImage = civProfileImage;
        this.clProfileInfo = clProfileInfo;
        this.ivVerifiedBadge = ivVerifiedBadge;
        this.pager = pager;
        this.pbProfileCompletion = pbProfileCompletion;
        this.tlDashboard = tlDashboard;
        this.tvName = tvName;
        this.tvProfileCompletion = tvProfileCompletion;
    }

    /**
     * This is abstract, so each concrete layout variant decides whether a new model marks flags
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters. The inflated view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same call with no parent, so the dashboard view comes back detached and
        // without parent-derived layout parameters.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }
    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind uses the layout id to choose the binding for the view. The cast
        // assumes the view came from fragment_dashboard.
        return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
    }
}
