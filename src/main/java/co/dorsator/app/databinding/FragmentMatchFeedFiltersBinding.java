/*
 * Declares the abstract binding for the match feed filters layout: it holds final references to
 * the gender filter buttons, reset button, switches, age and height range seekbars, distance
 * slider and range labels, plus the bindable MatchFeedFiltersViewModel. A concrete subclass
 * receives the views through the constructor and implements setViewModel. Callers get instances
 * only through the static inflate and bind methods, which hand
 * R.layout.fragment_match_feed_filters to ViewDataBinding and cast the result.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.slider.Slider;

public abstract class FragmentMatchFeedFiltersBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnFilterCouples;

    @NonNull
    public final TextView btnFilterFemales;

    @NonNull
    public final TextView btnFilterMales;

    @NonNull
    public final TextView btnFilterNonBinary;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final SwitchCompat expandAgeSwitch;

    @NonNull
    public final SwitchCompat exploreAreaSwitch;

    @NonNull
    public final TextView exploreAreaTv;

    @NonNull
    public final FrameLayout filtersContainer;

    @NonNull
    public final LinearLayout llPremium;

    @NonNull
    public final LinearLayout llPremiumPlus;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final CrystalRangeSeekbar sbAge;

    @NonNull
    public final Slider sbDistance;

    @NonNull
    public final CrystalRangeSeekbar sbHeight;

    @NonNull
    public final SwitchCompat switchAcm;

    @NonNull
    public final SwitchCompat switchVerifiedProfiles;

    @NonNull
    public final TextView tvAgeRange;

    @NonNull
    public final TextView tvDistanceValue;

    @NonNull
    public final TextView tvHeightRange;

    @Bindable
    protected MatchFeedFiltersViewModel mViewModel;

    protected FragmentMatchFeedFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnFilterCouples, TextView btnFilterFemales, TextView btnFilterMales,
        TextView btnFilterNonBinary, TextView btnReset, SwitchCompat expandAgeSwitch,
        SwitchCompat exploreAreaSwitch, TextView exploreAreaTv, FrameLayout filtersContainer,
        LinearLayout llPremium, LinearLayout llPremiumPlus, NestedScrollView nsv,
        CrystalRangeSeekbar sbAge, Slider sbDistance, CrystalRangeSeekbar sbHeight,
        SwitchCompat switchAcm, SwitchCompat switchVerifiedProfiles, TextView tvAgeRange,
        TextView tvDistanceValue, TextView tvHeightRange) {
        // _localFieldCount tells the base class how many observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilterCouples = btnFilterCouples;
        this.btnFilterFemales = btnFilterFemales;
        this.btnFilterMales = btnFilterMales;
        this.btnFilterNonBinary = btnFilterNonBinary;
        this.btnReset = btnReset;
        this.expandAgeSwitch = expandAgeSwitch;
        this.exploreAreaSwitch = exploreAreaSwitch;
        this.exploreAreaTv = exploreAreaTv;
        this.filtersContainer = filtersContainer;
        this.llPremium = llPremium;
        this.llPremiumPlus = llPremiumPlus;
        this.nsv = nsv;
        this.sbAge = sbAge;
        this.sbDistance = sbDistance;
        this.sbHeight = sbHeight;
        this.switchAcm = switchAcm;
        this.switchVerifiedProfiles = switchVerifiedProfiles;
        this.tvAgeRange = tvAgeRange;
        this.tvDistanceValue = tvDistanceValue;
        this.tvHeightRange = tvHeightRange;
    }

    /**
     * The subclass stores the value in mViewModel and schedules a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable MatchFeedFiltersViewModel viewModel);

    @Nullable
    public MatchFeedFiltersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMatchFeedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMatchFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attach, so the root comes back detached and no parent
        // layout params are applied to it.
        return (FragmentMatchFeedFiltersBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_match_feed_filters, null, false, component);
    }

    @NonNull
    public static FragmentMatchFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMatchFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (FragmentMatchFeedFiltersBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_match_feed_filters, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMatchFeedFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMatchFeedFiltersBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view really came
        // from fragment_match_feed_filters.
        return (FragmentMatchFeedFiltersBinding) bind(component, view, R.layout.fragment_match_feed_filters);
    }
}
