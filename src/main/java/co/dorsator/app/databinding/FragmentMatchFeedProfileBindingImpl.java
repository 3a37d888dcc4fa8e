/*
 * Binds the match-feed profile layout to a MatchFeedProfileViewModel. The constructor turns the 96
 * views the layout yields into typed fields, and executeBindings copies the model's LiveData
 * values into five profile photos, three photo overlays (background, visibility, text), a gradient
 * view and one container's start margin. All pending work lives in the bit mask mDirtyFlags:
 * setViewModel, invalidateAll and the LiveData change handlers set bits under the object lock, and
 * executeBindings takes and clears them, then reads, re-observes and applies only what those bits
 * name. The shape overlay code is turned into extra bits, kept only in a local copy of the mask,
 * that choose one of four margin dimensions. Three buttons share one click path through
 * _internalCallbackOnClick. Each pass ends by running the bindings of any ViewStub that has been
 * inflated.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the callback Listener so the three numbered OnClickListener instances built in the
 * constructor can route every click back into _internalCallbackOnClick with their number.
 */
public class FragmentMatchFeedProfileBindingImpl extends FragmentMatchFeedProfileBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes stays null, so the two floating action layouts at slots 19 and 20 are located
     * through sViewsWithIds like plain views and are wrapped by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives a fixed slot in the bindings array to each view that has an id but no binding
     * expression; slots 0 to 18 are already taken by the views that carry binding expressions, so
     * these entries begin at 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs one id with one slot, and the highest slot, 95, is why the public
        // constructor asks mapBindings for 96 entries; adding an id here needs a new slot, a
        // larger size and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dummy_action_btns, 19);
        sViewsWithIds.put(R.id.floating_action_btns, 20);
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
        sViewsWithIds.put(R.id.notification_msg, 95);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One of three text views, at slots 8, 12 and 16, that all receive the same photoOverlayText
     * value in one block of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * One of three buttons, at slots 9, 13 and 17, whose clicks all end in onAddPhotosClick; this
     * one is given mCallback2.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * Text view at slot 16, written together with mboundView8 and mboundView12 whenever flag 12,
     * 17 or 18 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Button at slot 17, wired to mCallback3 in the first pass after invalidateAll.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Linear layout at slot 4 whose start margin is derived from shapeOverlayCode; its own
     * resources also supply each of the four candidate dimensions.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Third overlay text view, at slot 8, sharing its value with mboundView12 and mboundView16.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Button at slot 9, wired to mCallback1; like its two siblings it is attached only when flag
     * 18 is set.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listeners tagged 1, 2 and 3 each forward to _internalCallbackOnClick with their tag; they
     * are created once in the constructor and attached to their buttons only in a pass with flag
     * 18 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree once and fills a 96-slot array: slot 0 is the outer
     * ConstraintLayout, 1 to 18 the views with expressions and 19 to 95 the ids listed above; a
     * slot stays null when its view is not found, and the filled array goes to the private
     * constructor.
     */
    public FragmentMatchFeedProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 96 must stay one more than the highest slot used, 95, or the highest entries would
        // have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the base binding in the order its
     * constructor declares, then clears tags, keeps the extra views, links the stubs, builds the
     * listeners and schedules the first pass, in that order.
     */
    private FragmentMatchFeedProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the count of observed LiveData slots, matching the ids 0 to 16 used by
        // updateLiveDataRegistration and onFieldChange; slots 19 and 20 become
        // FloatingProfileActionsBinding only if their view was found, else null, and each ViewStub
        // is wrapped in a ViewStubProxy so its layout can still be bound once inflated.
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
            , bindings[19] != null ? FloatingProfileActionsBinding.bind((android.view.View) bindings[19]) : null
            , (android.widget.ProgressBar) bindings[79]
            , bindings[20] != null ? FloatingProfileActionsBinding.bind((android.view.View) bindings[20]) : null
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
            , null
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
        // The tags of the views with expressions are cleared once those views have been mapped, so
        // the markers used to find them do not stay on the views.
        this.clActionsOverlay.setTag(null);
        this.clMain.setTag(null);
        this.ivPhotoGradient.setTag(null);
        this.ivProfilePic1.setTag(null);
        this.ivProfilePic2.setTag(null);
        this.ivProfilePic3.setTag(null);
        this.ivProfilePic4.setTag(null);
        this.ivProfilePic5.setTag(null);
        this.llPhotoOverlay1.setTag(null);
        this.llPhotoOverlay2.setTag(null);
        this.llPhotoOverlay3.setTag(null);
        // Views written in executeBindings that have no field in the base class are kept here,
        // read from the same array and cleared of tags in the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Linking every stub proxy to this binding lets each stub's layout, once inflated, be
        // treated as a child; executeBindings then runs those child bindings at the end of every
        // pass.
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
        // Ties this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback3 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        // The numbers 1, 2 and 3 are the sourceId values switched on in _internalCallbackOnClick;
        // the fields are final and must be set here, before invalidateAll asks for the pass that
        // attaches them.
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Sets only flag 18, but since every LiveData mask also contains that bit, the first pass
        // reads and observes all 17 values and attaches the three click listeners.
        invalidateAll();
    }

    /**
     * Replaces the pending mask with flag 18 rather than ORing it in, dropping other set bits;
     * nothing is lost because every read and apply step in executeBindings is also gated on flag
     * 18. The lock is the same one held while executeBindings takes the mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only asks for a pass; the bits set above are consumed when executeBindings runs, not
        // here.
        requestRebind();
    }

    /**
     * Reports only this binding's own bits, read under the lock so a pass clearing them at the
     * same moment is seen whole; bindings of inflated ViewStubs are not consulted here.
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
     * Accepts only variable id 92, the same id setViewModel passes to notifyPropertyChanged, and
     * returns false for any other id without changing state. A non-null object that is not a
     * MatchFeedProfileViewModel makes the cast throw, while null passes and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new model, or null, marks every model-driven view for refresh in a single step
     * rather than per LiveData.
     */
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel ViewModel) {
        // The field is written before flag 17 is set, so the pass that sees the bit already reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 17 is part of every LiveData mask, together with flag 18 (0x60000), so a new
            // model makes the next pass re-read and re-register all 17 LiveData, replacing the
            // observers held on the old model's LiveData.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 92 changed, before the rebind that uses it
        // is scheduled.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, and slot N sets flag bit N, so slot 11, shapeOverlayCode, sets
     * 0x800. Returning true asks the base to schedule a pass; an unknown slot returns false and
     * nothing is rebound.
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
     * Each handler below reacts only to fieldId 0, the id a LiveData value change arrives with,
     * ORs its own bit into the mask under the lock and returns true; any other field id returns
     * false and leaves the mask as it was.
     */
    private boolean onChangeViewModelShapeAppearanceOverlay3(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This one bit drives the visibility of all three photo overlays at once.
     */
    private boolean onChangeViewModelPhotoOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPhotoOverlayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoOverlay2(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPhotoOverlay2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio1(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio5(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShapeAppearanceOverlay2(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoOverlay1(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPhotoOverlay1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio2(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShapeAppearanceOverlay5(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShapeAppearanceOverlay1(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio3(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x800 reruns the whole margin choice, because flags 19 to 26 are rebuilt from this
     * bit in every pass.
     */
    private boolean onChangeViewModelShapeOverlayCode(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeOverlayCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit refreshes all three overlay text views.
     */
    private boolean onChangeViewModelPhotoOverlayText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhotoOverlayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShapeAppearanceOverlay4(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShapeAppearanceOverlay4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drives only the background of ivPhotoGradient.
     */
    private boolean onChangeViewModelProfilePhotoGradient(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelProfilePhotoGradient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoOverlay3(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPhotoOverlay3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoAspectRatio4(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> ViewModelPhotoAspectRatio4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is due: snapshots the mask, reads and re-observes each LiveData whose
     * bit, flag 17 or flag 18 is set, derives the margin, and then writes only the views whose
     * masks match. Locals start as null, 0, 0.0f or false, so with no model every view receives
     * null, zero or the default margin.
     */
    @Override
    protected void executeBindings() {
        // Bits 19 to 26 of the flag mapping are ORed only into this local copy and are rebuilt
        // each pass from the shapeOverlayCode value; once the constructor has run, mDirtyFlags
        // itself only ever holds bits 0 to 18.
        long dirtyFlags = 0;
        // Taking and zeroing the mask under one lock means a change arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs at the same
        // time.
        co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel mViewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeAppearanceOverlay3 = null;
        java.lang.Integer viewModelShapeAppearanceOverlay3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPhotoOverlayVisibility = null;
        java.lang.Integer viewModelPhotoOverlayVisibilityGetValue = null;
        int viewModelPhotoOverlayVisibilityInt = 0;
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
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Float, java.lang.Float>> viewModelPhotoAspectRatio3 = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> viewModelPhotoAspectRatio3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShapeOverlayCode = null;
        java.lang.Integer viewModelShapeOverlayCodeGetValue = null;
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
        int shapeOverlayCode = 0;
        boolean shapeOverlayCodeIs1 = false;
        boolean shapeOverlayCodeIs2 = false;
        boolean shapeOverlayCodeIs5 = false;
        boolean shapeOverlayCodeIs2Or5 = false;
        boolean shapeOverlayCodeIs3 = false;
        float marginStartOther = 0.0f;
        float marginStartNot1 = 0.0f;
        float marginStartDimension = 0.0f;

        // 0x7ffff covers flags 0 to 18; when none is set every read and apply step is skipped, but
        // the stub child bindings at the end still run.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask below is one LiveData bit plus flags 17 and 18; 0x60001, for example,
            // fires for a change to shapeAppearanceOverlay3, a new model or a full invalidate.
            if (((dirtyFlags & 0x60001L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.shapeAppearanceOverlay3
                        viewModelShapeAppearanceOverlay3 = mViewModel.getShapeAppearanceOverlay3();
                    }
                    // Registration is updated even when the LiveData is null, so an observer on a
                    // LiveData from an earlier model is released rather than left attached.
                    updateLiveDataRegistration(0, viewModelShapeAppearanceOverlay3);


                    if (viewModelShapeAppearanceOverlay3 != null) {
                        // read viewModel.shapeAppearanceOverlay3.getValue()
                        viewModelShapeAppearanceOverlay3GetValue = viewModelShapeAppearanceOverlay3.getValue();
                    }
            }
            if (((dirtyFlags & 0x60002L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoOverlayVisibility
                        viewModelPhotoOverlayVisibility = mViewModel.getPhotoOverlayVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelPhotoOverlayVisibility);


                    // safeUnbox turns a null value into 0, which is View.VISIBLE, so with no model
                    // or no value yet the three overlays are shown.
                    if (viewModelPhotoOverlayVisibility != null) {
                        // read viewModel.photoOverlayVisibility.getValue()
                        viewModelPhotoOverlayVisibilityGetValue = viewModelPhotoOverlayVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.photoOverlayVisibility.getValue())
                    viewModelPhotoOverlayVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoOverlayVisibilityGetValue);
            }
            if (((dirtyFlags & 0x60004L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoOverlay2
                        viewModelPhotoOverlay2 = mViewModel.getPhotoOverlay2();
                    }
                    updateLiveDataRegistration(2, viewModelPhotoOverlay2);


                    if (viewModelPhotoOverlay2 != null) {
                        // read viewModel.photoOverlay2.getValue()
                        viewModelPhotoOverlay2GetValue = viewModelPhotoOverlay2.getValue();
                    }
            }
            // The aspect ratio Pair is handed to the adapter as read, null included when the model
            // or its value is missing.
            if (((dirtyFlags & 0x60008L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoAspectRatio1
                        viewModelPhotoAspectRatio1 = mViewModel.getPhotoAspectRatio1();
                    }
                    updateLiveDataRegistration(3, viewModelPhotoAspectRatio1);


                    if (viewModelPhotoAspectRatio1 != null) {
                        // read viewModel.photoAspectRatio1.getValue()
                        viewModelPhotoAspectRatio1GetValue = viewModelPhotoAspectRatio1.getValue();
                    }
            }
            if (((dirtyFlags & 0x60010L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoAspectRatio5
                        viewModelPhotoAspectRatio5 = mViewModel.getPhotoAspectRatio5();
                    }
                    updateLiveDataRegistration(4, viewModelPhotoAspectRatio5);


                    if (viewModelPhotoAspectRatio5 != null) {
                        // read viewModel.photoAspectRatio5.getValue()
                        viewModelPhotoAspectRatio5GetValue = viewModelPhotoAspectRatio5.getValue();
                    }
            }
            if (((dirtyFlags & 0x60020L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.shapeAppearanceOverlay2
                        viewModelShapeAppearanceOverlay2 = mViewModel.getShapeAppearanceOverlay2();
                    }
                    updateLiveDataRegistration(5, viewModelShapeAppearanceOverlay2);


                    if (viewModelShapeAppearanceOverlay2 != null) {
                        // read viewModel.shapeAppearanceOverlay2.getValue()
                        viewModelShapeAppearanceOverlay2GetValue = viewModelShapeAppearanceOverlay2.getValue();
                    }
            }
            if (((dirtyFlags & 0x60040L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoOverlay1
                        viewModelPhotoOverlay1 = mViewModel.getPhotoOverlay1();
                    }
                    updateLiveDataRegistration(6, viewModelPhotoOverlay1);


                    if (viewModelPhotoOverlay1 != null) {
                        // read viewModel.photoOverlay1.getValue()
                        viewModelPhotoOverlay1GetValue = viewModelPhotoOverlay1.getValue();
                    }
            }
            if (((dirtyFlags & 0x60080L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoAspectRatio2
                        viewModelPhotoAspectRatio2 = mViewModel.getPhotoAspectRatio2();
                    }
                    updateLiveDataRegistration(7, viewModelPhotoAspectRatio2);


                    if (viewModelPhotoAspectRatio2 != null) {
                        // read viewModel.photoAspectRatio2.getValue()
                        viewModelPhotoAspectRatio2GetValue = viewModelPhotoAspectRatio2.getValue();
                    }
            }
            if (((dirtyFlags & 0x60100L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.shapeAppearanceOverlay5
                        viewModelShapeAppearanceOverlay5 = mViewModel.getShapeAppearanceOverlay5();
                    }
                    updateLiveDataRegistration(8, viewModelShapeAppearanceOverlay5);


                    if (viewModelShapeAppearanceOverlay5 != null) {
                        // read viewModel.shapeAppearanceOverlay5.getValue()
                        viewModelShapeAppearanceOverlay5GetValue = viewModelShapeAppearanceOverlay5.getValue();
                    }
            }
            if (((dirtyFlags & 0x60200L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.shapeAppearanceOverlay1
                        viewModelShapeAppearanceOverlay1 = mViewModel.getShapeAppearanceOverlay1();
                    }
                    updateLiveDataRegistration(9, viewModelShapeAppearanceOverlay1);


                    if (viewModelShapeAppearanceOverlay1 != null) {
                        // read viewModel.shapeAppearanceOverlay1.getValue()
                        viewModelShapeAppearanceOverlay1GetValue = viewModelShapeAppearanceOverlay1.getValue();
                    }
            }
            if (((dirtyFlags & 0x60400L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoAspectRatio3
                        viewModelPhotoAspectRatio3 = mViewModel.getPhotoAspectRatio3();
                    }
                    updateLiveDataRegistration(10, viewModelPhotoAspectRatio3);


                    if (viewModelPhotoAspectRatio3 != null) {
                        // read viewModel.photoAspectRatio3.getValue()
                        viewModelPhotoAspectRatio3GetValue = viewModelPhotoAspectRatio3.getValue();
                    }
            }
            // A null code unboxes to 0. This step splits on code 1: flag 22 for 1 and flag 21 for
            // any other value, both going only into the local copy.
            if (((dirtyFlags & 0x60800L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.shapeOverlayCode
                        viewModelShapeOverlayCode = mViewModel.getShapeOverlayCode();
                    }
                    updateLiveDataRegistration(11, viewModelShapeOverlayCode);


                    if (viewModelShapeOverlayCode != null) {
                        // read viewModel.shapeOverlayCode.getValue()
                        viewModelShapeOverlayCodeGetValue = viewModelShapeOverlayCode.getValue();
                    }


                    // read safeUnbox(viewModel.shapeOverlayCode.getValue())
                    shapeOverlayCode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeOverlayCodeGetValue);
                    // read (safeUnbox(viewModel.shapeOverlayCode.getValue())) == (1)
                    shapeOverlayCodeIs1 = shapeOverlayCode == 1;
                // The inner test repeats the outer one and holds here, so exactly one of flags 21
                // and 22 is set whenever the code was read.
                if((dirtyFlags & 0x60800L) != 0) {
                    if(shapeOverlayCodeIs1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // One text value, read once, is later written to the three overlay text views.
            if (((dirtyFlags & 0x61000L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoOverlayText
                        viewModelPhotoOverlayText = mViewModel.getPhotoOverlayText();
                    }
                    updateLiveDataRegistration(12, viewModelPhotoOverlayText);


                    if (viewModelPhotoOverlayText != null) {
                        // read viewModel.photoOverlayText.getValue()
                        viewModelPhotoOverlayTextGetValue = viewModelPhotoOverlayText.getValue();
                    }
            }
            if (((dirtyFlags & 0x62000L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.shapeAppearanceOverlay4
                        viewModelShapeAppearanceOverlay4 = mViewModel.getShapeAppearanceOverlay4();
                    }
                    updateLiveDataRegistration(13, viewModelShapeAppearanceOverlay4);


                    if (viewModelShapeAppearanceOverlay4 != null) {
                        // read viewModel.shapeAppearanceOverlay4.getValue()
                        viewModelShapeAppearanceOverlay4GetValue = viewModelShapeAppearanceOverlay4.getValue();
                    }
            }
            // Gradient drawable for ivPhotoGradient, applied as its background further down.
            if (((dirtyFlags & 0x64000L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.profilePhotoGradient
                        viewModelProfilePhotoGradient = mViewModel.getProfilePhotoGradient();
                    }
                    updateLiveDataRegistration(14, viewModelProfilePhotoGradient);


                    if (viewModelProfilePhotoGradient != null) {
                        // read viewModel.profilePhotoGradient.getValue()
                        viewModelProfilePhotoGradientGetValue = viewModelProfilePhotoGradient.getValue();
                    }
            }
            if (((dirtyFlags & 0x68000L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoOverlay3
                        viewModelPhotoOverlay3 = mViewModel.getPhotoOverlay3();
                    }
                    updateLiveDataRegistration(15, viewModelPhotoOverlay3);


                    if (viewModelPhotoOverlay3 != null) {
                        // read viewModel.photoOverlay3.getValue()
                        viewModelPhotoOverlay3GetValue = viewModelPhotoOverlay3.getValue();
                    }
            }
            // 0x70000 is flag 16 together with flags 17 and 18.
            if (((dirtyFlags & 0x70000L) != 0)) {

                    if (mViewModel != null) {
                        // read viewModel.photoAspectRatio4
                        viewModelPhotoAspectRatio4 = mViewModel.getPhotoAspectRatio4();
                    }
                    updateLiveDataRegistration(16, viewModelPhotoAspectRatio4);


                    if (viewModelPhotoAspectRatio4 != null) {
                        // read viewModel.photoAspectRatio4.getValue()
                        viewModelPhotoAspectRatio4GetValue = viewModelPhotoAspectRatio4.getValue();
                    }
            }
        }

        // Reached only when flag 21 was set above, that is when the code is not 1; it reads and
        // registers the same LiveData on slot 11 again and unboxes the same value.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (mViewModel != null) {
                    // read viewModel.shapeOverlayCode
                    viewModelShapeOverlayCode = mViewModel.getShapeOverlayCode();
                }
                updateLiveDataRegistration(11, viewModelShapeOverlayCode);


                if (viewModelShapeOverlayCode != null) {
                    // read viewModel.shapeOverlayCode.getValue()
                    viewModelShapeOverlayCodeGetValue = viewModelShapeOverlayCode.getValue();
                }


                // read safeUnbox(viewModel.shapeOverlayCode.getValue())
                shapeOverlayCode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShapeOverlayCodeGetValue);
                // read (safeUnbox(viewModel.shapeOverlayCode.getValue())) == (2)
                shapeOverlayCodeIs2 = shapeOverlayCode == 2;
            // Flag 24 marks code 2 and flag 23 every other value; only flag 23 leads on to the
            // test for 5.
            if((dirtyFlags & 0x200000L) != 0) {
                if(shapeOverlayCodeIs2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // With code 2, flag 23 is never set and shapeOverlayCodeIs5 keeps false, which does not
        // matter because shapeOverlayCodeIs2 already decides the or below.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read (safeUnbox(viewModel.shapeOverlayCode.getValue())) == (5)
                shapeOverlayCodeIs5 = shapeOverlayCode == 5;
        }
        // Flag 20 marks code 2 or 5 and flag 19 any other value than 1, 2 and 5, such as 0, 3 or
        // 4.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read code == 2 ? true : code == 5
                shapeOverlayCodeIs2Or5 = shapeOverlayCodeIs2 ? true : shapeOverlayCodeIs5;
            if((dirtyFlags & 0x200000L) != 0) {
                if(shapeOverlayCodeIs2Or5) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Only for codes other than 1, 2 and 5: code 3 picks _66sdp and every other value,
        // including 0 from a null code, picks _21sdp. getDimension returns the size in pixels as a
        // float.
        if (((dirtyFlags & 0x80000L) != 0)) {

                // read (safeUnbox(viewModel.shapeOverlayCode.getValue())) == (3)
                shapeOverlayCodeIs3 = shapeOverlayCode == 3;
            // Flag 26 marks code 3 and flag 25 any other remaining value; neither is tested again
            // below.
            if((dirtyFlags & 0x80000L) != 0) {
                if(shapeOverlayCodeIs3) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read code == 3 ? @dimen/_66sdp : @dimen/_21sdp
                marginStartOther = ((shapeOverlayCodeIs3) ? (mboundView4.getResources().getDimension(com.intuit.sdp.R.dimen._66sdp)) : (mboundView4.getResources().getDimension(com.intuit.sdp.R.dimen._21sdp)));
        }

        // Code 2 or 5 gives _36sdp; otherwise the result of the code 3 test is used. For code 5,
        // marginStartOther is never computed and stays 0.0f, but it is not picked either.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read (code == 2 || code == 5) ? @dimen/_36sdp : (code == 3 ? @dimen/_66sdp : @dimen/_21sdp)
                marginStartNot1 = ((shapeOverlayCodeIs2Or5) ? (mboundView4.getResources().getDimension(com.intuit.sdp.R.dimen._36sdp)) : (marginStartOther));
        }

        // Code 1 gives _6sdp, else marginStartNot1. Trace for code 3: flag 21 is set,
        // shapeOverlayCodeIs2 is false so flag 23, shapeOverlayCodeIs5 is false, the or is false
        // so flag 19, shapeOverlayCodeIs3 is true, so all three margins become _66sdp. Code 2
        // instead sets flag 24, skips the 5 test and ends on _36sdp.
        if (((dirtyFlags & 0x60800L) != 0)) {

                // read code == 1 ? @dimen/_6sdp : the margin for any other code
                marginStartDimension = ((shapeOverlayCodeIs1) ? (mboundView4.getResources().getDimension(com.intuit.sdp.R.dimen._6sdp)) : (marginStartNot1));
        }
        // From here values go to the views; each block uses the same mask as its read, so a view
        // is written only when its input changed, the model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPhotoGradient, viewModelProfilePhotoGradientGetValue);
        }
        // Each of the five profile images gets its own aspect ratio and shape overlay from its
        // numbered pair of LiveData, and a null value reaches the BindingAdapters methods as it
        // is.
        if ((dirtyFlags & 0x60008L) != 0) {

            co.dorsator.app.common.BindingAdapters.aspectRatio(this.ivProfilePic1, viewModelPhotoAspectRatio1GetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            co.dorsator.app.common.BindingAdapters.shapeOverlay(this.ivProfilePic1, viewModelShapeAppearanceOverlay1GetValue);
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
        // The three overlay layouts each take their background from their own numbered LiveData,
        // while their visibility comes from the single value below.
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay1, viewModelPhotoOverlay1GetValue);
        }
        // One unboxed visibility value is applied to all three overlays.
        if ((dirtyFlags & 0x60002L) != 0) {

            this.llPhotoOverlay1.setVisibility(viewModelPhotoOverlayVisibilityInt);
            this.llPhotoOverlay2.setVisibility(viewModelPhotoOverlayVisibilityInt);
            this.llPhotoOverlay3.setVisibility(viewModelPhotoOverlayVisibilityInt);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay2, viewModelPhotoOverlay2GetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPhotoOverlay3, viewModelPhotoOverlay3GetValue);
        }
        // The same text, possibly null, goes to all three overlay text views.
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPhotoOverlayTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPhotoOverlayTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhotoOverlayTextGetValue);
        }
        // Only flag 18 attaches the listeners, so they are set on the first pass and after
        // invalidateAll but not on model changes. Since a click reads mViewModel at that moment,
        // the listeners follow a new model without being set again.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.mboundView13.setOnClickListener(mCallback2);
            this.mboundView17.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback1);
        }
        // marginStartDimension is computed only under this same mask, so the value passed here is
        // the one derived in this pass, never a leftover default.
        if ((dirtyFlags & 0x60800L) != 0) {

            co.dorsator.app.common.BindingAdapters.marginStart(this.mboundView4, marginStartDimension, null);
        }
        // A stub's binding exists only after its ViewStub is inflated; every inflated one is
        // executed at the end of each pass, whether or not any of this binding's own bits were
        // set.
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
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the tag given to each listener in the constructor: 1 for mboundView9, 2 for
        // mboundView13, 3 for mboundView17. Each case reads mViewModel once into a local, so a
        // concurrent setViewModel cannot change it between the null test and the call, and a click
        // with no model does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddPhotosClick();
                }
                break;
            }
            // Same body as case 3: the button holding callback 1 also ends in onAddPhotosClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddPhotosClick();
                }
                break;
            }
            // Case 2 repeats the same null test and call; the three buttons differ only in which
            // listener they hold.
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel viewModel = mViewModel;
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
        flag 18 (0x40000L): click listeners
        flag 19 (0x80000L): shapeOverlayCode is not 1, 2 or 5
        flag 20 (0x100000L): shapeOverlayCode is 2 or 5
        flag 21 (0x200000L): shapeOverlayCode != 1
        flag 22 (0x400000L): shapeOverlayCode == 1
        flag 23 (0x800000L): shapeOverlayCode != 2
        flag 24 (0x1000000L): shapeOverlayCode == 2
        flag 25 (0x2000000L): shapeOverlayCode != 3
        flag 26 (0x4000000L): shapeOverlayCode == 3
    flag mapping end*/
}
