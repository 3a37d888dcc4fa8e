/*
 * Binds the match-feed filter screen to a MatchFeedFiltersViewModel through the Android data
 * binding library, turning twenty-two LiveData values into list adapters, visibilities, texts and
 * switch states, and turning clicks into view model calls. The constructor maps the view tree into
 * a 44-slot array, keeps the bound views, links ten included list-button bindings, creates eleven
 * click callbacks and then calls invalidateAll. All of these share one bit set, mDirtyFlags:
 * onFieldChange, setViewModel and invalidateAll set bits, and executeBindings takes and clears
 * them before updating only the views whose bits were set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the generated OnClickListener.Listener so that each OnClickListener built with this
 * and a source id calls back into _internalCallbackOnClick. It also exposes setViewModel and
 * setVariable to the fragment or inflater that owns the binding. One instance belongs to one
 * inflated root. Its mutable state is the dirty bit set, the current view model in mViewModel and
 * the cached Function1Impl, and all of it is read by executeBindings on each rebind.
 */
public class FragmentMatchFeedFiltersBindingImpl extends FragmentMatchFeedFiltersBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which child views are list_button layouts. The seven under the view in
     * slot 1 fill slots 16 to 22, and the three under the view in slot 10 fill slots 23 to 25.
     * mapBindings then stores a ListButtonBinding in those slots instead of a plain View, which is
     * why the constructor casts slots 16 to 25 to ListButtonBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 26 to 43. These views carry no binding expressions here and
     * are found only by their id, and the constructor then hands them to the base class as its
     * public view fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count: slots 0 to 15 are tagged bound views, 16 to 25 are included
        // bindings and 26 to 43 are views found by id. It must equal the count the public
        // constructor passes to mapBindings, or lookups for the higher slots would fall outside
        // the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The three arrays line up position by position: the layout name, the target slot and the
        // layout resource at one position describe one include. For example, the first position
        // sends a list_button include to slot 16, which the constructor later stores as
        // mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"list_button", "list_button", "list_button", "list_button", "list_button", "list_button", "list_button"},
            new int[] {16, 17, 18, 19, 20, 21, 22},
            new int[] {co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button});
        // The three includes under slot 10 go to slots 23, 24 and 25. The constructor stores them
        // as mboundView101, mboundView102 and mboundView103, and their titles are later set to
        // bedroom desires, searching location and go worldwide.
        sIncludes.setIncludes(10, 
            new String[] {"list_button", "list_button", "list_button"},
            new int[] {23, 24, 25},
            new int[] {co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button});
        // Each put pairs a resource id with a slot number. The constructor casts each of these
        // slots to a specific widget type, so changing a view's type in the layout without
        // changing the matching cast would throw a ClassCastException when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.dorsator.app.R.id.nsv, 26);
        sViewsWithIds.put(co.dorsator.app.R.id.btn_reset, 27);
        sViewsWithIds.put(co.dorsator.app.R.id.btn_filter_females, 28);
        sViewsWithIds.put(co.dorsator.app.R.id.btn_filter_males, 29);
        sViewsWithIds.put(co.dorsator.app.R.id.btn_filter_non_binary, 30);
        sViewsWithIds.put(co.dorsator.app.R.id.btn_filter_couples, 31);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_age_range, 32);
        sViewsWithIds.put(co.dorsator.app.R.id.sb_age, 33);
        sViewsWithIds.put(co.dorsator.app.R.id.expand_age_switch, 34);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_distance_value, 35);
        sViewsWithIds.put(co.dorsator.app.R.id.sb_distance, 36);
        sViewsWithIds.put(co.dorsator.app.R.id.explore_area_tv, 37);
        sViewsWithIds.put(co.dorsator.app.R.id.explore_area_switch, 38);
        sViewsWithIds.put(co.dorsator.app.R.id.ll_premium, 39);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_height_range, 40);
        sViewsWithIds.put(co.dorsator.app.R.id.sb_height, 41);
        sViewsWithIds.put(co.dorsator.app.R.id.ll_premium_plus, 42);
        sViewsWithIds.put(co.dorsator.app.R.id.filters_container, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 holds the first seven list-button includes, and mboundView10 holds the last
     * three. Both are kept as fields only so that their tags can be cleared, because no expression
     * writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The digits in the include field names do not match their slots. mboundView11 to mboundView17
     * are the includes in slots 16 to 22, inside slot 1, and mboundView101 to mboundView103 are
     * the includes in slots 23 to 25, inside slot 10. Use this mapping when matching fields to the
     * indices in sIncludes.
     */
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView101;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView102;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView103;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView11;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView12;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView13;
    /**
     * mboundView131, mboundView141 and mboundView151 are the plain views in slots 13, 14 and 15.
     * They are not includes: the first is the bedroom-desires list, and the other two show the
     * searching-location and go-worldwide texts.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView131;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView14;
    @NonNull
    private final android.widget.TextView mboundView141;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView15;
    @NonNull
    private final android.widget.TextView mboundView151;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView16;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView17;
    /**
     * The image view in slot 2 is the only bound view with a click listener that calls
     * onBackClick. It gets that listener in the one-time setup block of executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slots 3 to 9 are the lists for looking-for, open-to, sexual orientation, lifestyle
     * preferences, zodiac, political leanings and vibes, in that order. Each list receives both an
     * adapter and a visibility from its own pair of LiveData slots.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private Function1Impl mViewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1;

    /**
     * Public entry point. mapBindings walks the inflated root once and fills the 44-slot array
     * using sIncludes and sViewsWithIds, and that array is then passed to the private constructor,
     * which casts every slot it uses.
     */
    public FragmentMatchFeedFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 22 passed to super is the number of LiveData observer slots. It covers localFieldId 0 to
     * 21, which onFieldChange switches on and updateLiveDataRegistration fills, so adding a
     * LiveData slot means raising this count as well.
     */
    private FragmentMatchFeedFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[33]
            , (com.google.android.material.slider.Slider) bindings[36]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[41]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            );
        // Every view that carries an expression is cast out of its slot here. After this point the
        // bindings array is no longer needed, because every later access goes through these fields
        // or the base class fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags bound views so that mapBindings can find them. Clearing the tag after
        // the lookup leaves the tag free for other uses of this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (co.dorsator.app.databinding.ListButtonBinding) bindings[23];
        // Marks this binding as the parent of the include. The include's own rebinds are then
        // driven from here: invalidateAll and setLifecycleOwner are forwarded to it, and
        // executeBindings ends with executeBindingsOn for it.
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (co.dorsator.app.databinding.ListButtonBinding) bindings[24];
        setContainedBinding(this.mboundView102);
        this.mboundView103 = (co.dorsator.app.databinding.ListButtonBinding) bindings[25];
        setContainedBinding(this.mboundView103);
        this.mboundView11 = (co.dorsator.app.databinding.ListButtonBinding) bindings[16];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (co.dorsator.app.databinding.ListButtonBinding) bindings[17];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (co.dorsator.app.databinding.ListButtonBinding) bindings[18];
        setContainedBinding(this.mboundView13);
        this.mboundView131 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView131.setTag(null);
        this.mboundView14 = (co.dorsator.app.databinding.ListButtonBinding) bindings[19];
        setContainedBinding(this.mboundView14);
        this.mboundView141 = (android.widget.TextView) bindings[14];
        this.mboundView141.setTag(null);
        this.mboundView15 = (co.dorsator.app.databinding.ListButtonBinding) bindings[20];
        setContainedBinding(this.mboundView15);
        this.mboundView151 = (android.widget.TextView) bindings[15];
        this.mboundView151.setTag(null);
        this.mboundView16 = (co.dorsator.app.databinding.ListButtonBinding) bindings[21];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (co.dorsator.app.databinding.ListButtonBinding) bindings[22];
        setContainedBinding(this.mboundView17);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // The two switches are base class fields, but they also carry expressions for their
        // checked state, so their lookup tags are cleared here too.
        this.switchAcm.setTag(null);
        this.switchVerifiedProfiles.setTag(null);
        // Stores this binding on the root view so that the data binding library can later return
        // it for that root.
        setRootTag(root);
        // listeners
        mCallback326 = new OnClickListener(this, 10);
        // Source ids run from 1 to 11, and the field suffix is always the source id plus 316. For
        // example, mCallback326 carries id 10, which _internalCallbackOnClick sends to the
        // search-location filter, and mCallback317 carries id 1, the back click.
        mCallback327 = new OnClickListener(this, 11);
        mCallback324 = new OnClickListener(this, 8);
        mCallback325 = new OnClickListener(this, 9);
        mCallback322 = new OnClickListener(this, 6);
        mCallback318 = new OnClickListener(this, 2);
        mCallback323 = new OnClickListener(this, 7);
        mCallback319 = new OnClickListener(this, 3);
        mCallback320 = new OnClickListener(this, 4);
        mCallback321 = new OnClickListener(this, 5);
        mCallback317 = new OnClickListener(this, 1);
        // Comes last so that every callback field exists before the first rebind reads them. It
        // sets bit 23, which makes the first executeBindings do the one-time setup and read every
        // LiveData.
        invalidateAll();
    }

    /**
     * Replaces the whole bit set with 0x800000, bit 23, and also invalidates all ten includes.
     * Each include then redoes its own bindings when this binding's pass calls executeBindingsOn.
     * The replacement also discards the all-ones starting value of the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: bits 0 to 21 match LiveData slots 0 to 21, bit 22 (0x400000) means a
                // new view model, and bit 23 (0x800000) means full setup. Every read mask in
                // executeBindings contains 0xc00000, so either of the top two bits recomputes
                // every value and re-registers every LiveData observer.
                mDirtyFlags = 0x800000L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        mboundView103.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, either by this binding or by any of its ten
     * includes. The library uses this to decide whether executePendingBindings has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that onFieldChange, setViewModel and
            // executeBindings use, so a bit set by a LiveData callback is seen here or has already
            // been consumed by a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only after this binding's own flags are zero, and each include
        // guards its own state. The first include with pending work ends the checks with true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        if (mboundView103.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 92, which routes to setViewModel; the same id is the one
     * setViewModel reports through notifyPropertyChanged. Any other id changes nothing and returns
     * false, so a generic caller can tell that this layout has no such variable. A value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 appears in every read mask, so a new view model causes every getter to be
            // read again. The observers then move from the old model's LiveData to the new model's
            // LiveData.
            mDirtyFlags |= 0x400000L;
        }
        // Tells any observers of this binding, which is itself Observable, that variable 92
        // changed. Only after that is a rebind requested.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
        mboundView103.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZodiacVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSexualOrientationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLookingForVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchingLocationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGoWorldWideLocationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOpenToAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter>) object, fieldId);
            case 6 :
                return onChangeViewModelLookingForAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter>) object, fieldId);
            case 7 :
                return onChangeViewModelPoliticalLeaningsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPoliticalLeaningsAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter>) object, fieldId);
            case 9 :
                return onChangeViewModelSearchingLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelOpenToVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelSexualOrientationAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter>) object, fieldId);
            case 12 :
                return onChangeViewModelAcmIsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelGoWorldWideLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelLifestylePrefsAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter>) object, fieldId);
            case 15 :
                return onChangeViewModelZodiacAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter>) object, fieldId);
            case 16 :
                return onChangeViewModelBedroomDesiresAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter>) object, fieldId);
            case 17 :
                return onChangeViewModelBedroomDesiresVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelLifestylePrefsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelVibesAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter>) object, fieldId);
            case 20 :
                return onChangeViewModelVibesVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelVerifiedProfilesIsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every slot handler follows this pattern: field id 0, which a LiveData change reports, sets
     * the slot's bit under the lock and returns true so the library schedules a rebind. Any other
     * field id returns false. Slot 0 (0x1) drives the visibility of the zodiac list mboundView7.
     */
    private boolean onChangeViewModelZodiacVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelZodiacVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. Under mask 0xc00002 it re-reads sexualOrientationVisibility and applies it
     * to the sexual-orientation list mboundView5.
     */
    private boolean onChangeViewModelSexualOrientationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSexualOrientationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It drives the visibility of the looking-for list mboundView3 through mask
     * 0xc00004.
     */
    private boolean onChangeViewModelLookingForVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLookingForVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. It drives the visibility of the searching-location text view mboundView141,
     * whose text comes from slot 9.
     */
    private boolean onChangeViewModelSearchingLocationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSearchingLocationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. It drives the visibility of the go-worldwide text view mboundView151,
     * whose text comes from slot 13.
     */
    private boolean onChangeViewModelGoWorldWideLocationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGoWorldWideLocationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. Its PremiumFiltersAdapter value is passed to BindingAdapters.adapter for
     * the open-to list mboundView4.
     */
    private boolean onChangeViewModelOpenToAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> ViewModelOpenToAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. It supplies the adapter of the looking-for list mboundView3, while slot 2
     * controls that list's visibility.
     */
    private boolean onChangeViewModelLookingForAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> ViewModelLookingForAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. It drives the visibility of the political-leanings list mboundView8.
     */
    private boolean onChangeViewModelPoliticalLeaningsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPoliticalLeaningsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. It supplies the adapter of the political-leanings list mboundView8.
     */
    private boolean onChangeViewModelPoliticalLeaningsAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> ViewModelPoliticalLeaningsAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. The String value becomes the text of mboundView141 through
     * TextViewBindingAdapter.setText.
     */
    private boolean onChangeViewModelSearchingLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchingLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. It drives the visibility of the open-to list mboundView4.
     */
    private boolean onChangeViewModelOpenToVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOpenToVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. It supplies the adapter of the sexual-orientation list mboundView5.
     */
    private boolean onChangeViewModelSexualOrientationAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> ViewModelSexualOrientationAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. The Boolean value, which can be null, is handed to
     * BindingAdapters.isChecked for the switchAcm switch.
     */
    private boolean onChangeViewModelAcmIsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAcmIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. The String value becomes the text of mboundView151.
     */
    private boolean onChangeViewModelGoWorldWideLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelGoWorldWideLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. It supplies the adapter of the lifestyle-preferences list mboundView6.
     */
    private boolean onChangeViewModelLifestylePrefsAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> ViewModelLifestylePrefsAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000. It supplies the adapter of the zodiac list mboundView7.
     */
    private boolean onChangeViewModelZodiacAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> ViewModelZodiacAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000. It supplies the adapter of the bedroom-desires list mboundView131.
     */
    private boolean onChangeViewModelBedroomDesiresAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> ViewModelBedroomDesiresAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000. It drives the visibility of the bedroom-desires list mboundView131.
     */
    private boolean onChangeViewModelBedroomDesiresVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBedroomDesiresVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000. It drives the visibility of the lifestyle-preferences list
     * mboundView6.
     */
    private boolean onChangeViewModelLifestylePrefsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLifestylePrefsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000. It supplies the adapter of the vibes list mboundView9.
     */
    private boolean onChangeViewModelVibesAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> ViewModelVibesAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000. It drives the visibility of the vibes list mboundView9 through mask
     * 0xd00000.
     */
    private boolean onChangeViewModelVibesVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVibesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000. It is the highest LiveData slot, and its value, which can be null,
     * goes to BindingAdapters.isChecked for switchVerifiedProfiles through mask 0xe00000.
     */
    private boolean onChangeViewModelVerifiedProfilesIsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVerifiedProfilesIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every LiveData group whose bit, or bit 22 or 23, is set,
     * re-registering its observer and unboxing visibilities. Then it applies those values to views
     * under the same masks and finally runs the includes. Because read and apply use the same
     * mask, a local that was never read is never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock. A LiveData change that
            // arrives while views are being updated sets a new bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs on another thread at the same time.
        co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelZodiacVisibility = null;
        java.lang.Integer viewModelZodiacVisibilityGetValue = null;
        int viewModelZodiacVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSexualOrientationVisibility = null;
        java.lang.Integer viewModelSexualOrientationVisibilityGetValue = null;
        int viewModelSexualOrientationVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLookingForVisibility = null;
        java.lang.Integer viewModelLookingForVisibilityGetValue = null;
        int viewModelLookingForVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSearchingLocationVisibility = null;
        java.lang.Integer viewModelSearchingLocationVisibilityGetValue = null;
        int viewModelSearchingLocationVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> viewModelOpenToAdapter = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> viewModelLookingForAdapter = null;
        co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter viewModelOpenToAdapterGetValue = null;
        co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter viewModelLookingForAdapterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPoliticalLeaningsVisibility = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> viewModelPoliticalLeaningsAdapter = null;
        java.lang.Integer viewModelPoliticalLeaningsVisibilityGetValue = null;
        int viewModelPoliticalLeaningsVisibilityViewGONEViewVISIBLE = 0;
        co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter viewModelPoliticalLeaningsAdapterGetValue = null;
        java.lang.String viewModelSearchingLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchingLocation = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOpenToVisibility = null;
        java.lang.Integer viewModelOpenToVisibilityGetValue = null;
        int viewModelOpenToVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> viewModelSexualOrientationAdapter = null;
        co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter viewModelSexualOrientationAdapterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAcmIsChecked = null;
        java.lang.Boolean viewModelAcmIsCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGoWorldWideLocation = null;
        java.lang.String viewModelGoWorldWideLocationGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> viewModelLifestylePrefsAdapter = null;
        co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter viewModelLifestylePrefsAdapterGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> viewModelZodiacAdapter = null;
        co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter viewModelZodiacAdapterGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> viewModelBedroomDesiresAdapter = null;
        co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter viewModelBedroomDesiresAdapterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBedroomDesiresVisibility = null;
        java.lang.Integer viewModelBedroomDesiresVisibilityGetValue = null;
        int viewModelBedroomDesiresVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLifestylePrefsVisibility = null;
        java.lang.Integer viewModelLifestylePrefsVisibilityGetValue = null;
        int viewModelLifestylePrefsVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter> viewModelVibesAdapter = null;
        co.dorsator.app.ui.match.matchFeedFilters.PremiumFiltersAdapter viewModelVibesAdapterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVibesVisibility = null;
        java.lang.Integer viewModelVibesVisibilityGetValue = null;
        int viewModelVibesVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVerifiedProfilesIsChecked = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGoWorldWideLocationVisibility = null;
        java.lang.Integer viewModelGoWorldWideLocationVisibilityGetValue = null;
        int viewModelGoWorldWideLocationVisibilityViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelVerifiedProfilesIsCheckedGetValue = null;
        Function1Impl viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1 = null;
        int viewModelTYPELIFESTYLEPREFERENCES = 0;
        int viewModelTYPESEARCHLOCATION = 0;
        int viewModelTYPESEXUALORIENTATION = 0;
        int viewModelTYPEZODIAC = 0;
        int viewModelTYPEOPENTO = 0;
        int viewModelTYPEPOLITICALLEANINGS = 0;
        int viewModelTYPELOOKINGFOR = 0;
        int viewModelTYPEVIBES = 0;
        int viewModelTYPEBEDROOMDESIRES = 0;
        int viewModelTYPEGOWORLDWIDE = 0;

        // 0xffffff covers all 24 bits in use. When none is set, every read group is skipped, but
        // the apply masks are tested anyway and all of them fail.
        if ((dirtyFlags & 0xffffffL) != 0) {



                // 0xc00001 is bit 23, bit 22 and bit 0. A change in zodiacVisibility alone sets
                // only 0x1, so this group runs and the zodiac visibility is applied, while every
                // other group is skipped.
                if ((dirtyFlags & 0xc00001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.zodiacVisibility
                            viewModelZodiacVisibility = viewModel.getZodiacVisibility();
                        }
                    // Runs even when the view model is null. Passing null unregisters the slot's
                    // old observer, and passing a different LiveData moves the observer to it, so
                    // slot 0 always watches the current model's LiveData only.
                    updateLiveDataRegistration(0, viewModelZodiacVisibility);


                    if (viewModelZodiacVisibility != null) {
                        // read viewModel.zodiacVisibility.getValue()
                        viewModelZodiacVisibilityGetValue = viewModelZodiacVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.zodiacVisibility.getValue())
                    viewModelZodiacVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelZodiacVisibilityGetValue);
                }
                if ((dirtyFlags & 0xc00002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sexualOrientationVisibility
                            viewModelSexualOrientationVisibility = viewModel.getSexualOrientationVisibility();
                        }
                    updateLiveDataRegistration(1, viewModelSexualOrientationVisibility);


                    if (viewModelSexualOrientationVisibility != null) {
                        // read viewModel.sexualOrientationVisibility.getValue()
                        viewModelSexualOrientationVisibilityGetValue = viewModelSexualOrientationVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.sexualOrientationVisibility.getValue())
                    viewModelSexualOrientationVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexualOrientationVisibilityGetValue);
                }
                if ((dirtyFlags & 0xc00004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lookingForVisibility
                            viewModelLookingForVisibility = viewModel.getLookingForVisibility();
                        }
                    updateLiveDataRegistration(2, viewModelLookingForVisibility);


                    if (viewModelLookingForVisibility != null) {
                        // read viewModel.lookingForVisibility.getValue()
                        viewModelLookingForVisibilityGetValue = viewModelLookingForVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.lookingForVisibility.getValue())
                    viewModelLookingForVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLookingForVisibilityGetValue);
                }
                if ((dirtyFlags & 0xc00008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchingLocationVisibility
                            viewModelSearchingLocationVisibility = viewModel.getSearchingLocationVisibility();
                        }
                    updateLiveDataRegistration(3, viewModelSearchingLocationVisibility);


                    if (viewModelSearchingLocationVisibility != null) {
                        // read viewModel.searchingLocationVisibility.getValue()
                        viewModelSearchingLocationVisibilityGetValue = viewModelSearchingLocationVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.searchingLocationVisibility.getValue())
                    viewModelSearchingLocationVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchingLocationVisibilityGetValue);
                }
                if ((dirtyFlags & 0xc00010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goWorldWideLocationVisibility
                            viewModelGoWorldWideLocationVisibility = viewModel.getGoWorldWideLocationVisibility();
                        }
                    updateLiveDataRegistration(4, viewModelGoWorldWideLocationVisibility);


                    if (viewModelGoWorldWideLocationVisibility != null) {
                        // read viewModel.goWorldWideLocationVisibility.getValue()
                        viewModelGoWorldWideLocationVisibilityGetValue = viewModelGoWorldWideLocationVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.goWorldWideLocationVisibility.getValue())
                    viewModelGoWorldWideLocationVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoWorldWideLocationVisibilityGetValue);
                }
                // Adapter groups do not unbox. A null LiveData or value reaches
                // BindingAdapters.adapter as null.
                if ((dirtyFlags & 0xc00020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.openToAdapter
                            viewModelOpenToAdapter = viewModel.getOpenToAdapter();
                        }
                    updateLiveDataRegistration(5, viewModelOpenToAdapter);


                    if (viewModelOpenToAdapter != null) {
                        // read viewModel.openToAdapter.getValue()
                        viewModelOpenToAdapterGetValue = viewModelOpenToAdapter.getValue();
                    }
                }
                if ((dirtyFlags & 0xc00040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lookingForAdapter
                            viewModelLookingForAdapter = viewModel.getLookingForAdapter();
                        }
                    updateLiveDataRegistration(6, viewModelLookingForAdapter);


                    if (viewModelLookingForAdapter != null) {
                        // read viewModel.lookingForAdapter.getValue()
                        viewModelLookingForAdapterGetValue = viewModelLookingForAdapter.getValue();
                    }
                }
                if ((dirtyFlags & 0xc00080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.politicalLeaningsVisibility
                            viewModelPoliticalLeaningsVisibility = viewModel.getPoliticalLeaningsVisibility();
                        }
                    updateLiveDataRegistration(7, viewModelPoliticalLeaningsVisibility);


                    if (viewModelPoliticalLeaningsVisibility != null) {
                        // read viewModel.politicalLeaningsVisibility.getValue()
                        viewModelPoliticalLeaningsVisibilityGetValue = viewModelPoliticalLeaningsVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.politicalLeaningsVisibility.getValue())
                    viewModelPoliticalLeaningsVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPoliticalLeaningsVisibilityGetValue);
                }
                // Only bits 22 and 23 select this group, because the TYPE_ values and the method
                // reference are not LiveData. They are read again only when a view model is set or
                // invalidateAll runs. The single Function1Impl is created once and then re-pointed
                // at the current view model.
                if ((dirtyFlags & 0xc00000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.TYPE_LIFESTYLE_PREFERENCES
                            viewModelTYPELIFESTYLEPREFERENCES = viewModel.getTYPE_LIFESTYLE_PREFERENCES();
                            // read viewModel::onPremiumFilterClick
                            viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1 = (((mViewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1 == null) ? (mViewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1 = new Function1Impl()) : mViewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1).setValue(viewModel));
                            // read viewModel.TYPE_SEARCH_LOCATION
                            viewModelTYPESEARCHLOCATION = viewModel.getTYPE_SEARCH_LOCATION();
                            // read viewModel.TYPE_SEXUAL_ORIENTATION
                            viewModelTYPESEXUALORIENTATION = viewModel.getTYPE_SEXUAL_ORIENTATION();
                            // read viewModel.TYPE_ZODIAC
                            viewModelTYPEZODIAC = viewModel.getTYPE_ZODIAC();
                            // read viewModel.TYPE_OPEN_TO
                            viewModelTYPEOPENTO = viewModel.getTYPE_OPEN_TO();
                            // read viewModel.TYPE_POLITICAL_LEANINGS
                            viewModelTYPEPOLITICALLEANINGS = viewModel.getTYPE_POLITICAL_LEANINGS();
                            // read viewModel.TYPE_LOOKING_FOR
                            viewModelTYPELOOKINGFOR = viewModel.getTYPE_LOOKING_FOR();
                            // read viewModel.TYPE_VIBES
                            viewModelTYPEVIBES = viewModel.getTYPE_VIBES();
                            // read viewModel.TYPE_BEDROOM_DESIRES
                            viewModelTYPEBEDROOMDESIRES = viewModel.getTYPE_BEDROOM_DESIRES();
                            // read viewModel.TYPE_GO_WORLDWIDE
                            viewModelTYPEGOWORLDWIDE = viewModel.getTYPE_GO_WORLDWIDE();
                        }
                }
                if ((dirtyFlags & 0xc00100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.politicalLeaningsAdapter
                            viewModelPoliticalLeaningsAdapter = viewModel.getPoliticalLeaningsAdapter();
                        }
                    updateLiveDataRegistration(8, viewModelPoliticalLeaningsAdapter);


                    if (viewModelPoliticalLeaningsAdapter != null) {
                        // read viewModel.politicalLeaningsAdapter.getValue()
                        viewModelPoliticalLeaningsAdapterGetValue = viewModelPoliticalLeaningsAdapter.getValue();
                    }
                }
                if ((dirtyFlags & 0xc00200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchingLocation
                            viewModelSearchingLocation = viewModel.getSearchingLocation();
                        }
                    updateLiveDataRegistration(9, viewModelSearchingLocation);


                    if (viewModelSearchingLocation != null) {
                        // read viewModel.searchingLocation.getValue()
                        viewModelSearchingLocationGetValue = viewModelSearchingLocation.getValue();
                    }
                }
                if ((dirtyFlags & 0xc00400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.openToVisibility
                            viewModelOpenToVisibility = viewModel.getOpenToVisibility();
                        }
                    updateLiveDataRegistration(10, viewModelOpenToVisibility);


                    if (viewModelOpenToVisibility != null) {
                        // read viewModel.openToVisibility.getValue()
                        viewModelOpenToVisibilityGetValue = viewModelOpenToVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.openToVisibility.getValue())
                    viewModelOpenToVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenToVisibilityGetValue);
                }
                if ((dirtyFlags & 0xc00800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sexualOrientationAdapter
                            viewModelSexualOrientationAdapter = viewModel.getSexualOrientationAdapter();
                        }
                    updateLiveDataRegistration(11, viewModelSexualOrientationAdapter);


                    if (viewModelSexualOrientationAdapter != null) {
                        // read viewModel.sexualOrientationAdapter.getValue()
                        viewModelSexualOrientationAdapterGetValue = viewModelSexualOrientationAdapter.getValue();
                    }
                }
                if ((dirtyFlags & 0xc01000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.acmIsChecked
                            viewModelAcmIsChecked = viewModel.getAcmIsChecked();
                        }
                    updateLiveDataRegistration(12, viewModelAcmIsChecked);


                    if (viewModelAcmIsChecked != null) {
                        // read viewModel.acmIsChecked.getValue()
                        viewModelAcmIsCheckedGetValue = viewModelAcmIsChecked.getValue();
                    }
                }
                if ((dirtyFlags & 0xc02000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goWorldWideLocation
                            viewModelGoWorldWideLocation = viewModel.getGoWorldWideLocation();
                        }
                    updateLiveDataRegistration(13, viewModelGoWorldWideLocation);


                    if (viewModelGoWorldWideLocation != null) {
                        // read viewModel.goWorldWideLocation.getValue()
                        viewModelGoWorldWideLocationGetValue = viewModelGoWorldWideLocation.getValue();
                    }
                }
                if ((dirtyFlags & 0xc04000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lifestylePrefsAdapter
                            viewModelLifestylePrefsAdapter = viewModel.getLifestylePrefsAdapter();
                        }
                    updateLiveDataRegistration(14, viewModelLifestylePrefsAdapter);


                    if (viewModelLifestylePrefsAdapter != null) {
                        // read viewModel.lifestylePrefsAdapter.getValue()
                        viewModelLifestylePrefsAdapterGetValue = viewModelLifestylePrefsAdapter.getValue();
                    }
                }
                if ((dirtyFlags & 0xc08000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.zodiacAdapter
                            viewModelZodiacAdapter = viewModel.getZodiacAdapter();
                        }
                    updateLiveDataRegistration(15, viewModelZodiacAdapter);


                    if (viewModelZodiacAdapter != null) {
                        // read viewModel.zodiacAdapter.getValue()
                        viewModelZodiacAdapterGetValue = viewModelZodiacAdapter.getValue();
                    }
                }
                if ((dirtyFlags & 0xc10000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bedroomDesiresAdapter
                            viewModelBedroomDesiresAdapter = viewModel.getBedroomDesiresAdapter();
                        }
                    updateLiveDataRegistration(16, viewModelBedroomDesiresAdapter);


                    if (viewModelBedroomDesiresAdapter != null) {
                        // read viewModel.bedroomDesiresAdapter.getValue()
                        viewModelBedroomDesiresAdapterGetValue = viewModelBedroomDesiresAdapter.getValue();
                    }
                }
                if ((dirtyFlags & 0xc20000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bedroomDesiresVisibility
                            viewModelBedroomDesiresVisibility = viewModel.getBedroomDesiresVisibility();
                        }
                    updateLiveDataRegistration(17, viewModelBedroomDesiresVisibility);


                    if (viewModelBedroomDesiresVisibility != null) {
                        // read viewModel.bedroomDesiresVisibility.getValue()
                        viewModelBedroomDesiresVisibilityGetValue = viewModelBedroomDesiresVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.bedroomDesiresVisibility.getValue())
                    viewModelBedroomDesiresVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBedroomDesiresVisibilityGetValue);
                }
                if ((dirtyFlags & 0xc40000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lifestylePrefsVisibility
                            viewModelLifestylePrefsVisibility = viewModel.getLifestylePrefsVisibility();
                        }
                    updateLiveDataRegistration(18, viewModelLifestylePrefsVisibility);


                    if (viewModelLifestylePrefsVisibility != null) {
                        // read viewModel.lifestylePrefsVisibility.getValue()
                        viewModelLifestylePrefsVisibilityGetValue = viewModelLifestylePrefsVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.lifestylePrefsVisibility.getValue())
                    viewModelLifestylePrefsVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLifestylePrefsVisibilityGetValue);
                }
                if ((dirtyFlags & 0xc80000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vibesAdapter
                            viewModelVibesAdapter = viewModel.getVibesAdapter();
                        }
                    updateLiveDataRegistration(19, viewModelVibesAdapter);


                    if (viewModelVibesAdapter != null) {
                        // read viewModel.vibesAdapter.getValue()
                        viewModelVibesAdapterGetValue = viewModelVibesAdapter.getValue();
                    }
                }
                // 0xd00000 is bit 23, bit 22 and bit 20. Only a vibesVisibility change, a new view
                // model or invalidateAll re-reads this value.
                if ((dirtyFlags & 0xd00000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vibesVisibility
                            viewModelVibesVisibility = viewModel.getVibesVisibility();
                        }
                    updateLiveDataRegistration(20, viewModelVibesVisibility);


                    if (viewModelVibesVisibility != null) {
                        // read viewModel.vibesVisibility.getValue()
                        viewModelVibesVisibilityGetValue = viewModelVibesVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.vibesVisibility.getValue())
                    viewModelVibesVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVibesVisibilityGetValue);
                }
                // 0xe00000 is bit 23, bit 22 and bit 21, the last LiveData slot, for the
                // verified-profiles switch.
                if ((dirtyFlags & 0xe00000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verifiedProfilesIsChecked
                            viewModelVerifiedProfilesIsChecked = viewModel.getVerifiedProfilesIsChecked();
                        }
                    updateLiveDataRegistration(21, viewModelVerifiedProfilesIsChecked);


                    if (viewModelVerifiedProfilesIsChecked != null) {
                        // read viewModel.verifiedProfilesIsChecked.getValue()
                        viewModelVerifiedProfilesIsCheckedGetValue = viewModelVerifiedProfilesIsChecked.getValue();
                    }
                }
        }
        // The apply phase starts here. Each block repeats its read group's mask, so a view is
        // written only in a pass that recomputed its value, and the view keeps its old state
        // otherwise.
        if ((dirtyFlags & 0xc00001L) != 0) {

            this.mboundView7.setVisibility(viewModelZodiacVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            this.mboundView5.setVisibility(viewModelSexualOrientationVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            this.mboundView3.setVisibility(viewModelLookingForVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            // mboundView141 is driven by two separate slots: visibility from slot 3 here and text
            // from slot 9 below. Either one can change without touching the other.
            this.mboundView141.setVisibility(viewModelSearchingLocationVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            this.mboundView8.setVisibility(viewModelPoliticalLeaningsVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents. A null string is passed on as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView141, viewModelSearchingLocationGetValue);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            this.mboundView4.setVisibility(viewModelOpenToVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            // The Boolean can be null, either when the view model is null or when the LiveData
            // holds no value. BindingAdapters.isChecked receives it unchanged.
            co.dorsator.app.common.BindingAdapters.isChecked(this.switchAcm, viewModelAcmIsCheckedGetValue);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            // This adapter comes from slot 16 and is applied to the view in slot 13, the
            // bedroom-desires list.
            co.dorsator.app.common.BindingAdapters.adapter(this.mboundView131, viewModelBedroomDesiresAdapterGetValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            this.mboundView131.setVisibility(viewModelBedroomDesiresVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView151, viewModelGoWorldWideLocationGetValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            co.dorsator.app.common.BindingAdapters.adapter(this.mboundView6, viewModelLifestylePrefsAdapterGetValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            co.dorsator.app.common.BindingAdapters.adapter(this.mboundView7, viewModelZodiacAdapterGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            co.dorsator.app.common.BindingAdapters.adapter(this.mboundView5, viewModelSexualOrientationAdapterGetValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            co.dorsator.app.common.BindingAdapters.adapter(this.mboundView8, viewModelPoliticalLeaningsAdapterGetValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            co.dorsator.app.common.BindingAdapters.adapter(this.mboundView9, viewModelVibesAdapterGetValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            co.dorsator.app.common.BindingAdapters.isChecked(this.switchVerifiedProfiles, viewModelVerifiedProfilesIsCheckedGetValue);
        }
        // Bit 23 only, so this setup runs once per invalidateAll: in the first pass after the
        // constructor and on any later invalidateAll. Titles are read from the root view's
        // resources, so they follow the current configuration. Every include gets the same font
        // resource and a text size of 18.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.mboundView11.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView12.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView13.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView14.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView15.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView16.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView17.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView101.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView102.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView103.setListButtonFontFamily(co.dorsator.app.R.font.polysans_median);
            this.mboundView11.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.lookingfor));
            this.mboundView11.setListButtonTextSize(18.0f);
            this.mboundView12.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.opento));
            this.mboundView12.setListButtonTextSize(18.0f);
            this.mboundView13.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.sexuality));
            this.mboundView13.setListButtonTextSize(18.0f);
            this.mboundView14.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.lifestyle_preferences));
            this.mboundView14.setListButtonTextSize(18.0f);
            this.mboundView15.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.zodiac));
            this.mboundView15.setListButtonTextSize(18.0f);
            this.mboundView16.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.political_leanings));
            this.mboundView16.setListButtonTextSize(18.0f);
            this.mboundView17.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.vibes));
            this.mboundView17.setListButtonTextSize(18.0f);
            this.mboundView101.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.bedroom_desires));
            this.mboundView101.setListButtonTextSize(18.0f);
            this.mboundView102.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.searching_location));
            this.mboundView102.setListButtonTextSize(18.0f);
            this.mboundView103.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.go_worldwide));
            this.mboundView103.setListButtonTextSize(18.0f);
            // The back image view in slot 2 uses source id 1, which calls onBackClick.
            this.mboundView2.setOnClickListener(mCallback317);
                    // The include roots are made clickable with source ids 9 to 11 and 2 to 8.
                    // Each id maps in _internalCallbackOnClick to the same TYPE_ value that the
                    // include also receives as its action index.
                    this.mboundView101.getRoot().setOnClickListener(mCallback325);
                    this.mboundView102.getRoot().setOnClickListener(mCallback326);
                    this.mboundView103.getRoot().setOnClickListener(mCallback327);
                            this.mboundView11.getRoot().setOnClickListener(mCallback318);
                            this.mboundView12.getRoot().setOnClickListener(mCallback319);
                            this.mboundView13.getRoot().setOnClickListener(mCallback320);
                    this.mboundView14.getRoot().setOnClickListener(mCallback321);
                    this.mboundView15.getRoot().setOnClickListener(mCallback322);
                    this.mboundView16.getRoot().setOnClickListener(mCallback323);
                    this.mboundView17.getRoot().setOnClickListener(mCallback324);
        }
        // Bits 22 and 23. Every include gets the shared Function1Impl and its own TYPE_ value as
        // action index. With a null view model the action is null and every index is 0, because
        // the read group never ran past its null check.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.mboundView101.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView101.setActionIndex(viewModelTYPEBEDROOMDESIRES);
            this.mboundView102.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView102.setActionIndex(viewModelTYPESEARCHLOCATION);
            this.mboundView103.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView103.setActionIndex(viewModelTYPEGOWORLDWIDE);
            this.mboundView11.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView11.setActionIndex(viewModelTYPELOOKINGFOR);
            this.mboundView12.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView12.setActionIndex(viewModelTYPEOPENTO);
            this.mboundView13.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView13.setActionIndex(viewModelTYPESEXUALORIENTATION);
            this.mboundView14.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView14.setActionIndex(viewModelTYPELIFESTYLEPREFERENCES);
            this.mboundView15.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView15.setActionIndex(viewModelTYPEZODIAC);
            this.mboundView16.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView16.setActionIndex(viewModelTYPEPOLITICALLEANINGS);
            this.mboundView17.setListButtonIndexAction(viewModelOnPremiumFilterClickKotlinJvmFunctionsFunction1);
            this.mboundView17.setActionIndex(viewModelTYPEVIBES);
        }
        // Visibility of the go-worldwide text view from slot 4, separate from its text, which
        // comes from slot 13.
        if ((dirtyFlags & 0xc00010L) != 0) {

            this.mboundView151.setVisibility(viewModelGoWorldWideLocationVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            co.dorsator.app.common.BindingAdapters.adapter(this.mboundView3, viewModelLookingForAdapterGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            co.dorsator.app.common.BindingAdapters.adapter(this.mboundView4, viewModelOpenToAdapterGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            this.mboundView6.setVisibility(viewModelLifestylePrefsVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            this.mboundView9.setVisibility(viewModelVibesVisibilityViewGONEViewVISIBLE);
        }

        // Runs each include's pending bindings now, after this pass has set their titles, fonts,
        // actions and indices. The includes then show those values in the same frame instead of
        // waiting for their own scheduled rebinds.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
        executeBindingsOn(mboundView103);
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback326;
    /**
     * These callbacks are built once in the constructor and attached to views only in the bit-23
     * block. Each one forwards a click to _internalCallbackOnClick with its source id.
     */
    private final android.view.View.OnClickListener mCallback327;
    private final android.view.View.OnClickListener mCallback324;
    private final android.view.View.OnClickListener mCallback325;
    private final android.view.View.OnClickListener mCallback322;
    private final android.view.View.OnClickListener mCallback318;
    private final android.view.View.OnClickListener mCallback323;
    private final android.view.View.OnClickListener mCallback319;
    private final android.view.View.OnClickListener mCallback320;
    private final android.view.View.OnClickListener mCallback321;
    private final android.view.View.OnClickListener mCallback317;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 10 comes from the root of mboundView102, the searching-location button.
            case 10: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_SEARCH_LOCATION())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Clicks can arrive before setViewModel or after it is set to null, so every case
                // checks for null before calling.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_SEARCH_LOCATION());
                }
                break;
            }
            // Id 11 comes from the root of mboundView103, the go-worldwide button.
            case 11: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_GO_WORLDWIDE())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_GO_WORLDWIDE());
                }
                break;
            }
            // Id 8 comes from the root of mboundView17, the vibes button.
            case 8: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_VIBES())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_VIBES());
                }
                break;
            }
            // Id 9 comes from the root of mboundView101, the bedroom-desires button.
            case 9: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_BEDROOM_DESIRES())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_BEDROOM_DESIRES());
                }
                break;
            }
            // Id 6 comes from the root of mboundView15, the zodiac button.
            case 6: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_ZODIAC())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_ZODIAC());
                }
                break;
            }
            // Id 2 comes from the root of mboundView11, the looking-for button.
            case 2: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_LOOKING_FOR())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_LOOKING_FOR());
                }
                break;
            }
            // Id 7 comes from the root of mboundView16, the political-leanings button.
            case 7: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_POLITICAL_LEANINGS())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_POLITICAL_LEANINGS());
                }
                break;
            }
            // Id 3 comes from the root of mboundView12, the open-to button.
            case 3: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_OPEN_TO())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_OPEN_TO());
                }
                break;
            }
            // Id 4 comes from the root of mboundView13, the sexuality button.
            case 4: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_SEXUAL_ORIENTATION())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_SEXUAL_ORIENTATION());
                }
                break;
            }
            // Id 5 comes from the root of mboundView14, the lifestyle-preferences button.
            case 5: {
                // viewModel.onPremiumFilterClick(viewModel.getTYPE_LIFESTYLE_PREFERENCES())
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumFilterClick(viewModel.getTYPE_LIFESTYLE_PREFERENCES());
                }
                break;
            }
            // Id 1 comes from the image view mboundView2 and is the only case that calls
            // onBackClick rather than onPremiumFilterClick.
            case 1: {
                // viewModel.onBackClick()
                co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function1Impl implements Function1<Integer, Unit>{
        /**
         * The view model that invoke forwards to. It is replaced through setValue on each pass
         * where bit 22 or 23 is set and the view model is not null, and one cached instance is
         * reused across passes.
         */
        private co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel value;
        /**
         * Returns this only for a non-null view model, and returns null otherwise. That return
         * value is what executeBindings hands to the includes, so a null view model gives every
         * include a null action instead of this wrapper.
         */
        public Function1Impl setValue(co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke(Integer type){
 this.value.onPremiumFilterClick(type);
            return null;
        }
    }
}
