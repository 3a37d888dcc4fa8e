/*
 * Connects one profile bottom-sheet layout to a single view model. Seventeen LiveData properties
 * of that model set the photo aspect ratios, corner shapes, shimmer radii, overlay backgrounds, a
 * shared overlay text and visibility, and the start margin of the name row. When a property
 * changes, onFieldChange sets that property's bit in mDirtyFlags and a rebind is requested.
 * executeBindings later takes a snapshot of the bits under the instance lock, clears them,
 * re-reads only the marked properties and pushes them to the views. A new view model (bit 17) or a
 * full invalidation (bit 18) refreshes every property, because each property block also tests
 * those two bits; only bit 18 also attaches the three click listeners, whose clicks come back
 * through _internalCallbackOnClick.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.BR;
import co.dorsator.app.R;

/**
 * Implements the click Listener so that each of the three OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with its fixed source id (1, 2 or 3).
 * The view fields come from the FragmentProfileBottomNewBinding superclass, and this class fills
 * them from one flat array of views.
 */
public class FragmentProfileBottomNewBindingImpl extends FragmentProfileBottomNewBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so no include table is used during view lookup; the included layouts at slots
     * 24, 25 and 26 are wrapped instead by calling their own bind methods in the private
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to a fixed slot in the bindings array that mapBindings fills. Slots 24
     * to 84 are found by id through this table. Slots 0 to 23 are the views that carry binding
     * tags, which the library finds from those tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once when the class loads, so every instance reads the same table and the slot
        // numbers never change between instances.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 24, 25 and 26 hold the roots of included layouts; the constructor wraps them with
        // ProfileActionButtonsBinding.bind and FloatingProfileActionsBinding.bind rather than
        // casting them to plain views.
        sViewsWithIds.put(R.id.ll_action_btns, 24);
        sViewsWithIds.put(R.id.dummy_action_btns, 25);
        sViewsWithIds.put(R.id.floating_action_btns, 26);
        sViewsWithIds.put(R.id.btn_back, 27);
        sViewsWithIds.put(R.id.nsv_profile, 28);
        sViewsWithIds.put(R.id.iv_v_day_badge, 29);
        sViewsWithIds.put(R.id.ll_feels_a_spark, 30);
        sViewsWithIds.put(R.id.tv_name, 31);
        sViewsWithIds.put(R.id.iv_active_status, 32);
        sViewsWithIds.put(R.id.ll_verification_desires, 33);
        sViewsWithIds.put(R.id.ll_verified_status, 34);
        sViewsWithIds.put(R.id.iv_verified_status, 35);
        sViewsWithIds.put(R.id.tv_verified_status, 36);
        sViewsWithIds.put(R.id.acm_badge, 37);
        sViewsWithIds.put(R.id.ll_desire_matches, 38);
        sViewsWithIds.put(R.id.tv_desire_matches, 39);
        sViewsWithIds.put(R.id.ll_coupled, 40);
        sViewsWithIds.put(R.id.civ_partner, 41);
        sViewsWithIds.put(R.id.tv_partner_name, 42);
        // From here the info blocks alternate: each odd slot from 43 to 69 is a LinearLayout
        // container, and the even slot just after it is a ViewStub that the constructor wraps in a
        // ViewStubProxy.
        sViewsWithIds.put(R.id.info_block_layout_1, 43);
        sViewsWithIds.put(R.id.vs_info_1, 44);
        sViewsWithIds.put(R.id.info_block_layout_2, 45);
        sViewsWithIds.put(R.id.vs_info_2, 46);
        sViewsWithIds.put(R.id.info_block_layout_3, 47);
        sViewsWithIds.put(R.id.vs_info_3, 48);
        sViewsWithIds.put(R.id.info_block_layout_4, 49);
        sViewsWithIds.put(R.id.vs_info_4, 50);
        sViewsWithIds.put(R.id.info_block_layout_5, 51);
        sViewsWithIds.put(R.id.vs_info_5, 52);
        sViewsWithIds.put(R.id.info_block_layout_6, 53);
        sViewsWithIds.put(R.id.vs_info_6, 54);
        sViewsWithIds.put(R.id.info_block_layout_7, 55);
        sViewsWithIds.put(R.id.vs_info_7, 56);
        sViewsWithIds.put(R.id.info_block_layout_8, 57);
        sViewsWithIds.put(R.id.vs_info_8, 58);
        sViewsWithIds.put(R.id.info_block_layout_9, 59);
        sViewsWithIds.put(R.id.vs_info_9, 60);
        sViewsWithIds.put(R.id.info_block_layout_10, 61);
        sViewsWithIds.put(R.id.vs_info_10, 62);
        sViewsWithIds.put(R.id.info_block_layout_11, 63);
        sViewsWithIds.put(R.id.vs_info_11, 64);
        sViewsWithIds.put(R.id.info_block_layout_12, 65);
        sViewsWithIds.put(R.id.vs_info_12, 66);
        sViewsWithIds.put(R.id.info_block_layout_13, 67);
        sViewsWithIds.put(R.id.vs_info_13, 68);
        sViewsWithIds.put(R.id.info_block_layout_14, 69);
        sViewsWithIds.put(R.id.vs_info_14, 70);
        // The ids from here to the end of the table are plain views that need no expressions; the
        // superclass stores them as fields only so that callers can reach them.
        sViewsWithIds.put(R.id.tv_back_to_top, 71);
        sViewsWithIds.put(R.id.btn_report_block, 72);
        sViewsWithIds.put(R.id.btn_share_profile, 73);
        sViewsWithIds.put(R.id.cl_actions_inner_overlay, 74);
        sViewsWithIds.put(R.id.tv_action, 75);
        sViewsWithIds.put(R.id.btn_action, 76);
        sViewsWithIds.put(R.id.btn_action_like, 77);
        sViewsWithIds.put(R.id.btn_action_chat, 78);
        sViewsWithIds.put(R.id.btn_action_spark, 79);
        sViewsWithIds.put(R.id.btn_action_next, 80);
        sViewsWithIds.put(R.id.tv_action_bottom, 81);
        sViewsWithIds.put(R.id.pb_loading, 82);
        sViewsWithIds.put(R.id.profile_container, 83);
        // Slot 84 is the highest slot used, so the public constructor asks mapBindings for 85
        // slots (0 to 84); a new id with a higher slot would need that count raised too.
        sViewsWithIds.put(R.id.nav_bar_scrim, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are views that have binding expressions but no id. They are read from
     * their tagged slots (0, 1, 11, 12, 16, 17, 21, 22) and kept private to this class instead of
     * being exposed on the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11, mboundView16 and mboundView21 all receive the same photoOverlayText value, so
     * the three overlay captions always read the same.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView12, mboundView17 and mboundView22 are the buttons that get mCallback221,
     * mCallback222 and mCallback223; clicks on any of them end in the same view model call.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.Button mboundView22;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback221;
    /**
     * Each callback wraps this binding together with one source id, so the shared
     * _internalCallbackOnClick can tell which button fired. They are built once in the constructor
     * and attached only on a pass where bit 18 is set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback222;
    @NonNull
    private final android.view.View.OnClickListener mCallback223;

    /**
     * Walks the inflated root once through mapBindings, which fills an 85-slot array using the id
     * table and the binding tags, then passes that array to the private constructor.
     */
    public FragmentProfileBottomNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the superclass is the number of LiveData observer slots, one for each case
     * 0 to 16 in onFieldChange. For the three included layouts, a slot left null by mapBindings
     * makes the matching child binding field null instead of failing in bind.
     */
    private FragmentProfileBottomNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageButton) bindings[78]
            , (android.widget.ImageButton) bindings[77]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.ImageButton) bindings[79]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[72]
            , (androidx.appcompat.widget.AppCompatButton) bindings[73]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , bindings[25] != null ? FloatingProfileActionsBinding.bind((android.view.View) bindings[25]) : null
            , bindings[26] != null ? FloatingProfileActionsBinding.bind((android.view.View) bindings[26]) : null
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , bindings[24] != null ? ProfileActionButtonsBinding.bind((android.view.View) bindings[24]) : null
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (co.dorsator.app.common.ShimmerView) bindings[4]
            , (co.dorsator.app.common.ShimmerView) bindings[7]
            , (co.dorsator.app.common.ShimmerView) bindings[9]
            , (co.dorsator.app.common.ShimmerView) bindings[14]
            , (co.dorsator.app.common.ShimmerView) bindings[19]
            , (android.view.View) bindings[84]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.ProgressBar) bindings[82]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[44])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[62])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[64])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[66])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[68])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[70])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[46])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[48])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[52])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[54])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[56])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[58])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[60])
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the markers do not stay behind as the views' real tags. Only the views found by tag
        // are cleared; views found by id never had such tags.
        this.clActionsOverlay.setTag(null);
        this.ivPhotoGradient.setTag(null);
        this.ivProfilePic1.setTag(null);
        this.ivProfilePic2.setTag(null);
        this.ivProfilePic3.setTag(null);
        this.ivProfilePic4.setTag(null);
        this.ivProfilePic5.setTag(null);
        this.llName.setTag(null);
        this.llPhotoOverlay1.setTag(null);
        this.llPhotoOverlay2.setTag(null);
        this.llPhotoOverlay3.setTag(null);
        this.loaderProfilePic1.setTag(null);
        this.loaderProfilePic2.setTag(null);
        this.loaderProfilePic3.setTag(null);
        this.loaderProfilePic4.setTag(null);
        this.loaderProfilePic5.setTag(null);
        // Slot 0 is the layout root itself, kept here so that its tag can be cleared like the
        // other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        // Linking each stub proxy to this binding means a layout inflated from the stub later gets
        // its binding built with this binding's component. That binding can then be reached
        // through getBinding, which the end of executeBindings relies on.
        this.vsInfo1.setContainingBinding(this);
        this.vsInfo10.setContainingBinding(this);
        this.vsInfo11.setContainingBinding(this);
        this.vsInfo12.setContainingBinding(this);
        this.vsInfo13.setContainingBinding(this);
        this.vsInfo14.setContainingBinding(this);
        this.vsInfo2.setContainingBinding(this);
        this.vsInfo3.setContainingBinding(this);
        this.vsInfo4.setContainingBinding(this);
        this.vsInfo5.setContainingBinding(this);
        this.vsInfo6.setContainingBinding(this);
        this.vsInfo7.setContainingBinding(this);
        this.vsInfo8.setContainingBinding(this);
        this.vsInfo9.setContainingBinding(this);
        // Stores this binding on the root view so that the binding can be looked up again from the
        // view alone.
        setRootTag(root);
        // listeners
        mCallback221 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback222 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback223 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        // Must come after every field and callback is assigned, because the first pass uses them
        // all. It also replaces the all-ones starting value of mDirtyFlags with only bit 18; every
        // block mask includes that bit, so the first pass still binds everything and also attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 18 instead of OR-ing it in. Any bits already pending are dropped, which loses
     * nothing because every property block and the listener block test bit 18 as well. The change
     * is made under the same lock that executeBindings uses to take its snapshot.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only schedules a pass; the views change later, when executeBindings runs, not during
        // this call.
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits under the lock. Bindings inflated from the
     * fourteen stubs are not checked here, even though executeBindings refreshes them on every
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 92 is the one routed to setViewModel, the same id that setViewModel announces
     * through notifyPropertyChanged. Any other id is left alone and reported with false. Passing a
     * non-null object of another type under id 92 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 17 (0x20000). Every property mask contains that bit,
     * so the next pass re-reads all seventeen LiveData from the new model and moves each observer
     * slot to the new object. The click listeners are not re-attached, because that needs bit 18;
     * they read mViewModel only at click time. A null model makes every read come back null, so
     * each observer slot is released and each Integer value unboxes to 0.
     */
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * the cases here must match those registrations one for one. Returning true tells the
     * superclass to request a rebind; a slot outside 0 to 16 returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShapeAppearanceOverlay3((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoOverlayVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoOverlay2((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoAspectRatio1((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>>) object, fieldId);
            case 4 :
                return onChangeViewModelPhotoAspectRatio5((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>>) object, fieldId);
            case 5 :
                return onChangeViewModelShapeAppearanceOverlay2((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPhotoOverlay1((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelPhotoAspectRatio2((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>>) object, fieldId);
            case 8 :
                return onChangeViewModelShapeAppearanceOverlay5((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelShapeAppearanceOverlay1((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPhotoAspectRatio3((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>>) object, fieldId);
            case 11 :
                return onChangeViewModelShapeOverlayCode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelPhotoOverlayText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShapeAppearanceOverlay4((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelProfilePhotoGradient((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeViewModelPhotoOverlay3((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 16 :
                return onChangeViewModelPhotoAspectRatio4((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only BR._all, which a LiveData change reports, sets
     * the slot's bit; any other field id returns false without marking anything. For example, a
     * new value in shapeAppearanceOverlay3 sets bit 0 (0x1), so in the next pass only the blocks
     * masked with 0x60001 run again: the third photo's shape and its loader's corner radius.
     */
    private boolean onChangeViewModelShapeAppearanceOverlay3(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives the visibility of all three photo overlays at once, so one change here
     * refreshes all three LinearLayouts.
     */
    private boolean onChangeViewModelPhotoOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPhotoOverlayVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoOverlay2(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPhotoOverlay2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio1(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio5(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShapeAppearanceOverlay2(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoOverlay1(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPhotoOverlay1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio2(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShapeAppearanceOverlay5(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShapeAppearanceOverlay1(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio3(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is the one property change that starts the derived chain of bits 23 to 26 in
     * executeBindings, which picks the start margin of the name row.
     */
    private boolean onChangeViewModelShapeOverlayCode(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeOverlayCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 refreshes the caption text on all three overlay TextViews together.
     */
    private boolean onChangeViewModelPhotoOverlayText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhotoOverlayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShapeAppearanceOverlay4(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 only replaces the gradient background behind the photos; no other view depends on it.
     */
    private boolean onChangeViewModelProfilePhotoGradient(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelProfilePhotoGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoOverlay3(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPhotoOverlay3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio4(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it reads each dirty LiveData and (re)registers its observer.
     * Then it derives the name-row margin through temporary bits 19 to 26. Finally it pushes each
     * value to its views only when that value's mask matched. Any bindings inflated from the info
     * stubs are run at the end of every pass.
     */
    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock. A change that arrives while this
        // pass runs therefore sets a fresh bit in mDirtyFlags for a later pass, instead of being
        // wiped by a reset at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works from one model even if setViewModel swaps
        // it while the pass runs.
        co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel viewModel = mViewModel;
        // Every local starts as null or 0. A value is only used when the same mask that filled it
        // also guards the view update, so values from skipped blocks are never pushed.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay3 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay3Get = null;
        int viewModelShapeAppearanceOverlay3GetUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoOverlayText = null;
        java.lang.String viewModelPhotoOverlayTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPhotoOverlayVisibility = null;
        java.lang.Integer viewModelPhotoOverlayVisibilityGet = null;
        int viewModelPhotoOverlayVisibilityGetUnbox = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPhotoOverlay2 = null;
        android.graphics.drawable.Drawable viewModelPhotoOverlay2Get = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio1 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio1Get = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio5 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio5Get = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay2 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay2Get = null;
        int viewModelShapeAppearanceOverlay2GetUnbox = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPhotoOverlay1 = null;
        android.graphics.drawable.Drawable viewModelPhotoOverlay1Get = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio2 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio2Get = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay5 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay5Get = null;
        int viewModelShapeAppearanceOverlay5GetUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay1 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay1Get = null;
        int viewModelShapeAppearanceOverlay1GetUnbox = 0;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio3 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio3Get = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelProfilePhotoGradient = null;
        android.graphics.drawable.Drawable viewModelProfilePhotoGradientGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPhotoOverlay3 = null;
        android.graphics.drawable.Drawable viewModelPhotoOverlay3Get = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio4 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio4Get = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay4 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay4Get = null;
        int viewModelShapeAppearanceOverlay4GetUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeOverlayCode = null;
        java.lang.Integer viewModelShapeOverlayCodeGet = null;
        int viewModelShapeOverlayCodeGetUnbox = 0;
        boolean viewModelShapeOverlayCodeIs1 = false;
        boolean viewModelShapeOverlayCodeIs2 = false;

        // 0x7ffff covers bits 0 to 18, every bit that can be set outside this method. Bits 19 and
        // above exist only in the local dirtyFlags during this pass.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask combines one property bit with bits 17 and 18 (0x60000). Here 0x60001
            // means the block reruns when shapeAppearanceOverlay3 changes, when a new model is
            // set, or on a full invalidation.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shapeAppearanceOverlay3
                        viewModelShapeAppearanceOverlay3 = viewModel.getShapeAppearanceOverlay3();
                    }
                    // Registration runs even when the LiveData is null. After a model swap this
                    // releases the old object's observer on slot 0, and a later change there can
                    // no longer mark bit 0.
                    updateLiveDataRegistration(0, viewModelShapeAppearanceOverlay3);


                    if (viewModelShapeAppearanceOverlay3 != null) {
                        // read viewModel.shapeAppearanceOverlay3.getValue()
                        viewModelShapeAppearanceOverlay3Get = viewModelShapeAppearanceOverlay3.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeAppearanceOverlay3.getValue())
                    viewModelShapeAppearanceOverlay3GetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeAppearanceOverlay3Get);
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoOverlayVisibility
                        viewModelPhotoOverlayVisibility = viewModel.getPhotoOverlayVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelPhotoOverlayVisibility);


                    if (viewModelPhotoOverlayVisibility != null) {
                        // read viewModel.photoOverlayVisibility.getValue()
                        viewModelPhotoOverlayVisibilityGet = viewModelPhotoOverlayVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.photoOverlayVisibility.getValue())
                    viewModelPhotoOverlayVisibilityGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoOverlayVisibilityGet);
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoOverlay2
                        viewModelPhotoOverlay2 = viewModel.getPhotoOverlay2();
                    }
                    updateLiveDataRegistration(2, viewModelPhotoOverlay2);


                    if (viewModelPhotoOverlay2 != null) {
                        // read viewModel.photoOverlay2.getValue()
                        viewModelPhotoOverlay2Get = viewModelPhotoOverlay2.getValue();
                    }
            }
            // The aspect ratio stays a boxed Pair of two Floats and is passed on unchanged, so a
            // null value or null parts reach the aspectRatio adapter as they are.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoAspectRatio1
                        viewModelPhotoAspectRatio1 = viewModel.getPhotoAspectRatio1();
                    }
                    updateLiveDataRegistration(3, viewModelPhotoAspectRatio1);


                    if (viewModelPhotoAspectRatio1 != null) {
                        // read viewModel.photoAspectRatio1.getValue()
                        viewModelPhotoAspectRatio1Get = viewModelPhotoAspectRatio1.getValue();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoAspectRatio5
                        viewModelPhotoAspectRatio5 = viewModel.getPhotoAspectRatio5();
                    }
                    updateLiveDataRegistration(4, viewModelPhotoAspectRatio5);


                    if (viewModelPhotoAspectRatio5 != null) {
                        // read viewModel.photoAspectRatio5.getValue()
                        viewModelPhotoAspectRatio5Get = viewModelPhotoAspectRatio5.getValue();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shapeAppearanceOverlay2
                        viewModelShapeAppearanceOverlay2 = viewModel.getShapeAppearanceOverlay2();
                    }
                    updateLiveDataRegistration(5, viewModelShapeAppearanceOverlay2);


                    if (viewModelShapeAppearanceOverlay2 != null) {
                        // read viewModel.shapeAppearanceOverlay2.getValue()
                        viewModelShapeAppearanceOverlay2Get = viewModelShapeAppearanceOverlay2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeAppearanceOverlay2.getValue())
                    viewModelShapeAppearanceOverlay2GetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeAppearanceOverlay2Get);
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoOverlay1
                        viewModelPhotoOverlay1 = viewModel.getPhotoOverlay1();
                    }
                    updateLiveDataRegistration(6, viewModelPhotoOverlay1);


                    if (viewModelPhotoOverlay1 != null) {
                        // read viewModel.photoOverlay1.getValue()
                        viewModelPhotoOverlay1Get = viewModelPhotoOverlay1.getValue();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoAspectRatio2
                        viewModelPhotoAspectRatio2 = viewModel.getPhotoAspectRatio2();
                    }
                    updateLiveDataRegistration(7, viewModelPhotoAspectRatio2);


                    if (viewModelPhotoAspectRatio2 != null) {
                        // read viewModel.photoAspectRatio2.getValue()
                        viewModelPhotoAspectRatio2Get = viewModelPhotoAspectRatio2.getValue();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shapeAppearanceOverlay5
                        viewModelShapeAppearanceOverlay5 = viewModel.getShapeAppearanceOverlay5();
                    }
                    updateLiveDataRegistration(8, viewModelShapeAppearanceOverlay5);


                    if (viewModelShapeAppearanceOverlay5 != null) {
                        // read viewModel.shapeAppearanceOverlay5.getValue()
                        viewModelShapeAppearanceOverlay5Get = viewModelShapeAppearanceOverlay5.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeAppearanceOverlay5.getValue())
                    viewModelShapeAppearanceOverlay5GetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeAppearanceOverlay5Get);
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shapeAppearanceOverlay1
                        viewModelShapeAppearanceOverlay1 = viewModel.getShapeAppearanceOverlay1();
                    }
                    updateLiveDataRegistration(9, viewModelShapeAppearanceOverlay1);


                    if (viewModelShapeAppearanceOverlay1 != null) {
                        // read viewModel.shapeAppearanceOverlay1.getValue()
                        viewModelShapeAppearanceOverlay1Get = viewModelShapeAppearanceOverlay1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeAppearanceOverlay1.getValue())
                    viewModelShapeAppearanceOverlay1GetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeAppearanceOverlay1Get);
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoAspectRatio3
                        viewModelPhotoAspectRatio3 = viewModel.getPhotoAspectRatio3();
                    }
                    updateLiveDataRegistration(10, viewModelPhotoAspectRatio3);


                    if (viewModelPhotoAspectRatio3 != null) {
                        // read viewModel.photoAspectRatio3.getValue()
                        viewModelPhotoAspectRatio3Get = viewModelPhotoAspectRatio3.getValue();
                    }
            }
            // Besides reading the code, this block starts the margin decision. It finds out
            // whether the code equals 1 and records the answer as bit 24 or bit 23, which the
            // steps after the property loop then follow.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shapeOverlayCode
                        viewModelShapeOverlayCode = viewModel.getShapeOverlayCode();
                    }
                    updateLiveDataRegistration(11, viewModelShapeOverlayCode);


                    if (viewModelShapeOverlayCode != null) {
                        // read viewModel.shapeOverlayCode.getValue()
                        viewModelShapeOverlayCodeGet = viewModelShapeOverlayCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue())
                    viewModelShapeOverlayCodeGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeOverlayCodeGet);
                    // A null LiveData or a null value unboxes to 0, so Is1 is false and the chain
                    // continues as if the code were an ordinary 0.
                    viewModelShapeOverlayCodeIs1 = viewModelShapeOverlayCodeGetUnbox == 1;
                if((dirtyFlags & 0x60800L) != 0) {
                    if(viewModelShapeOverlayCodeIs1) {
                            // Bit 24 records code 1. Bit 23 records "not 1", and only bit 23
                            // allows the tests for 2, 5 and 3 that follow.
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoOverlayText
                        viewModelPhotoOverlayText = viewModel.getPhotoOverlayText();
                    }
                    updateLiveDataRegistration(12, viewModelPhotoOverlayText);


                    if (viewModelPhotoOverlayText != null) {
                        // read viewModel.photoOverlayText.getValue()
                        viewModelPhotoOverlayTextGet = viewModelPhotoOverlayText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shapeAppearanceOverlay4
                        viewModelShapeAppearanceOverlay4 = viewModel.getShapeAppearanceOverlay4();
                    }
                    updateLiveDataRegistration(13, viewModelShapeAppearanceOverlay4);


                    if (viewModelShapeAppearanceOverlay4 != null) {
                        // read viewModel.shapeAppearanceOverlay4.getValue()
                        viewModelShapeAppearanceOverlay4Get = viewModelShapeAppearanceOverlay4.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeAppearanceOverlay4.getValue())
                    viewModelShapeAppearanceOverlay4GetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeAppearanceOverlay4Get);
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePhotoGradient
                        viewModelProfilePhotoGradient = viewModel.getProfilePhotoGradient();
                    }
                    updateLiveDataRegistration(14, viewModelProfilePhotoGradient);


                    if (viewModelProfilePhotoGradient != null) {
                        // read viewModel.profilePhotoGradient.getValue()
                        viewModelProfilePhotoGradientGet = viewModelProfilePhotoGradient.getValue();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoOverlay3
                        viewModelPhotoOverlay3 = viewModel.getPhotoOverlay3();
                    }
                    updateLiveDataRegistration(15, viewModelPhotoOverlay3);


                    if (viewModelPhotoOverlay3 != null) {
                        // read viewModel.photoOverlay3.getValue()
                        viewModelPhotoOverlay3Get = viewModelPhotoOverlay3.getValue();
                    }
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoAspectRatio4
                        viewModelPhotoAspectRatio4 = viewModel.getPhotoAspectRatio4();
                    }
                    updateLiveDataRegistration(16, viewModelPhotoAspectRatio4);


                    if (viewModelPhotoAspectRatio4 != null) {
                        // read viewModel.photoAspectRatio4.getValue()
                        viewModelPhotoAspectRatio4Get = viewModelPhotoAspectRatio4.getValue();
                    }
            }
        }

        // Reached only for a code other than 1. It reads and registers the same LiveData in slot
        // 11 again; since the object is the same one, the observer stays in place. It then tests
        // for 2 and records the result as bit 22 or bit 21.
        if ((dirtyFlags & 0x800000L) != 0) {
            if(viewModel != null) {
                // read viewModel.shapeOverlayCode
                viewModelShapeOverlayCode = viewModel.getShapeOverlayCode();
            }
            updateLiveDataRegistration(11, viewModelShapeOverlayCode);


            if (viewModelShapeOverlayCode != null) {
                // read viewModel.shapeOverlayCode.getValue()
                viewModelShapeOverlayCodeGet = viewModelShapeOverlayCode.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue())
            viewModelShapeOverlayCodeGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeOverlayCodeGet);
            viewModelShapeOverlayCodeIs2 = viewModelShapeOverlayCodeGetUnbox == 2;
            if((dirtyFlags & 0x800000L) != 0) {
                if(viewModelShapeOverlayCodeIs2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        boolean viewModelShapeOverlayCodeIs5 = false;

        // Checks for 5 only when bit 21 said the code is not 2. This avoids a pointless test, and
        // Is5 stays false whenever the code is 2.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue()) == 5
            viewModelShapeOverlayCodeIs5 = viewModelShapeOverlayCodeGetUnbox == 5;
        }
        // Merges the two tests. Bit 26 means the code is 2 or 5 and leads to the 36sdp margin; bit
        // 25 means neither, which passes the choice to the test for 3.
        boolean viewModelShapeOverlayCodeIs2Or5 = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            viewModelShapeOverlayCodeIs2Or5 = viewModelShapeOverlayCodeIs2 || viewModelShapeOverlayCodeIs5;
            if(viewModelShapeOverlayCodeIs2Or5) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        // start margin of the name row: code 1 -> 6sdp, 2 or 5 -> 36sdp, 3 -> 66sdp, otherwise 21sdp
        float llNameMarginStartDimension = 0f;

        // Runs only for codes other than 1, 2 and 5. Code 3 picks _66sdp; any other value,
        // including 0 from a null, picks _21sdp. Example: code 4 fails every test, sets bit 25,
        // and gives the row a 21sdp start margin.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue()) == 3
            boolean viewModelShapeOverlayCodeIs3 = viewModelShapeOverlayCodeGetUnbox == 3;
            if(viewModelShapeOverlayCodeIs3) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            // getDimension returns the size already converted to pixels for the current display,
            // so the later marginStart call receives a pixel value.
            llNameMarginStartDimension = this.llName.getResources().getDimension(viewModelShapeOverlayCodeIs3 ? com.intuit.sdp.R.dimen._66sdp : com.intuit.sdp.R.dimen._21sdp);
        }
        // With bit 23 set, a code of 2 or 5 overrides the value with _36sdp; codes 3 and others
        // keep the value chosen just above. Without bit 23 the code was 1, or the chain never
        // started, and the value is reset to 0 before the 6sdp step.
        if ((dirtyFlags & 0x800000L) != 0) {
            if(viewModelShapeOverlayCodeIs2Or5) {
                    llNameMarginStartDimension = this.llName.getResources().getDimension(com.intuit.sdp.R.dimen._36sdp);
            }
        }
        else {
            llNameMarginStartDimension = 0f;
        }
        float llNameMarginStart = 0f;
        // Trace for code 1: bit 24 is set, bit 23 is not, so the value is reset to 0 and then
        // becomes _6sdp here. Trace for code 5: bits 23, 21 and 26 are set, so the value becomes
        // _36sdp, and Is1 is false, so it is kept.
        if ((dirtyFlags & 0x60800L) != 0) {
            if(viewModelShapeOverlayCodeIs1) {
                    llNameMarginStartDimension = this.llName.getResources().getDimension(com.intuit.sdp.R.dimen._6sdp);
            }
            llNameMarginStart = llNameMarginStartDimension;
        }
        // The gradient drawable is used as the background of the gradient view; a null drawable
        // leaves that view with no background.
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPhotoGradient, viewModelProfilePhotoGradientGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic1, viewModelPhotoAspectRatio1Get);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // The image and its loader shimmer are both driven by the same LiveData, so their
            // corners stay in step. The image gets the boxed Integer, which may be null; the
            // shimmer gets the unboxed int, which is 0 for null. Photos 1 to 5 read from bits 9,
            // 5, 0, 13 and 8 respectively.
            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic1, viewModelShapeAppearanceOverlay1Get);
            co.dorsator.app.common.BindingAdapters.shimmerCornerRadius(this.loaderProfilePic1, viewModelShapeAppearanceOverlay1GetUnbox);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic2, viewModelPhotoAspectRatio2Get);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic2, viewModelShapeAppearanceOverlay2Get);
            co.dorsator.app.common.BindingAdapters.shimmerCornerRadius(this.loaderProfilePic2, viewModelShapeAppearanceOverlay2GetUnbox);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic3, viewModelPhotoAspectRatio3Get);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic3, viewModelShapeAppearanceOverlay3Get);
            co.dorsator.app.common.BindingAdapters.shimmerCornerRadius(this.loaderProfilePic3, viewModelShapeAppearanceOverlay3GetUnbox);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic4, viewModelPhotoAspectRatio4Get);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic4, viewModelShapeAppearanceOverlay4Get);
            co.dorsator.app.common.BindingAdapters.shimmerCornerRadius(this.loaderProfilePic4, viewModelShapeAppearanceOverlay4GetUnbox);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic5, viewModelPhotoAspectRatio5Get);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic5, viewModelShapeAppearanceOverlay5Get);
            co.dorsator.app.common.BindingAdapters.shimmerCornerRadius(this.loaderProfilePic5, viewModelShapeAppearanceOverlay5GetUnbox);
        }
        // The name row's start margin changes only when shapeOverlayCode, the model, or the whole
        // binding is dirty. Otherwise the 0f in llNameMarginStart is never applied, so the margin
        // set earlier stays.
        if ((dirtyFlags & 0x60800L) != 0) {

            co.dorsator.app.common.BindingAdapters.marginStart(this.llName, llNameMarginStart, null);
        }
        // Each of the three overlays has its own background LiveData, at bits 6, 2 and 15, but all
        // three share the single visibility below.
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay1, viewModelPhotoOverlay1Get);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // One value sets the visibility of all three overlays, so they can only show or hide
            // together.
            this.llPhotoOverlay1.setVisibility(viewModelPhotoOverlayVisibilityGetUnbox);
            this.llPhotoOverlay2.setVisibility(viewModelPhotoOverlayVisibilityGetUnbox);
            this.llPhotoOverlay3.setVisibility(viewModelPhotoOverlayVisibilityGetUnbox);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay2, viewModelPhotoOverlay2Get);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay3, viewModelPhotoOverlay3Get);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // One string feeds all three captions. A null string is passed on to each TextView as
            // it is, through the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPhotoOverlayTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPhotoOverlayTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelPhotoOverlayTextGet);
        }
        // Listeners are attached only on a full invalidation, such as the first pass run from the
        // constructor. A later setViewModel does not attach them again, and it does not need to,
        // because the click handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.mboundView12.setOnClickListener(mCallback221);
            this.mboundView17.setOnClickListener(mCallback222);
            this.mboundView22.setOnClickListener(mCallback223);
        }
        // For each stub, getBinding stays null until the stub is inflated, so only stubs that have
        // been inflated are refreshed. Those bindings run on every pass, whatever this binding's
        // own bits say.
        if(vsInfo1.getBinding() != null) {
            executeBindingsOn(vsInfo1.getBinding());
        }
        if(vsInfo10.getBinding() != null) {
            executeBindingsOn(vsInfo10.getBinding());
        }
        if(vsInfo11.getBinding() != null) {
            executeBindingsOn(vsInfo11.getBinding());
        }
        if(vsInfo12.getBinding() != null) {
            executeBindingsOn(vsInfo12.getBinding());
        }
        if(vsInfo13.getBinding() != null) {
            executeBindingsOn(vsInfo13.getBinding());
        }
        if(vsInfo14.getBinding() != null) {
            executeBindingsOn(vsInfo14.getBinding());
        }
        if(vsInfo2.getBinding() != null) {
            executeBindingsOn(vsInfo2.getBinding());
        }
        if(vsInfo3.getBinding() != null) {
            executeBindingsOn(vsInfo3.getBinding());
        }
        if(vsInfo4.getBinding() != null) {
            executeBindingsOn(vsInfo4.getBinding());
        }
        if(vsInfo5.getBinding() != null) {
            executeBindingsOn(vsInfo5.getBinding());
        }
        if(vsInfo6.getBinding() != null) {
            executeBindingsOn(vsInfo6.getBinding());
        }
        if(vsInfo7.getBinding() != null) {
            executeBindingsOn(vsInfo7.getBinding());
        }
        if(vsInfo8.getBinding() != null) {
            executeBindingsOn(vsInfo8.getBinding());
        }
        if(vsInfo9.getBinding() != null) {
            executeBindingsOn(vsInfo9.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the OnClickListener that fired. Ids 1, 2 and 3 all lead to
        // onAddPhotosClick, so which of the three buttons was pressed makes no difference. Any
        // other id falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel viewModel = mViewModel;



                // The model is read when the click happens. While no model is set, a click is
                // simply ignored, with no error and no queuing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddPhotosClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel viewModel = mViewModel;



                // Same as source id 1: a click on the second button calls onAddPhotosClick only
                // while a model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddPhotosClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel viewModel = mViewModel;



                // Same as source ids 1 and 2: a click on the third button calls onAddPhotosClick
                // only while a model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddPhotosClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shapeAppearanceOverlay3
        flag 1 (0x2L): viewModel.photoOverlayVisibility
        flag 2 (0x4L): viewModel.photoOverlay2
        flag 3 (0x8L): viewModel.photoAspectRatio1
        flag 4 (0x10L): viewModel.photoAspectRatio5
        flag 5 (0x20L): viewModel.shapeAppearanceOverlay2
        flag 6 (0x40L): viewModel.photoOverlay1
        flag 7 (0x80L): viewModel.photoAspectRatio2
        flag 8 (0x100L): viewModel.shapeAppearanceOverlay5
        flag 9 (0x200L): viewModel.shapeAppearanceOverlay1
        flag 10 (0x400L): viewModel.photoAspectRatio3
        flag 11 (0x800L): viewModel.shapeOverlayCode
        flag 12 (0x1000L): viewModel.photoOverlayText
        flag 13 (0x2000L): viewModel.shapeAppearanceOverlay4
        flag 14 (0x4000L): viewModel.profilePhotoGradient
        flag 15 (0x8000L): viewModel.photoOverlay3
        flag 16 (0x10000L): viewModel.photoAspectRatio4
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.shapeOverlayCode.getValue()==3 ? @dimen/_66sdp : @dimen/_21sdp
        flag 20 (0x100000L): viewModel.shapeOverlayCode.getValue()==3 ? @dimen/_66sdp : @dimen/_21sdp
        flag 21 (0x200000L): viewModel.shapeOverlayCode.getValue()==2
        flag 22 (0x400000L): viewModel.shapeOverlayCode.getValue()==2
        flag 23 (0x800000L): viewModel.shapeOverlayCode.getValue()==1
        flag 24 (0x1000000L): viewModel.shapeOverlayCode.getValue()==1
        flag 25 (0x2000000L): viewModel.shapeOverlayCode.getValue()==2 || viewModel.shapeOverlayCode.getValue()==5
        flag 26 (0x4000000L): viewModel.shapeOverlayCode.getValue()==2 || viewModel.shapeOverlayCode.getValue()==5
    flag mapping end*/
}
