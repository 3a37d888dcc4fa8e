/*
 * Binds the views of this layout variant to a ProfileBottomSheetViewModel. It finds the views
 * once, copies LiveData values onto them (photo aspect ratios, shape overlays, overlay drawables,
 * overlay text and visibility, and a computed start margin for llName), and sends three button
 * clicks back to the view model. All pending work is tracked in the mDirtyFlags bit set.
 * setViewModel, invalidateAll and the onChange handlers set bits under the object lock, and
 * executeBindings takes and clears them, then re-reads and re-observes only the LiveData whose
 * bits are set. The constructor must end with invalidateAll so that the first pass binds
 * everything and attaches the click listeners. Each ViewStub binding that has already been
 * inflated is rebound at the end of every pass.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.BR;
import co.dorsator.app.R;

/**
 * Implements the callback Listener interface so that the three click listeners built in the
 * constructor can call back into _internalCallbackOnClick with their own source id. The view model
 * itself is held in the mViewModel field of the base binding class.
 */
public class FragmentProfileBottomNewBindingSw600dpImpl extends FragmentProfileBottomNewBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Null here means no included layout is resolved through the include table. The three included
     * layouts at slots 20, 21 and 22 are found by view ID through sViewsWithIds instead, and are
     * wrapped with bind() in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array passed to the private constructor. These views
     * carry no binding expressions and are only looked up, so they take slots 20 to 80. Slots 0 to
     * 19 belong to the views that do have expressions or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the constructor casts from bindings. For
        // example, R.id.btn_back is put at 23, and bindings[23] is passed as the back button
        // ImageView. Changing a number on only one side hands the base class the wrong view, or
        // fails with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        // The three included layouts share one slot range with the plain views. Slot 20 becomes a
        // ProfileActionButtonsBinding, and slots 21 and 22 become FloatingProfileActionsBinding
        // instances in the constructor.
        sViewsWithIds.put(R.id.ll_action_btns, 20);
        sViewsWithIds.put(R.id.dummy_action_btns, 21);
        sViewsWithIds.put(R.id.floating_action_btns, 22);
        sViewsWithIds.put(R.id.btn_back, 23);
        sViewsWithIds.put(R.id.nsv_profile, 24);
        sViewsWithIds.put(R.id.iv_v_day_badge, 25);
        sViewsWithIds.put(R.id.ll_feels_a_spark, 26);
        sViewsWithIds.put(R.id.tv_name, 27);
        sViewsWithIds.put(R.id.iv_active_status, 28);
        sViewsWithIds.put(R.id.ll_verification_desires, 29);
        sViewsWithIds.put(R.id.ll_verified_status, 30);
        sViewsWithIds.put(R.id.iv_verified_status, 31);
        sViewsWithIds.put(R.id.tv_verified_status, 32);
        sViewsWithIds.put(R.id.acm_badge, 33);
        sViewsWithIds.put(R.id.ll_desire_matches, 34);
        sViewsWithIds.put(R.id.tv_desire_matches, 35);
        sViewsWithIds.put(R.id.ll_coupled, 36);
        sViewsWithIds.put(R.id.civ_partner, 37);
        sViewsWithIds.put(R.id.tv_partner_name, 38);
        // The info block layouts and their ViewStubs alternate in slot pairs 39/40 through 65/66.
        // The odd slot holds the LinearLayout and the next even slot holds its ViewStub, which the
        // constructor wraps in a ViewStubProxy.
        sViewsWithIds.put(R.id.info_block_layout_1, 39);
        sViewsWithIds.put(R.id.vs_info_1, 40);
        sViewsWithIds.put(R.id.info_block_layout_2, 41);
        sViewsWithIds.put(R.id.vs_info_2, 42);
        sViewsWithIds.put(R.id.info_block_layout_3, 43);
        sViewsWithIds.put(R.id.vs_info_3, 44);
        sViewsWithIds.put(R.id.info_block_layout_4, 45);
        sViewsWithIds.put(R.id.vs_info_4, 46);
        sViewsWithIds.put(R.id.info_block_layout_5, 47);
        sViewsWithIds.put(R.id.vs_info_5, 48);
        sViewsWithIds.put(R.id.info_block_layout_6, 49);
        sViewsWithIds.put(R.id.vs_info_6, 50);
        sViewsWithIds.put(R.id.info_block_layout_7, 51);
        sViewsWithIds.put(R.id.vs_info_7, 52);
        sViewsWithIds.put(R.id.info_block_layout_8, 53);
        sViewsWithIds.put(R.id.vs_info_8, 54);
        sViewsWithIds.put(R.id.info_block_layout_9, 55);
        sViewsWithIds.put(R.id.vs_info_9, 56);
        sViewsWithIds.put(R.id.info_block_layout_10, 57);
        sViewsWithIds.put(R.id.vs_info_10, 58);
        sViewsWithIds.put(R.id.info_block_layout_11, 59);
        sViewsWithIds.put(R.id.vs_info_11, 60);
        sViewsWithIds.put(R.id.info_block_layout_12, 61);
        sViewsWithIds.put(R.id.vs_info_12, 62);
        sViewsWithIds.put(R.id.info_block_layout_13, 63);
        sViewsWithIds.put(R.id.vs_info_13, 64);
        sViewsWithIds.put(R.id.info_block_layout_14, 65);
        sViewsWithIds.put(R.id.vs_info_14, 66);
        sViewsWithIds.put(R.id.tv_back_to_top, 67);
        sViewsWithIds.put(R.id.btn_report_block, 68);
        sViewsWithIds.put(R.id.btn_share_profile, 69);
        sViewsWithIds.put(R.id.cl_actions_inner_overlay, 70);
        sViewsWithIds.put(R.id.tv_action, 71);
        sViewsWithIds.put(R.id.btn_action, 72);
        sViewsWithIds.put(R.id.btn_action_like, 73);
        sViewsWithIds.put(R.id.btn_action_chat, 74);
        sViewsWithIds.put(R.id.btn_action_spark, 75);
        sViewsWithIds.put(R.id.btn_action_next, 76);
        sViewsWithIds.put(R.id.tv_action_bottom, 77);
        sViewsWithIds.put(R.id.pb_loading, 78);
        sViewsWithIds.put(R.id.profile_container, 79);
        // Slot 80 is the highest index, which is why the public constructor asks mapBindings for
        // an array of 81 entries.
        sViewsWithIds.put(R.id.nav_bar_scrim, 80);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Together with mboundView14 and mboundView18, this button receives one of the three click
     * callbacks in the first binding pass. These views have no ID, so these private fields are the
     * only handle on them.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Together with mboundView17 and mboundView9, this text view shows the same photoOverlayText
     * value. Its text is set whenever flag 0x1000 or the view model or full-invalidate flags are
     * dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The root ConstraintLayout taken from slot 0. Its tag is cleared like the other bound views,
     * and setRootTag then marks the root as belonging to this binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Each of the three listeners carries a fixed source id (1, 2 or 3). A click on the matching
     * button reaches _internalCallbackOnClick with that id. They are final because they are
     * created once and only attached when flag 0x40000 is set.
     */
    private final android.view.View.OnClickListener mCallback308;
    private final android.view.View.OnClickListener mCallback309;
    private final android.view.View.OnClickListener mCallback310;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor
     * runs invalidateAll. invalidateAll then overwrites it with 0x40000. Bits 0 to 18 are the only
     * ones ever stored here; bits 19 to 26 exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used to bind an already inflated root view. It resolves every view into an
     * 81-entry array and then delegates to the private constructor.
     */
    public FragmentProfileBottomNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from two sources: views tagged for binding go into slots 0
        // to 19, and IDs listed in sViewsWithIds go into slots 20 to 80. A slot stays null when no
        // view is found for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Distributes the resolved views to the base class fields and to this class's private fields.
     * It then wires up the stubs and listeners, and ends by scheduling the first full bind.
     */
    private FragmentProfileBottomNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of LiveData observer slots this binding uses, one for each local field
        // id 0 to 16 that onFieldChange and updateLiveDataRegistration work with. The four null
        // arguments leave those base class view fields unset for this layout variant, so code
        // reading them through the base type must allow for null.
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageButton) bindings[74]
            , (android.widget.ImageButton) bindings[73]
            , (android.widget.ImageButton) bindings[76]
            , (android.widget.ImageButton) bindings[75]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[68]
            , (androidx.appcompat.widget.AppCompatButton) bindings[69]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , bindings[21] != null ? co.dorsator.app.databinding.FloatingProfileActionsBinding.bind((android.view.View) bindings[21]) : null
            , bindings[22] != null ? co.dorsator.app.databinding.FloatingProfileActionsBinding.bind((android.view.View) bindings[22]) : null
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , bindings[20] != null ? co.dorsator.app.databinding.ProfileActionButtonsBinding.bind((android.view.View) bindings[20]) : null
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (co.dorsator.app.common.ShimmerView) bindings[4]
            , null
            , null
            , null
            , null
            , (android.view.View) bindings[80]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.ProgressBar) bindings[78]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[40])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[58])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[60])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[62])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[64])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[66])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[42])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[44])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[46])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[48])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[52])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[54])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[56])
            );
        // Clears the lookup tags on every bound view now that the view references are stored. This
        // leaves the views' tag slots free for other uses.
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
        // Slot 0 is the root of the layout. It is kept in a private field because the base class
        // receives only the named views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links each ViewStubProxy back to this binding. A layout inflated from the stub later is
        // then attached to this binding, and its own bindings are run at the end of
        // executeBindings.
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
        // Marks the root view as owned by this binding. A later lookup from the root can then
        // return this instance instead of creating a second one.
        setRootTag(root);
        // listeners
        mCallback308 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback309 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback310 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass. Without it no LiveData would be observed and the buttons would
        // have no click listeners until setViewModel was called.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Setting only bit 18 (0x40000) is enough, because every per-field mask
     * tested in executeBindings, such as 0x60001 or 0x70000, includes both 0x40000 and the view
     * model bit 0x20000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards any per-field bits already pending.
                // Those bits are redundant here because 0x40000 alone makes every block run.
                mDirtyFlags = 0x40000L;
        }
        // Asks the data binding runtime to run executeBindings on a later frame rather than
        // immediately, so several changes made in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is pending in mDirtyFlags. The value becomes false only after
     * executeBindings has swapped the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock the writers use, so a bit set by another thread
            // just before this check is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable id is known only at run time. 92 is the id of the
     * viewModel variable, and any other id is rejected with false so that the caller can tell the
     * variable does not exist in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 92 :
                // The cast throws ClassCastException if a value of another type is passed for id
                // 92. Null is accepted and results in every bound value being cleared or reset on
                // the next pass.
                setViewModel((co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel) variable);
                break;
            // Unknown ids leave the binding untouched and report false instead of throwing.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and marks bit 17 (0x20000) dirty. Every per-field mask contains that
     * bit, so the next pass re-reads all 17 LiveData from the new view model and moves each
     * observer registration over to it.
     */
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel ViewModel) {
        // The field is written before the dirty bit is set. A pass that sees the bit therefore
        // also sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies anyone observing this binding that variable 92 changed. This is separate from
        // rebinding the views.
        notifyPropertyChanged(92);
        // Schedules executeBindings so that the new view model's values reach the views on a later
        // frame.
        super.requestRebind();
    }

    /**
     * Called by the runtime when an observed LiveData emits. localFieldId is the slot that
     * updateLiveDataRegistration used for that LiveData, so each case here must stay paired with
     * the same slot number in executeBindings. Returning true tells the runtime to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the registration order in executeBindings, not the property
        // names. For example, slot 0 is shapeAppearanceOverlay3 and slot 9 is
        // shapeAppearanceOverlay1.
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
        // A slot outside 0 to 16 changes nothing and triggers no rebind.
        return false;
    }
    /**
     * Each of these handlers follows one rule. Only a whole-object change (BR._all) sets the
     * property's bit, which is 1 shifted left by the slot number; for example, slot 0 gives 0x1.
     * Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelShapeAppearanceOverlay3(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay3, int fieldId) {
        // LiveData changes arrive only as BR._all, so in practice every emission marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 feeds the visibility of all three photo overlay layouts at once, so one emission
     * updates three views.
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
    /**
     * Slot 2 is the background drawable of llPhotoOverlay2.
     */
    private boolean onChangeViewModelPhotoOverlay2(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPhotoOverlay2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the aspect ratio pair of the first profile picture. Slots 4, 7, 10 and 16 play the
     * same role for pictures 5, 2, 3 and 4.
     */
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
    /**
     * Slot 5 is the shape overlay of the second profile picture.
     */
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
    /**
     * Slot 8 is the shape overlay of the fifth profile picture.
     */
    private boolean onChangeViewModelShapeAppearanceOverlay5(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 drives two views: the shape overlay of the first picture and the corner radius of its
     * shimmer loader.
     */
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
     * Bit 0x800 is the only input to the llName start margin chain. A change here makes
     * executeBindings re-derive the margin from scratch.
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
     * Slot 12 is the single text source for the three overlay text views.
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
     * Slot 14 is the background of the gradient view over the profile photo.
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
    /**
     * Slot 16 is the highest slot, matching the 17 observer slots declared in the constructor.
     */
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
     * Applies pending changes to the views. It works in three stages. First it takes a snapshot of
     * the dirty bits and reads the LiveData values for the set bits. Then it derives the llName
     * margin through branch bits 19 to 26, added only to the local copy. Finally it pushes values
     * to views, gated by the same masks, and rebinds any inflated stubs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the pass is
        // running sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one consistent instance
        // even if setViewModel runs concurrently.
        co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay3 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPhotoOverlayVisibility = null;
        java.lang.Integer viewModelPhotoOverlayVisibilityGetValue = null;
        int viewModelPhotoOverlayVisibilityUnboxed = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPhotoOverlay2 = null;
        android.graphics.drawable.Drawable viewModelPhotoOverlay2GetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio1 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio1GetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio5 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio5GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay2 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay2GetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPhotoOverlay1 = null;
        android.graphics.drawable.Drawable viewModelPhotoOverlay1GetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio2 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio2GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay5 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay5GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay1 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay1GetValue = null;
        int viewModelShapeAppearanceOverlay1Unboxed = 0;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio3 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeOverlayCode = null;
        java.lang.Integer viewModelShapeOverlayCodeGetValue = null;
        int viewModelShapeOverlayCodeUnboxed = 0;
        boolean isShapeOverlayCode1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoOverlayText = null;
        java.lang.String viewModelPhotoOverlayTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay4 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay4GetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelProfilePhotoGradient = null;
        android.graphics.drawable.Drawable viewModelProfilePhotoGradientGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPhotoOverlay3 = null;
        android.graphics.drawable.Drawable viewModelPhotoOverlay3GetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio4 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio4GetValue = null;
        boolean isShapeOverlayCode2 = false;
        boolean isShapeOverlayCode5 = false;
        boolean isShapeOverlayCode2OrIsShapeOverlayCode5 = false;
        boolean isShapeOverlayCode3 = false;
        float isShapeOverlayCode3StartMarginPx = 0;
        float isShapeOverlayCode2Or5StartMarginPx = 0;
        float isShapeOverlayCode1StartMarginPx = 0;

        // 0x7ffff covers bits 0 to 18, that is, all 17 properties plus the view model and
        // full-invalidate bits. If none of them are set, every read below is skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each mask has the form 0x60000 plus one property bit, so a block runs when that
            // property emitted, when the view model changed, or after invalidateAll. For example,
            // only shapeAppearanceOverlay3 emitting gives 0x1 & 0x60001, which is nonzero, and
            // only this block and the matching view update run.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shapeAppearanceOverlay3
                    viewModelShapeAppearanceOverlay3 = viewModel.getShapeAppearanceOverlay3();
                }
                // Registers an observer on this LiveData in slot 0, replacing any observer held in
                // that slot. Passing null, as happens when the view model is null, just drops the
                // old registration, so an old view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelShapeAppearanceOverlay3);

                // A null LiveData, or one that has not emitted yet, leaves the value null, and the
                // adapters further down receive null.
                if (viewModelShapeAppearanceOverlay3 != null) {
                    // read viewModel.shapeAppearanceOverlay3.getValue()
                    viewModelShapeAppearanceOverlay3GetValue = viewModelShapeAppearanceOverlay3.getValue();
                }
            }
            // Visibility is unboxed because setVisibility takes an int. safeUnbox turns a null
            // value into 0, which equals View.VISIBLE, so the overlays show until the LiveData
            // holds a value.
            if ((dirtyFlags & 0x60002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoOverlayVisibility
                    viewModelPhotoOverlayVisibility = viewModel.getPhotoOverlayVisibility();
                }
                updateLiveDataRegistration(1, viewModelPhotoOverlayVisibility);

                if (viewModelPhotoOverlayVisibility != null) {
                    // read viewModel.photoOverlayVisibility.getValue()
                    viewModelPhotoOverlayVisibilityGetValue = viewModelPhotoOverlayVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.photoOverlayVisibility.getValue())
                viewModelPhotoOverlayVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoOverlayVisibilityGetValue);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoOverlay2
                    viewModelPhotoOverlay2 = viewModel.getPhotoOverlay2();
                }
                updateLiveDataRegistration(2, viewModelPhotoOverlay2);

                if (viewModelPhotoOverlay2 != null) {
                    // read viewModel.photoOverlay2.getValue()
                    viewModelPhotoOverlay2GetValue = viewModelPhotoOverlay2.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoAspectRatio1
                    viewModelPhotoAspectRatio1 = viewModel.getPhotoAspectRatio1();
                }
                updateLiveDataRegistration(3, viewModelPhotoAspectRatio1);

                if (viewModelPhotoAspectRatio1 != null) {
                    // read viewModel.photoAspectRatio1.getValue()
                    viewModelPhotoAspectRatio1GetValue = viewModelPhotoAspectRatio1.getValue();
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
                    viewModelPhotoAspectRatio5GetValue = viewModelPhotoAspectRatio5.getValue();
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
                    viewModelShapeAppearanceOverlay2GetValue = viewModelShapeAppearanceOverlay2.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoOverlay1
                    viewModelPhotoOverlay1 = viewModel.getPhotoOverlay1();
                }
                updateLiveDataRegistration(6, viewModelPhotoOverlay1);

                if (viewModelPhotoOverlay1 != null) {
                    // read viewModel.photoOverlay1.getValue()
                    viewModelPhotoOverlay1GetValue = viewModelPhotoOverlay1.getValue();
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
                    viewModelPhotoAspectRatio2GetValue = viewModelPhotoAspectRatio2.getValue();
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
                    viewModelShapeAppearanceOverlay5GetValue = viewModelShapeAppearanceOverlay5.getValue();
                }
            }
            // Both the boxed and the unboxed form are kept. shapeOverlay takes the Integer, which
            // may be null, while shimmerCornerRadius takes an int, which becomes 0 when the value
            // is null.
            if ((dirtyFlags & 0x60200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shapeAppearanceOverlay1
                    viewModelShapeAppearanceOverlay1 = viewModel.getShapeAppearanceOverlay1();
                }
                updateLiveDataRegistration(9, viewModelShapeAppearanceOverlay1);

                if (viewModelShapeAppearanceOverlay1 != null) {
                    // read viewModel.shapeAppearanceOverlay1.getValue()
                    viewModelShapeAppearanceOverlay1GetValue = viewModelShapeAppearanceOverlay1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeAppearanceOverlay1.getValue())
                viewModelShapeAppearanceOverlay1Unboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeAppearanceOverlay1GetValue);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoAspectRatio3
                    viewModelPhotoAspectRatio3 = viewModel.getPhotoAspectRatio3();
                }
                updateLiveDataRegistration(10, viewModelPhotoAspectRatio3);

                if (viewModelPhotoAspectRatio3 != null) {
                    // read viewModel.photoAspectRatio3.getValue()
                    viewModelPhotoAspectRatio3GetValue = viewModelPhotoAspectRatio3.getValue();
                }
            }
            // Starts the margin chain for llName. A null code unboxes to 0, so it takes the same
            // path as any code other than 1, 2, 3 or 5.
            if ((dirtyFlags & 0x60800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shapeOverlayCode
                    viewModelShapeOverlayCode = viewModel.getShapeOverlayCode();
                }
                updateLiveDataRegistration(11, viewModelShapeOverlayCode);

                if (viewModelShapeOverlayCode != null) {
                    // read viewModel.shapeOverlayCode.getValue()
                    viewModelShapeOverlayCodeGetValue = viewModelShapeOverlayCode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue())
                viewModelShapeOverlayCodeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeOverlayCodeGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue()) == 1
                isShapeOverlayCode1 = viewModelShapeOverlayCodeUnboxed == 1;
                // Adds a branch bit to the local flags only. Bit 0x1000000 marks code 1, and bit
                // 0x800000 marks any other code, which opens the further checks below. These bits
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x60800L) != 0) {
                    if(isShapeOverlayCode1) {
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
                    viewModelPhotoOverlayTextGetValue = viewModelPhotoOverlayText.getValue();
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
                    viewModelShapeAppearanceOverlay4GetValue = viewModelShapeAppearanceOverlay4.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profilePhotoGradient
                    viewModelProfilePhotoGradient = viewModel.getProfilePhotoGradient();
                }
                updateLiveDataRegistration(14, viewModelProfilePhotoGradient);

                if (viewModelProfilePhotoGradient != null) {
                    // read viewModel.profilePhotoGradient.getValue()
                    viewModelProfilePhotoGradientGetValue = viewModelProfilePhotoGradient.getValue();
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
                    viewModelPhotoOverlay3GetValue = viewModelPhotoOverlay3.getValue();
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
                    viewModelPhotoAspectRatio4GetValue = viewModelPhotoAspectRatio4.getValue();
                }
            }
        }
        // Runs only when the code is not 1. It reads the same LiveData value again and registers
        // the same slot 11 again, which leaves a single observer in place.
        if ((dirtyFlags & 0x800000L) != 0) {

            if(viewModel != null) {
                // read viewModel.shapeOverlayCode
                viewModelShapeOverlayCode = viewModel.getShapeOverlayCode();
            }
            updateLiveDataRegistration(11, viewModelShapeOverlayCode);

            if (viewModelShapeOverlayCode != null) {
                // read viewModel.shapeOverlayCode.getValue()
                viewModelShapeOverlayCodeGetValue = viewModelShapeOverlayCode.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue())
            viewModelShapeOverlayCodeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeOverlayCodeGetValue);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue()) == 2
            isShapeOverlayCode2 = viewModelShapeOverlayCodeUnboxed == 2;
            // Splits "not 1" into code 2 (bit 0x400000) and anything else (bit 0x200000). Only the
            // second case needs the test for code 5.
            if((dirtyFlags & 0x800000L) != 0) {
                if(isShapeOverlayCode2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // isShapeOverlayCode5 is computed only when the code is neither 1 nor 2, and otherwise
        // stays false. That is enough because the OR below is already true for code 2.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue()) == 5
                isShapeOverlayCode5 = viewModelShapeOverlayCodeUnboxed == 5;
        }
        // Combines codes 2 and 5 into one flag. Bit 0x4000000 means 2 or 5, and bit 0x2000000
        // means neither, so only the second case goes on to test for code 3.
        if ((dirtyFlags & 0x800000L) != 0) {

                isShapeOverlayCode2OrIsShapeOverlayCode5 = isShapeOverlayCode2 ? true : isShapeOverlayCode5;
            if((dirtyFlags & 0x800000L) != 0) {
                if(isShapeOverlayCode2OrIsShapeOverlayCode5) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Reached only when the code is not 1, 2 or 5. Code 3 picks the _66sdp dimension, and
        // every other code, including a null value read as 0, picks _21sdp.
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shapeOverlayCode.getValue()) == 3
                isShapeOverlayCode3 = viewModelShapeOverlayCodeUnboxed == 3;
            // Bits 0x100000 and 0x80000 record the code 3 branch. Nothing later in this method
            // reads them, but they keep the branch bits complete.
            if((dirtyFlags & 0x2000000L) != 0) {
                if(isShapeOverlayCode3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read isShapeOverlayCode3 ? @dimen/_66sdp : @dimen/_21sdp
                isShapeOverlayCode3StartMarginPx = this.llName.getResources().getDimension(isShapeOverlayCode3 ? com.intuit.sdp.R.dimen._66sdp : com.intuit.sdp.R.dimen._21sdp);
        }
        // For any code other than 1, this picks _36sdp when the code is 2 or 5, and otherwise the
        // code 3 result. For example, code 5 gives isShapeOverlayCode2 false, isShapeOverlayCode5
        // true, the OR true, and so _36sdp.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read isShapeOverlayCode2OrIsShapeOverlayCode5 ? @dimen/_36sdp : isShapeOverlayCode3StartMarginPx
                isShapeOverlayCode2Or5StartMarginPx = isShapeOverlayCode2OrIsShapeOverlayCode5 ? this.llName.getResources().getDimension(com.intuit.sdp.R.dimen._36sdp) : isShapeOverlayCode3StartMarginPx;
        }
        // The final margin: code 1 gives _6sdp, codes 2 and 5 give _36sdp, code 3 gives _66sdp,
        // and any other code gives _21sdp. When the code is 1, the intermediate value is never
        // computed and stays 0, but it is not used on that path.
        if ((dirtyFlags & 0x60800L) != 0) {

                // read isShapeOverlayCode1 ? @dimen/_6sdp : isShapeOverlayCode2Or5StartMarginPx
                isShapeOverlayCode1StartMarginPx = isShapeOverlayCode1 ? this.llName.getResources().getDimension(com.intuit.sdp.R.dimen._6sdp) : isShapeOverlayCode2Or5StartMarginPx;
        }
        // The view update stage starts here. Each setter runs under the same mask as its read, so
        // a value is never pushed unless it was read in this pass.
        if ((dirtyFlags & 0x64000L) != 0) {

            // Sets the gradient drawable as the view background. A null drawable from an empty
            // LiveData clears the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPhotoGradient, viewModelProfilePhotoGradientGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // Passes the Float pair, or null, to the app's aspectRatio adapter. How null is
            // handled is up to that adapter.
            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic1, viewModelPhotoAspectRatio1GetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // The shape overlay of picture 1 and the shimmer corner radius of its loader come from
            // one value. This keeps the loader's corners and the image's corners driven by the
            // same number.
            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic1, viewModelShapeAppearanceOverlay1GetValue);
            co.dorsator.app.common.BindingAdapters.shimmerCornerRadius(this.loaderProfilePic1, viewModelShapeAppearanceOverlay1Unboxed);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic2, viewModelPhotoAspectRatio2GetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic2, viewModelShapeAppearanceOverlay2GetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic3, viewModelPhotoAspectRatio3GetValue);
        }
        // Picture 3 takes its shape overlay from observer slot 0, which is why this mask ends in
        // 0x1 and not in the bit its name might suggest.
        if ((dirtyFlags & 0x60001L) != 0) {

            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic3, viewModelShapeAppearanceOverlay3GetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic4, viewModelPhotoAspectRatio4GetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic4, viewModelShapeAppearanceOverlay4GetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic5, viewModelPhotoAspectRatio5GetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic5, viewModelShapeAppearanceOverlay5GetValue);
        }
        // The computed start margin is applied only when shapeOverlayCode, the view model or a
        // full invalidate is dirty, matching the gate that computed it.
        if ((dirtyFlags & 0x60800L) != 0) {

            // Passes the margin in pixels, already converted by getDimension, together with a null
            // third argument to the app's marginStart adapter.
            co.dorsator.app.common.BindingAdapters.marginStart(this.llName, isShapeOverlayCode1StartMarginPx, null);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay1, viewModelPhotoOverlay1GetValue);
        }
        // All three overlay layouts share one visibility value. They can only be shown or hidden
        // together.
        if ((dirtyFlags & 0x60002L) != 0) {

            this.llPhotoOverlay1.setVisibility(viewModelPhotoOverlayVisibilityUnboxed);
            this.llPhotoOverlay2.setVisibility(viewModelPhotoOverlayVisibilityUnboxed);
            this.llPhotoOverlay3.setVisibility(viewModelPhotoOverlayVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay2, viewModelPhotoOverlay2GetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay3, viewModelPhotoOverlay3GetValue);
        }
        // Click listeners are attached only on a full invalidate. The listeners never change, and
        // the view model is read at click time, so setViewModel does not need to attach them
        // again.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.mboundView10.setOnClickListener(mCallback308);
            this.mboundView14.setOnClickListener(mCallback309);
            this.mboundView18.setOnClickListener(mCallback310);
        }
        // The same overlay text goes to three views, and a null value is passed on to the standard
        // text adapter for each of them.
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPhotoOverlayTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelPhotoOverlayTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPhotoOverlayTextGetValue);
        }
        // Runs the pending bindings of each stub that has been inflated. A stub not yet inflated
        // has no binding and is skipped. These calls sit outside every mask, so they run on every
        // pass.
        if (vsInfo1.getBinding() != null) {
            executeBindingsOn(vsInfo1.getBinding());
        }
        if (vsInfo10.getBinding() != null) {
            executeBindingsOn(vsInfo10.getBinding());
        }
        if (vsInfo11.getBinding() != null) {
            executeBindingsOn(vsInfo11.getBinding());
        }
        if (vsInfo12.getBinding() != null) {
            executeBindingsOn(vsInfo12.getBinding());
        }
        if (vsInfo13.getBinding() != null) {
            executeBindingsOn(vsInfo13.getBinding());
        }
        if (vsInfo14.getBinding() != null) {
            executeBindingsOn(vsInfo14.getBinding());
        }
        if (vsInfo2.getBinding() != null) {
            executeBindingsOn(vsInfo2.getBinding());
        }
        if (vsInfo3.getBinding() != null) {
            executeBindingsOn(vsInfo3.getBinding());
        }
        if (vsInfo4.getBinding() != null) {
            executeBindingsOn(vsInfo4.getBinding());
        }
        if (vsInfo5.getBinding() != null) {
            executeBindingsOn(vsInfo5.getBinding());
        }
        if (vsInfo6.getBinding() != null) {
            executeBindingsOn(vsInfo6.getBinding());
        }
        if (vsInfo7.getBinding() != null) {
            executeBindingsOn(vsInfo7.getBinding());
        }
        if (vsInfo8.getBinding() != null) {
            executeBindingsOn(vsInfo8.getBinding());
        }
        if (vsInfo9.getBinding() != null) {
            executeBindingsOn(vsInfo9.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 1 for mboundView10, 2 for mboundView14, 3
        // for mboundView18. An id with no case is ignored.
        switch(sourceId) {
            case 1: {
                // The view model is read at click time rather than captured when the listener was
                // created, so a click always goes to the current view model.
                co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made while no view model is set does nothing instead of throwing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddPhotosClick();
                }
                break;
            }
            // The second button routes to the same view model method as the first.
            case 2: {
                co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddPhotosClick();
                }
                break;
            }
            // The third button also routes to the same view model method as the first two.
            case 3: {
                co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddPhotosClick();
                }
                break;
            }
        }
    }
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
        flag 19 (0x80000L): viewModel.shapeOverlayCode != 3
        flag 20 (0x100000L): viewModel.shapeOverlayCode == 3
        flag 21 (0x200000L): viewModel.shapeOverlayCode != 2
        flag 22 (0x400000L): viewModel.shapeOverlayCode == 2
        flag 23 (0x800000L): viewModel.shapeOverlayCode != 1
        flag 24 (0x1000000L): viewModel.shapeOverlayCode == 1
        flag 25 (0x2000000L): viewModel.shapeOverlayCode is neither 2 nor 5
        flag 26 (0x4000000L): viewModel.shapeOverlayCode == 2 or == 5
    flag mapping end*/
}
