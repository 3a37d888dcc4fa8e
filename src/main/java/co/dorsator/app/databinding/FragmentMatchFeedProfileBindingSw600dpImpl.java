/*
 * Binds a profile layout's views to a MatchFeedProfileViewModel: it finds the views once, follows
 * seventeen LiveData values from the model, and writes their current values into the profile
 * pictures, photo overlays, gradient and name row. A new model (setViewModel) or a changed
 * LiveData (onFieldChange) sets bits in the shared mDirtyFlags under a lock and asks for a rebind.
 * executeBindings then takes and clears those bits and applies only the parts they name. Clicks on
 * three photo buttons come back through _internalCallbackOnClick, which calls the model.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.BR;
import co.dorsator.app.R;

/**
 * Implementing the Listener interface lets each co.dorsator.app.generated.callback.OnClickListener
 * built in the constructor call back into _internalCallbackOnClick with its own numeric id, so one
 * method serves all three buttons.
 */
public class FragmentMatchFeedProfileBindingSw600dpImpl extends FragmentMatchFeedProfileBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layout is bound through the include table; the two included action
     * layouts are bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Views listed here only need
     * to be found. The tagged views that receive bound values take slots 0 to 18, so this table
     * starts at 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put ties a layout id to a fixed slot; the private constructor reads that exact
        // index, so a slot number here must match the cast and the position in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: floating_action_btns lands in slot 19, and the constructor passes bindings[19]
        // to FloatingProfileActionsBinding.bind when it is not null.
        sViewsWithIds.put(R.id.floating_action_btns, 19);
        // Slot 20 is the second included action layout, bound the same way as slot 19.
        sViewsWithIds.put(R.id.dummy_action_btns, 20);
        // Slot 21 is a ViewStub; the constructor wraps it in a ViewStubProxy rather than casting
        // it to a plain view.
        sViewsWithIds.put(R.id.vs_filler_card, 21);
        sViewsWithIds.put(R.id.nsv_profile, 22);
        sViewsWithIds.put(R.id.loader_profile, 23);
        sViewsWithIds.put(R.id.iv_v_day_badge, 24);
        sViewsWithIds.put(R.id.ll_feels_a_spark, 25);
        sViewsWithIds.put(R.id.tv_name, 26);
        sViewsWithIds.put(R.id.iv_active_status, 27);
        sViewsWithIds.put(R.id.ll_verification_desires, 28);
        sViewsWithIds.put(R.id.ll_verified_status, 29);
        sViewsWithIds.put(R.id.iv_verified_status, 30);
        sViewsWithIds.put(R.id.tv_verified_status, 31);
        sViewsWithIds.put(R.id.acm_badge, 32);
        sViewsWithIds.put(R.id.ll_desire_matches, 33);
        sViewsWithIds.put(R.id.tv_desire_matches, 34);
        sViewsWithIds.put(R.id.ll_coupled, 35);
        sViewsWithIds.put(R.id.civ_partner, 36);
        sViewsWithIds.put(R.id.tv_partner_name, 37);
        sViewsWithIds.put(R.id.info_block_layout_1, 38);
        // The vs_info_N stubs sit at odd slots 39 to 65 and their info_block_layout_N containers
        // at the even slot before each; all fourteen stubs are wrapped in ViewStubProxy.
        sViewsWithIds.put(R.id.vs_info_1, 39);
        sViewsWithIds.put(R.id.info_block_layout_2, 40);
        sViewsWithIds.put(R.id.vs_info_2, 41);
        sViewsWithIds.put(R.id.info_block_layout_3, 42);
        sViewsWithIds.put(R.id.vs_info_3, 43);
        sViewsWithIds.put(R.id.info_block_layout_4, 44);
        sViewsWithIds.put(R.id.vs_info_4, 45);
        sViewsWithIds.put(R.id.info_block_layout_5, 46);
        sViewsWithIds.put(R.id.vs_info_5, 47);
        sViewsWithIds.put(R.id.info_block_layout_6, 48);
        sViewsWithIds.put(R.id.vs_info_6, 49);
        sViewsWithIds.put(R.id.info_block_layout_7, 50);
        sViewsWithIds.put(R.id.vs_info_7, 51);
        sViewsWithIds.put(R.id.info_block_layout_8, 52);
        sViewsWithIds.put(R.id.vs_info_8, 53);
        sViewsWithIds.put(R.id.info_block_layout_9, 54);
        sViewsWithIds.put(R.id.vs_info_9, 55);
        sViewsWithIds.put(R.id.info_block_layout_10, 56);
        sViewsWithIds.put(R.id.vs_info_10, 57);
        sViewsWithIds.put(R.id.info_block_layout_11, 58);
        sViewsWithIds.put(R.id.vs_info_11, 59);
        sViewsWithIds.put(R.id.info_block_layout_12, 60);
        sViewsWithIds.put(R.id.vs_info_12, 61);
        sViewsWithIds.put(R.id.info_block_layout_13, 62);
        sViewsWithIds.put(R.id.vs_info_13, 63);
        sViewsWithIds.put(R.id.info_block_layout_14, 64);
        sViewsWithIds.put(R.id.vs_info_14, 65);
        sViewsWithIds.put(R.id.tv_back_to_top, 66);
        sViewsWithIds.put(R.id.btn_report_block, 67);
        sViewsWithIds.put(R.id.btn_share_profile, 68);
        sViewsWithIds.put(R.id.ll_no_matches, 69);
        sViewsWithIds.put(R.id.tv_change_filters, 70);
        sViewsWithIds.put(R.id.cl_increase_distance, 71);
        sViewsWithIds.put(R.id.tv_expand_distance, 72);
        // Slot 73 is cast to CrystalSeekbar in the constructor, so the view under sb_distance must
        // be of that type.
        sViewsWithIds.put(R.id.sb_distance, 73);
        sViewsWithIds.put(R.id.btn_distance_done, 74);
        sViewsWithIds.put(R.id.tv_edit_filters, 75);
        sViewsWithIds.put(R.id.btn_edit_filters, 76);
        sViewsWithIds.put(R.id.paused_account_ll, 77);
        sViewsWithIds.put(R.id.unpause_acc_btn, 78);
        sViewsWithIds.put(R.id.enable_account_loading, 79);
        sViewsWithIds.put(R.id.location_services_off_ll, 80);
        sViewsWithIds.put(R.id.open_settings_btn, 81);
        sViewsWithIds.put(R.id.cl_actions_inner_overlay, 82);
        sViewsWithIds.put(R.id.tv_action, 83);
        sViewsWithIds.put(R.id.btn_action, 84);
        sViewsWithIds.put(R.id.btn_action_like, 85);
        sViewsWithIds.put(R.id.btn_action_chat, 86);
        sViewsWithIds.put(R.id.btn_action_spark, 87);
        sViewsWithIds.put(R.id.btn_action_next, 88);
        sViewsWithIds.put(R.id.tv_action_bottom, 89);
        sViewsWithIds.put(R.id.pb_loading, 90);
        sViewsWithIds.put(R.id.notification, 91);
        sViewsWithIds.put(R.id.pb_profile_completion, 92);
        sViewsWithIds.put(R.id.notification_imageView, 93);
        sViewsWithIds.put(R.id.notification_title, 94);
        // The highest slot used is 95, which is why the public constructor asks mapBindings for 96
        // slots.
        sViewsWithIds.put(R.id.notification_msg, 95);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three text and button pairs are held privately here because executeBindings writes the
     * overlay text and click listeners into them directly.
     */
    @NonNull
    private final android.widget.TextView mPhotoText1;
    @NonNull
    private final android.widget.Button mPhotoButton1;
    @NonNull
    private final android.widget.TextView mPhotoText2;
    @NonNull
    private final android.widget.Button mPhotoButton2;
    @NonNull
    private final android.widget.TextView mPhotoText3;
    @NonNull
    private final android.widget.Button mPhotoButton3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Entry point: the root must be the inflated layout whose tagged and id-listed views match the
     * slot tables above.
     */
    public FragmentMatchFeedProfileBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 96 slots. A view missing from this
        // layout leaves its slot null, which the casts in the private constructor pass on
        // unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Hands every slot to the parent type, then clears tags, wires the view stubs and creates
     * listeners before the first invalidation.
     */
    private FragmentMatchFeedProfileBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observed local fields, matching the ids 0 to 16 that
        // onFieldChange switches on and that executeBindings registers. The included action
        // layouts at slots 19 and 20 are bound only when present; every other slot is cast, null
        // or not.
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageButton) bindings[86]
            , (android.widget.ImageButton) bindings[85]
            , (android.widget.ImageButton) bindings[88]
            , (android.widget.ImageButton) bindings[87]
            , (androidx.appcompat.widget.AppCompatButton) bindings[74]
            , (androidx.appcompat.widget.AppCompatButton) bindings[76]
            , (androidx.appcompat.widget.AppCompatButton) bindings[67]
            , (androidx.appcompat.widget.AppCompatButton) bindings[68]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[20] != null ? co.dorsator.app.databinding.FloatingProfileActionsBinding.bind((android.view.View) bindings[20]) : null
            , (android.widget.ProgressBar) bindings[79]
            , bindings[19] != null ? co.dorsator.app.databinding.FloatingProfileActionsBinding.bind((android.view.View) bindings[19]) : null
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (co.dorsator.app.common.ShimmerView) bindings[23]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.cardview.widget.CardView) bindings[91]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[81]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.ProgressBar) bindings[90]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[92]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[73]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[78]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[39])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[57])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[59])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[61])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[63])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[65])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[41])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[43])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[45])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[47])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[49])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[51])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[53])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[55])
            );
        // Bound views are found through their tags during mapping; clearing the tags afterwards
        // leaves those views untagged.
        this.clActionsOverlay.setTag(null);
        this.clMain.setTag(null);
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
        // Slot 0 is the layout root itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text views and buttons sit at slots 12/13, 16/17 and 8/9; the numbers in the field
        // names do not follow slot order, so check the slot before changing the layout.
        this.mPhotoText1 = (android.widget.TextView) bindings[12];
        this.mPhotoText1.setTag(null);
        this.mPhotoButton1 = (android.widget.Button) bindings[13];
        this.mPhotoButton1.setTag(null);
        this.mPhotoText2 = (android.widget.TextView) bindings[16];
        this.mPhotoText2.setTag(null);
        this.mPhotoButton2 = (android.widget.Button) bindings[17];
        this.mPhotoButton2.setTag(null);
        // Overlay 3's text and button take slots 8 and 9, earlier than overlays 1 and 2.
        this.mPhotoText3 = (android.widget.TextView) bindings[8];
        this.mPhotoText3.setTag(null);
        this.mPhotoButton3 = (android.widget.Button) bindings[9];
        this.mPhotoButton3.setTag(null);
        // Each stub proxy is told its parent binding, so a binding created when the stub inflates
        // is tied to this one; executeBindings later runs those child bindings.
        this.vsFillerCard.setContainingBinding(this);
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
        // Stores this binding on the root view so the root can be mapped back to its binding.
        setRootTag(root);
        // listeners
        mCallback3 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Starts the first bind pass. At this point the all-ones field initializer has already
        // run, and invalidateAll replaces it with bit 18 alone.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 18 (0x40000) is part of every mask in executeBindings, so every
     * LiveData is read again and the click listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are dropped, which is harmless because
                // bit 18 already covers every block.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; bindings inside inflated view stubs are not
        // consulted here.
        synchronized(this) {
            // Any set bit, including the branch bits above 18 that only ever live in the local
            // copy, would count, but those never reach the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by name-less callers; it returns false so the caller can tell this
     * binding has no variable with that id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id of viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. A wrong type here throws ClassCastException at the cast.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel) variable);
        }
        else {
            // Unknown ids change nothing and schedule no rebind.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed. The next pass then reads every value as null, re-registers each
     * local id with null, and resets views to defaults (visibility 0, margin 21sdp).
     */
    public void setViewModel(@Nullable co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel ViewModel) {
        // The field is written outside the lock, but the dirty bit that makes the next pass read
        // it is set under the lock just after.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) is in every read mask (0x60000 plus one field bit), so a new model
            // makes the next pass fetch all seventeen LiveData objects again.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies property callbacks registered on this binding that the viewModel variable
        // changed.
        notifyPropertyChanged(92);
        // Schedules executeBindings; the dirty bits set above decide what it does.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under a local id reports a change. A true result
     * means a dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number equals the local id given to updateLiveDataRegistration and also the
        // dirty bit position; for example case 11 (shapeOverlayCode) sets 0x800, which is 1
        // shifted left 11.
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
        // Ids outside 0 to 16 are ignored and report no change.
        return false;
    }
    /**
     * Pattern shared by all seventeen handlers: only a whole-object change (BR._all, the id used
     * for LiveData updates) marks the field's bit; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelShapeAppearanceOverlay3(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 covers shapeAppearanceOverlay3, which executeBindings applies to
                    // ivProfilePic3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives the visibility of all three photo overlay rows together.
     */
    private boolean onChangeViewModelPhotoOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPhotoOverlayVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORed in so changes from several LiveData before the next pass are all kept.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 sets the background of the second overlay row.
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
     * Bit 3 carries the first picture's aspect-ratio pair.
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
    /**
     * Bit 4 belongs to the fifth picture's aspect ratio; bit positions follow the local ids, not
     * the picture numbers.
     */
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
     * Bit 5 covers the second picture's shape overlay.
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
    /**
     * Bit 6 sets the first overlay row's background.
     */
    private boolean onChangeViewModelPhotoOverlay1(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPhotoOverlay1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 carries the second picture's aspect ratio.
     */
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
     * Bit 8 covers the fifth picture's shape overlay.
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
     * Bit 9 covers the first picture's shape overlay.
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
    /**
     * Bit 10 carries the third picture's aspect ratio.
     */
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
     * Bit 11 is the only input to the name row's start margin; when it is set, executeBindings
     * recomputes the margin from the shape code.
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
     * Bit 12 updates the same string in all three overlay text views.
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
    /**
     * Bit 13 covers the fourth picture's shape overlay.
     */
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
     * Bit 14 sets the gradient view's background.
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
    /**
     * Bit 15 sets the third overlay row's background.
     */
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
     * Bit 16 carries the fourth picture's aspect ratio, the last observed field.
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
     * Applies pending changes. Bits 0 to 18 arrive from the field; bits 19 to 26 are set only in
     * the local copy, to carry the shape-code decisions from one step to the next within a pass.
     */
    @Override
    protected void executeBindings() {
        // The local copy lets the pass add branch bits without touching the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step in this pass uses the same model even if setViewModel runs
        // meanwhile.
        co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel viewModel = mViewModel;
        // Each LiveData and its value start as null, so a missing model, a missing LiveData or an
        // unset value all reach the views as null.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay1 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay2 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay2GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay3 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay4 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay4GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay5 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay5GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPhotoOverlayVisibility = null;
        java.lang.Integer viewModelPhotoOverlayVisibilityGetValue = null;
        // Unboxed integers default to 0 when their block does not run or the value is null.
        int viewModelPhotoOverlayVisibilitySafeUnbox = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPhotoOverlay1 = null;
        android.graphics.drawable.Drawable viewModelPhotoOverlay1GetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPhotoOverlay2 = null;
        android.graphics.drawable.Drawable viewModelPhotoOverlay2GetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPhotoOverlay3 = null;
        android.graphics.drawable.Drawable viewModelPhotoOverlay3GetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelProfilePhotoGradient = null;
        android.graphics.drawable.Drawable viewModelProfilePhotoGradientGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio1 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio1GetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio2 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio2GetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio3 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio3GetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio4 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio4GetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio5 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio5GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoOverlayText = null;
        java.lang.String viewModelPhotoOverlayTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeOverlayCode = null;
        java.lang.Integer viewModelShapeOverlayCodeGetValue = null;
        int viewModelShapeOverlayCodeSafeUnbox = 0;
        boolean shapeCodeOne = false;
        boolean shapeCodeTwo = false;
        boolean shapeCodeTwoOrFive = false;
        boolean shapeCodeThree = false;
        // In pixels, as returned by getDimension; it stays 0 only on passes where bit 11 and bits
        // 17 and 18 are all clear, and then it is not applied.
        float nameMarginStart = 0;

        // 0x7ffff is bits 0 to 18, so this skips all reads when nothing observed, the model, or a
        // full invalidation is dirty.
        if (((dirtyFlags & 0x7ffffL) != 0)) {


                // 0x60001 is bit 17 (new model) plus bit 18 (full invalidation) plus bit 0 (this
                // LiveData), the mask pattern every read block uses.
                if (((dirtyFlags & 0x60001L) != 0)) {
                        // With no model, the LiveData stays null and is still passed to the
                        // registration below.
                        if (viewModel != null) {
                            // read ViewModel.shapeAppearanceOverlay3
                            viewModelShapeAppearanceOverlay3 = viewModel.getShapeAppearanceOverlay3();
                        }
                        // Registers this LiveData under local id 0, replacing whatever was
                        // observed under that id before; a null argument just drops the old
                        // observation. This keeps onFieldChange case 0 tied to the current model's
                        // object.
                        updateLiveDataRegistration(0, viewModelShapeAppearanceOverlay3);


                        // The value read here is whatever the LiveData holds now; an unset
                        // LiveData gives null.
                        if (viewModelShapeAppearanceOverlay3 != null) {
                            // read ViewModel.shapeAppearanceOverlay3.getValue()
                            viewModelShapeAppearanceOverlay3GetValue = viewModelShapeAppearanceOverlay3.getValue();
                        }
                }
                // Same read pattern for the overlay visibility, with one extra unboxing step.
                if (((dirtyFlags & 0x60002L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoOverlayVisibility
                            viewModelPhotoOverlayVisibility = viewModel.getPhotoOverlayVisibility();
                        }
                        // Local id 1, matching onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelPhotoOverlayVisibility);


                        // If the value is null, safeUnbox below yields 0, which setVisibility
                        // treats as VISIBLE, so the overlays show when no value is set.
                        if (viewModelPhotoOverlayVisibility != null) {
                            // read ViewModel.photoOverlayVisibility.getValue()
                            viewModelPhotoOverlayVisibilityGetValue = viewModelPhotoOverlayVisibility.getValue();
                        }


                        // read safeUnbox(ViewModel.photoOverlayVisibility.getValue())
                        viewModelPhotoOverlayVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoOverlayVisibilityGetValue);
                }
                // Local id 2 feeds the second overlay row's background.
                if (((dirtyFlags & 0x60004L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoOverlay2
                            viewModelPhotoOverlay2 = viewModel.getPhotoOverlay2();
                        }
                        updateLiveDataRegistration(2, viewModelPhotoOverlay2);


                        if (viewModelPhotoOverlay2 != null) {
                            // read ViewModel.photoOverlay2.getValue()
                            viewModelPhotoOverlay2GetValue = viewModelPhotoOverlay2.getValue();
                        }
                }
                // Local id 3; the aspect ratio stays a Pair of two Floats and is handed on as is,
                // possibly null.
                if (((dirtyFlags & 0x60008L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoAspectRatio1
                            viewModelPhotoAspectRatio1 = viewModel.getPhotoAspectRatio1();
                        }
                        updateLiveDataRegistration(3, viewModelPhotoAspectRatio1);


                        if (viewModelPhotoAspectRatio1 != null) {
                            // read ViewModel.photoAspectRatio1.getValue()
                            viewModelPhotoAspectRatio1GetValue = viewModelPhotoAspectRatio1.getValue();
                        }
                }
                // Local id 4 feeds ivProfilePic5, not ivProfilePic4.
                if (((dirtyFlags & 0x60010L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoAspectRatio5
                            viewModelPhotoAspectRatio5 = viewModel.getPhotoAspectRatio5();
                        }
                        updateLiveDataRegistration(4, viewModelPhotoAspectRatio5);


                        if (viewModelPhotoAspectRatio5 != null) {
                            // read ViewModel.photoAspectRatio5.getValue()
                            viewModelPhotoAspectRatio5GetValue = viewModelPhotoAspectRatio5.getValue();
                        }
                }
                // Local id 5 feeds the second picture's shape overlay.
                if (((dirtyFlags & 0x60020L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.shapeAppearanceOverlay2
                            viewModelShapeAppearanceOverlay2 = viewModel.getShapeAppearanceOverlay2();
                        }
                        updateLiveDataRegistration(5, viewModelShapeAppearanceOverlay2);


                        if (viewModelShapeAppearanceOverlay2 != null) {
                            // read ViewModel.shapeAppearanceOverlay2.getValue()
                            viewModelShapeAppearanceOverlay2GetValue = viewModelShapeAppearanceOverlay2.getValue();
                        }
                }
                // Local id 6 feeds the first overlay row's background.
                if (((dirtyFlags & 0x60040L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoOverlay1
                            viewModelPhotoOverlay1 = viewModel.getPhotoOverlay1();
                        }
                        updateLiveDataRegistration(6, viewModelPhotoOverlay1);


                        if (viewModelPhotoOverlay1 != null) {
                            // read ViewModel.photoOverlay1.getValue()
                            viewModelPhotoOverlay1GetValue = viewModelPhotoOverlay1.getValue();
                        }
                }
                // Local id 7 feeds the second picture's aspect ratio.
                if (((dirtyFlags & 0x60080L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoAspectRatio2
                            viewModelPhotoAspectRatio2 = viewModel.getPhotoAspectRatio2();
                        }
                        updateLiveDataRegistration(7, viewModelPhotoAspectRatio2);


                        if (viewModelPhotoAspectRatio2 != null) {
                            // read ViewModel.photoAspectRatio2.getValue()
                            viewModelPhotoAspectRatio2GetValue = viewModelPhotoAspectRatio2.getValue();
                        }
                }
                // Local id 8 feeds the fifth picture's shape overlay.
                if (((dirtyFlags & 0x60100L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.shapeAppearanceOverlay5
                            viewModelShapeAppearanceOverlay5 = viewModel.getShapeAppearanceOverlay5();
                        }
                        updateLiveDataRegistration(8, viewModelShapeAppearanceOverlay5);


                        if (viewModelShapeAppearanceOverlay5 != null) {
                            // read ViewModel.shapeAppearanceOverlay5.getValue()
                            viewModelShapeAppearanceOverlay5GetValue = viewModelShapeAppearanceOverlay5.getValue();
                        }
                }
                // Local id 9 feeds the first picture's shape overlay.
                if (((dirtyFlags & 0x60200L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.shapeAppearanceOverlay1
                            viewModelShapeAppearanceOverlay1 = viewModel.getShapeAppearanceOverlay1();
                        }
                        updateLiveDataRegistration(9, viewModelShapeAppearanceOverlay1);


                        if (viewModelShapeAppearanceOverlay1 != null) {
                            // read ViewModel.shapeAppearanceOverlay1.getValue()
                            viewModelShapeAppearanceOverlay1GetValue = viewModelShapeAppearanceOverlay1.getValue();
                        }
                }
                // Local id 10 feeds the third picture's aspect ratio.
                if (((dirtyFlags & 0x60400L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoAspectRatio3
                            viewModelPhotoAspectRatio3 = viewModel.getPhotoAspectRatio3();
                        }
                        updateLiveDataRegistration(10, viewModelPhotoAspectRatio3);


                        if (viewModelPhotoAspectRatio3 != null) {
                            // read ViewModel.photoAspectRatio3.getValue()
                            viewModelPhotoAspectRatio3GetValue = viewModelPhotoAspectRatio3.getValue();
                        }
                }
                // The shape code chooses the name row's start margin through a chain of tests;
                // this first step decides whether the code is 1, with null unboxed to 0 and so not
                // 1.
                if (((dirtyFlags & 0x60800L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.shapeOverlayCode
                            viewModelShapeOverlayCode = viewModel.getShapeOverlayCode();
                        }
                        updateLiveDataRegistration(11, viewModelShapeOverlayCode);


                        if (viewModelShapeOverlayCode != null) {
                            // read ViewModel.shapeOverlayCode.getValue()
                            viewModelShapeOverlayCodeGetValue = viewModelShapeOverlayCode.getValue();
                        }


                        // read safeUnbox(ViewModel.shapeOverlayCode.getValue())
                        viewModelShapeOverlayCodeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeOverlayCodeGetValue);
                            // read safeUnbox(ViewModel.shapeOverlayCode.getValue()) == 1
                            shapeCodeOne = (viewModelShapeOverlayCodeSafeUnbox) == (1);
                    // Records the first decision in the local flags: bit 24 for code 1, bit 23 for
                    // any other code, which starts the chain below.
                    if((dirtyFlags & 0x60800L) != 0) {
                        if(shapeCodeOne) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                // Bit 23 (0x800000) is set only when bit 11, 17 or 18 was dirty
                                // and the code is not 1, so every later shape step is skipped on
                                // passes that leave the code alone.
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // Local id 12 supplies the one string shown in all three overlays.
                if (((dirtyFlags & 0x61000L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoOverlayText
                            viewModelPhotoOverlayText = viewModel.getPhotoOverlayText();
                        }
                        updateLiveDataRegistration(12, viewModelPhotoOverlayText);


                        if (viewModelPhotoOverlayText != null) {
                            // read ViewModel.photoOverlayText.getValue()
                            viewModelPhotoOverlayTextGetValue = viewModelPhotoOverlayText.getValue();
                        }
                }
                // Local id 13 feeds the fourth picture's shape overlay.
                if (((dirtyFlags & 0x62000L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.shapeAppearanceOverlay4
                            viewModelShapeAppearanceOverlay4 = viewModel.getShapeAppearanceOverlay4();
                        }
                        updateLiveDataRegistration(13, viewModelShapeAppearanceOverlay4);


                        if (viewModelShapeAppearanceOverlay4 != null) {
                            // read ViewModel.shapeAppearanceOverlay4.getValue()
                            viewModelShapeAppearanceOverlay4GetValue = viewModelShapeAppearanceOverlay4.getValue();
                        }
                }
                // Local id 14 feeds the gradient background.
                if (((dirtyFlags & 0x64000L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.profilePhotoGradient
                            viewModelProfilePhotoGradient = viewModel.getProfilePhotoGradient();
                        }
                        updateLiveDataRegistration(14, viewModelProfilePhotoGradient);


                        if (viewModelProfilePhotoGradient != null) {
                            // read ViewModel.profilePhotoGradient.getValue()
                            viewModelProfilePhotoGradientGetValue = viewModelProfilePhotoGradient.getValue();
                        }
                }
                // Local id 15 feeds the third overlay row's background.
                if (((dirtyFlags & 0x68000L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoOverlay3
                            viewModelPhotoOverlay3 = viewModel.getPhotoOverlay3();
                        }
                        updateLiveDataRegistration(15, viewModelPhotoOverlay3);


                        if (viewModelPhotoOverlay3 != null) {
                            // read ViewModel.photoOverlay3.getValue()
                            viewModelPhotoOverlay3GetValue = viewModelPhotoOverlay3.getValue();
                        }
                }
                // 0x70000 is bits 16, 17 and 18; local id 16 feeds the fourth picture's aspect
                // ratio.
                if (((dirtyFlags & 0x70000L) != 0)) {
                        if (viewModel != null) {
                            // read ViewModel.photoAspectRatio4
                            viewModelPhotoAspectRatio4 = viewModel.getPhotoAspectRatio4();
                        }
                        updateLiveDataRegistration(16, viewModelPhotoAspectRatio4);


                        if (viewModelPhotoAspectRatio4 != null) {
                            // read ViewModel.photoAspectRatio4.getValue()
                            viewModelPhotoAspectRatio4GetValue = viewModelPhotoAspectRatio4.getValue();
                        }
                }
        }
        // Runs only when the code is known not to be 1; it now tests for 2.
        if ((dirtyFlags & 0x800000L) != 0) {

                // Calls the same getter as the block above and re-registers it under local id 11,
                // so the observed object and the unboxed code are the same as before.
                if(viewModel != null) {
                    // read ViewModel.shapeOverlayCode
                    viewModelShapeOverlayCode = viewModel.getShapeOverlayCode();
                }
                    updateLiveDataRegistration(11, viewModelShapeOverlayCode);


                // A null LiveData or value gives code 0 after unboxing, which fails every test
                // below and ends at the 21sdp default.
                if (viewModelShapeOverlayCode != null) {
                    // read ViewModel.shapeOverlayCode.getValue()
                    viewModelShapeOverlayCodeGetValue = viewModelShapeOverlayCode.getValue();
                }


                // read safeUnbox(ViewModel.shapeOverlayCode.getValue())
                viewModelShapeOverlayCodeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeOverlayCodeGetValue);
                    // read safeUnbox(ViewModel.shapeOverlayCode.getValue()) == 2
                    shapeCodeTwo = (viewModelShapeOverlayCodeSafeUnbox) == (2);
            // Bit 22 marks code 2 and bit 21 marks any other code; only bit 21 leads to the test
            // for 5.
            if((dirtyFlags & 0x800000L) != 0) {
                if(shapeCodeTwo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // Reached only for codes other than 1 and 2; checks whether the code is 5.
        if (((dirtyFlags & 0x200000L) != 0)) {

                    // read safeUnbox(ViewModel.shapeOverlayCode.getValue()) == 5
                    shapeCodeTwoOrFive = (viewModelShapeOverlayCodeSafeUnbox) == (5);
        }
        // Merges the two tests into one flag: true when the code is 2 or 5.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read safeUnbox(ViewModel.shapeOverlayCode.getValue()) == 2 || safeUnbox(ViewModel.shapeOverlayCode.getValue()) == 5
                if (shapeCodeTwo) {
                        // Code 2 skipped the test for 5 above, so it is folded in here.
                        shapeCodeTwoOrFive = true;
                }
                if((dirtyFlags & 0x800000L) != 0) {
                        // Bit 26 marks code 2 or 5; bit 25 marks the codes left over, which go on
                        // to the test for 3.
                        if(shapeCodeTwoOrFive) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
        }
        // Reached only for codes other than 1, 2 and 5.
        if (((dirtyFlags & 0x2000000L) != 0)) {

                    // read safeUnbox(ViewModel.shapeOverlayCode.getValue()) == 3
                    shapeCodeThree = (viewModelShapeOverlayCodeSafeUnbox) == (3);
                    if((dirtyFlags & 0x2000000L) != 0) {
                            if(shapeCodeThree) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                    }


                    // Code 3 gets 66sdp; every other remaining code gets 21sdp. Example: code 4,
                    // or a null code unboxed to 0, fails all four tests and ends at 21sdp.
                    if (!shapeCodeThree) {
                        // read @dimen/_21sdp
                        nameMarginStart = llName.getResources().getDimension(com.intuit.sdp.R.dimen._21sdp);
                    }
                    else {
                        // read @dimen/_66sdp
                        nameMarginStart = llName.getResources().getDimension(com.intuit.sdp.R.dimen._66sdp);
                    }
        }
        // Codes 2 and 5 get 36sdp. This block runs after the 66sdp/21sdp step, but that step never
        // runs for these codes.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (shapeCodeTwoOrFive) {

                    // read @dimen/_36sdp
                    nameMarginStart = llName.getResources().getDimension(com.intuit.sdp.R.dimen._36sdp);
            }
        }
        // Code 1 gets 6sdp. Final mapping: 1 gives 6sdp, 2 or 5 give 36sdp, 3 gives 66sdp,
        // anything else 21sdp. Trace for 5: not 1 so bit 23; not 2 so bit 21; equals 5 so the flag
        // is true; bit 26 set; the 36sdp branch applies.
        if (((dirtyFlags & 0x60800L) != 0)) {
                    if (shapeCodeOne) {
                        // read @dimen/_6sdp
                        nameMarginStart = llName.getResources().getDimension(com.intuit.sdp.R.dimen._6sdp);
                    }
        }
        // Each write step below runs under the same mask as its read step, so a view is touched
        // only when its source or the model changed, or on a full invalidation.
        if ((dirtyFlags & 0x64000L) != 0) {

                // A null gradient value is passed on, which clears the view's background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPhotoGradient, viewModelProfilePhotoGradientGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

                // The aspect-ratio pair for picture 1 comes from local id 3, even when it is null.
                co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic1, viewModelPhotoAspectRatio1GetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

                // Picture 1's shape overlay comes from local id 9.
                co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic1, viewModelShapeAppearanceOverlay1GetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

                // Picture 2's aspect ratio comes from local id 7.
                co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic2, viewModelPhotoAspectRatio2GetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

                // Picture 2's shape overlay comes from local id 5.
                co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic2, viewModelShapeAppearanceOverlay2GetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

                // Picture 3's aspect ratio comes from local id 10.
                co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic3, viewModelPhotoAspectRatio3GetValue);
        }
        // Picture 3's shape overlay comes from local id 0, the first bit.
        if ((dirtyFlags & 0x60001L) != 0) {

                co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic3, viewModelShapeAppearanceOverlay3GetValue);
        }
        // Picture 4's aspect ratio comes from local id 16.
        if ((dirtyFlags & 0x70000L) != 0) {

                co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic4, viewModelPhotoAspectRatio4GetValue);
        }
        // Picture 4's shape overlay comes from local id 13.
        if ((dirtyFlags & 0x62000L) != 0) {

                co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic4, viewModelShapeAppearanceOverlay4GetValue);
        }
        // Picture 5's aspect ratio comes from local id 4.
        if ((dirtyFlags & 0x60010L) != 0) {

                co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic5, viewModelPhotoAspectRatio5GetValue);
        }
        // Picture 5's shape overlay comes from local id 8.
        if ((dirtyFlags & 0x60100L) != 0) {

                co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic5, viewModelShapeAppearanceOverlay5GetValue);
        }
        // Uses the margin chosen by the shape-code chain; this mask matches the one that started
        // the chain, so the value is always computed before it is applied.
        if ((dirtyFlags & 0x60800L) != 0) {

                co.dorsator.app.common.BindingAdapters.marginStart(this.llName, nameMarginStart, null);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

                // The first overlay row's background comes from local id 6.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay1, viewModelPhotoOverlay1GetValue);
        }
        // One visibility value drives all three overlay rows, so they always show or hide
        // together.
        if ((dirtyFlags & 0x60002L) != 0) {

                this.llPhotoOverlay1.setVisibility(viewModelPhotoOverlayVisibilitySafeUnbox);
                this.llPhotoOverlay2.setVisibility(viewModelPhotoOverlayVisibilitySafeUnbox);
                this.llPhotoOverlay3.setVisibility(viewModelPhotoOverlayVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

                // The second overlay row's background comes from local id 2.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay2, viewModelPhotoOverlay2GetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

                // The third overlay row's background comes from local id 15.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay3, viewModelPhotoOverlay3GetValue);
        }
        // One string goes to all three overlay text views.
        if ((dirtyFlags & 0x61000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhotoText1, viewModelPhotoOverlayTextGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhotoText2, viewModelPhotoOverlayTextGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhotoText3, viewModelPhotoOverlayTextGetValue);
        }
        // Only a full invalidation attaches the listeners. They never change, so a new model alone
        // does not reattach them, and their clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Button 1 is given id 2, button 2 id 3 and button 3 id 1; every id runs the same
            // action, so this mix-up does not change behavior.
            this.mPhotoButton1.setOnClickListener(mCallback2);
            this.mPhotoButton2.setOnClickListener(mCallback3);
            this.mPhotoButton3.setOnClickListener(mCallback1);
        }
            // Runs pending work on each view stub's binding once the stub has been inflated;
            // before that getBinding is null and the stub is skipped. These calls run on every
            // pass, whatever flags are set.
            if (vsFillerCard.getBinding() != null) {
                executeBindingsOn(vsFillerCard.getBinding());
            }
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
    /**
     * Receives the sourceId given to each listener in the constructor; the clicked view argument
     * is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is attached to the third photo button.
            case 1: {
                // localize variables for thread safety
                co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel viewModel = mViewModel;
                // Holding the model in a local means the null test and the call use the same
                // object even if setViewModel runs in between.
                boolean viewModelJavaLangObjectNull = false;



                // With no model, a click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Each of the three ids ends in this same call.
                    viewModel.onAddPhotosClick();
                }
                break;
            }
            // Id 2 is attached to the first photo button and behaves the same as id 1.
            case 2: {
                // localize variables for thread safety
                co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddPhotosClick();
                }
                break;
            }
            // Id 3 is attached to the second photo button and behaves the same as id 1.
            case 3: {
                // localize variables for thread safety
                co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Identical to cases 1 and 2, so which button was pressed is not passed to the
                    // model.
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
    flag mapping end*/
}
