/*
 * Shows a BedroomLearnMoreViewModel on a "learn more" screen: an image, a colour code used as a
 * background tint, a title, a description, two tag texts, two visibility values and three click
 * actions. Each of the eight LiveData values has a local field id from 0 to 7 and a dirty bit from
 * 0x1 to 0x80. Bit 0x100 marks a new view model and 0x200 marks a full refresh. Observers,
 * setViewModel and invalidateAll set bits in mDirtyFlags under the instance lock and then request
 * a rebind. executeBindings later takes and clears those bits in one step, reads only the dirty
 * LiveData again, registers observers on them again, and writes only to views whose inputs
 * changed.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the click Listener interface so that the three callback objects can pass clicks back
 * to _internalCallbackOnClick with their numeric ids.
 */
public class FragmentBedroomLearnMoreBindingImpl extends FragmentBedroomLearnMoreBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout declares no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // mapBindings puts each view into one slot of a 19-entry array. Only the two guidelines
        // are found by view id, at slots 17 and 18, and the constructor passes those slots to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_1, 17);
        sViewsWithIds.put(R.id.gl_2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ImageView in slot 1. It receives click callback id 1, which calls onBackPressed.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the title, the same text as mboundView7.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the description, the same text as mboundView8.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Button in slot 12. It receives click callback id 2 and is shown or hidden by
     * desireVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    /**
     * Shown or hidden by archetypeVisibility, together with llContent and mboundView4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows archetypeTag1.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows archetypeTag2.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Gets its background tint from the colour code and its visibility from desireVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the imageRes drawable, the same image as mboundView5.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Gets its background tint from the colour code and its visibility from archetypeVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows the same imageRes value as mboundView3.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Follows desireVisibility, like mboundView2 and mboundView12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    /**
     * Callback id 2, attached to mboundView12, which calls onLearnMorePressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    /**
     * Callback id 3, attached to btnDiscoverMore, which calls onDiscoverMorePressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback305;

    public FragmentBedroomLearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots hold the bound views in 0 to 16 and the guidelines in 17 and 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBedroomLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observed LiveData fields and matches local field ids 0 to 7
        // in onFieldChange. The LinearLayouts in slots 13 and 9 and the two guidelines become the
        // superclass's named view fields.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each view's tag is cleared once the view is stored in its field, so the lookup markers
        // do not remain on the views.
        this.btnDiscoverMore.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding from that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback303 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // The ids 1, 2 and 3 given to the three listeners are the sourceId cases handled in
        // _internalCallbackOnClick.
        mCallback304 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback305 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        // This runs after the listeners are created because the first pass attaches them under bit
        // 0x200, which invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it. The assignment is enough because
                // every mask checked in executeBindings (0x3ff, 0x301 to 0x380, 0x302 and 0x200)
                // includes 0x200, so this single bit redraws every view and attaches the click
                // listeners again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // It reads under the same lock the writers use. Any nonzero bit means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted, the same id that setViewModel notifies. Any other id
        // returns false and leaves the bindings untouched. A value of the wrong type at id 92
        // throws ClassCastException at the cast.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every field mask from 0x301 to 0x380, so a new or null view
            // model makes the next pass read all eight LiveData and register on them again. With
            // null, the texts become null and each visibility unboxes to 0, which is View.VISIBLE.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the bindable property 92 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result means a
        // dirty bit was set and a rebind should follow. Ids outside 0 to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorCode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDesireVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelArchetypeTag2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelArchetypeVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelArchetypeTag1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageRes, int fieldId) {
        // These handlers react only to fieldId 0 and map slot n to bit 1 shifted left by n, so
        // slot 0 sets 0x1 and slot 7 sets 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorCode(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelColorCode, int fieldId) {
        // Slot 1 sets 0x2, which together with 0x300 forms the 0x302 colour mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Slot 2 sets 0x4, which drives both title views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesireVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDesireVisibility, int fieldId) {
        // Slot 4 sets 0x10, which drives all three desireVisibility views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchetypeTag2(androidx.lifecycle.LiveData<java.lang.String> ViewModelArchetypeTag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchetypeVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelArchetypeVisibility, int fieldId) {
        // Slot 6 sets 0x40, which drives all three archetypeVisibility views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchetypeTag1(androidx.lifecycle.LiveData<java.lang.String> ViewModelArchetypeTag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewModel call during the pass cannot
        // mix values from two models.
        co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageRes = null;
        java.lang.Integer viewModelImageResGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelColorCode = null;
        java.lang.Integer viewModelColorCodeGetValue = null;
        int viewModelColorCodeGetValueInt = 0;
        boolean viewModelColorCodeIsOne = false;
        boolean viewModelColorCodeIsTwo = false;
        boolean viewModelColorCodeIsThree = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesireVisibility = null;
        int viewModelDesireVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArchetypeTag2 = null;
        java.lang.String viewModelArchetypeTag2GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelArchetypeVisibility = null;
        int viewModelArchetypeVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArchetypeTag1 = null;
        java.lang.String viewModelArchetypeTag1GetValue = null;
        int mboundView2BackgroundColor = 0;
        int mboundView4BackgroundColor = 0;
        int mboundView2Tint = 0;
        int mboundView4Tint = 0;

        // 0x3ff covers every bit from 0x1 to 0x200: any LiveData change, a new view model or a
        // full refresh.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the imageRes bit plus 0x100 and 0x200. Each field block below uses the same
            // pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageRes
                        viewModelImageRes = viewModel.getImageRes();
                    }
                    // Registration runs even when the LiveData is null, so that observation of a
                    // previous view model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelImageRes);

                    if (viewModelImageRes != null) {
                        // read ViewModel.imageRes.getValue()
                        viewModelImageResGetValue = viewModelImageRes.getValue();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.colorCode
                        viewModelColorCode = viewModel.getColorCode();
                    }
                    // safeUnbox below turns a null value into 0. A missing colour code therefore
                    // fails the tests for 1, 2 and 3 and ends up yellow_white.
                    updateLiveDataRegistration(1, viewModelColorCode);

                    if (viewModelColorCode != null) {
                        // read ViewModel.colorCode.getValue()
                        viewModelColorCodeGetValue = viewModelColorCode.getValue();
                    }

                    // read safeUnbox(ViewModel.colorCode.getValue())
                    viewModelColorCodeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorCodeGetValue);

                    // read (safeUnbox(ViewModel.colorCode.getValue()) == 1)
                    viewModelColorCodeIsOne = (viewModelColorCodeGetValueInt) == (1);
                // The colour code is resolved through extra dirty bits above 0x400. These bits
                // exist only in the local copy and select which colour branches run later in this
                // pass.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelColorCodeIsOne) {
                            // 0x22000 marks code 1, and neither of its bits is tested for a
                            // background colour. Both background values therefore stay 0 and the
                            // tint uses pink_light instead.
                            dirtyFlags |= 0x22000L;
                    }
                    else {
                            // 0x11000 means the code is not 1. Bit 0x10000 drives mboundView2's
                            // colour and bit 0x1000 drives mboundView4's, and both lead to the
                            // test for 2.
                            dirtyFlags |= 0x11000L;
                    }
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(3, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read ViewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.desireVisibility
                        viewModelDesireVisibility = viewModel.getDesireVisibility();
                    }
                    // The Integer is used directly as a View visibility constant. A null LiveData
                    // or value unboxes to 0, which is View.VISIBLE.
                    updateLiveDataRegistration(4, viewModelDesireVisibility);

                    // read safeUnbox(ViewModel.desireVisibility.getValue())
                    viewModelDesireVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesireVisibility != null ? viewModelDesireVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.archetypeTag2
                        viewModelArchetypeTag2 = viewModel.getArchetypeTag2();
                    }
                    updateLiveDataRegistration(5, viewModelArchetypeTag2);

                    if (viewModelArchetypeTag2 != null) {
                        // read ViewModel.archetypeTag2.getValue()
                        viewModelArchetypeTag2GetValue = viewModelArchetypeTag2.getValue();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.archetypeVisibility
                        viewModelArchetypeVisibility = viewModel.getArchetypeVisibility();
                    }
                    // Same as desireVisibility: a null value unboxes to 0, so llContent,
                    // mboundView14 and mboundView4 become visible.
                    updateLiveDataRegistration(6, viewModelArchetypeVisibility);

                    // read safeUnbox(ViewModel.archetypeVisibility.getValue())
                    viewModelArchetypeVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArchetypeVisibility != null ? viewModelArchetypeVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.archetypeTag1
                        viewModelArchetypeTag1 = viewModel.getArchetypeTag1();
                    }
                    updateLiveDataRegistration(7, viewModelArchetypeTag1);

                    if (viewModelArchetypeTag1 != null) {
                        // read ViewModel.archetypeTag1.getValue()
                        viewModelArchetypeTag1GetValue = viewModelArchetypeTag1.getValue();
                    }
            }
        }
        // color code 1 tints pink, 2 desire orange, 3 secondary light, anything else yellow white
        if ((dirtyFlags & 0x11000L) != 0) {

                // The colour code LiveData and its value are read again here, so the result equals
                // what the 0x302 block read. Registration for slot 1 is repeated with the same
                // object.
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelColorCode2 = viewModelColorCode;
                if (viewModel != null) {
                    // read ViewModel.colorCode
                    viewModelColorCode2 = viewModel.getColorCode();
                }
                updateLiveDataRegistration(1, viewModelColorCode2);

                java.lang.Integer viewModelColorCode2GetValue = viewModelColorCodeGetValue;
                if (viewModelColorCode2 != null) {
                    // read ViewModel.colorCode.getValue()
                    viewModelColorCode2GetValue = viewModelColorCode2.getValue();
                }

                // read safeUnbox(ViewModel.colorCode.getValue())
                viewModelColorCodeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorCode2GetValue);

                // read (safeUnbox(ViewModel.colorCode.getValue()) == 2)
                viewModelColorCodeIsTwo = (viewModelColorCodeGetValueInt) == (2);
            // For mboundView2, a code of 2 sets 0x8000 (orange). Any other code sets 0x4000, which
            // goes on to the test for 3.
            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelColorCodeIsTwo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Same choice for mboundView4: 0x80000 for code 2, or 0x40000 for the test for 3.
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelColorCodeIsTwo) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0x44000 means at least one of the two views still needs the test for 3.
        if ((dirtyFlags & 0x44000L) != 0) {

                // read (safeUnbox(ViewModel.colorCode.getValue()) == 3)
                viewModelColorCodeIsThree = (viewModelColorCodeGetValueInt) == (3);
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewModelColorCodeIsThree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelColorCodeIsThree) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // For example, code 3 passes the tests for 1 and 2 as false and the test for 3 as
            // true, giving secondary_light. Code 5 fails all three tests and gives yellow_white.
            if ((dirtyFlags & 0x40000L) != 0) {
                mboundView4BackgroundColor = ((viewModelColorCodeIsThree) ? (getColorFromResource(mboundView4, R.color.secondary_light)) : (getColorFromResource(mboundView4, R.color.yellow_white)));
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                mboundView2BackgroundColor = ((viewModelColorCodeIsThree) ? (getColorFromResource(mboundView2, R.color.secondary_light)) : (getColorFromResource(mboundView2, R.color.yellow_white)));
            }
        }
        // If 0x10000 is clear, the code was 1 or the colour was not dirty, and the value is forced
        // to 0. For a code other than 2, the secondary_light or yellow_white value set above is
        // kept.
        if ((dirtyFlags & 0x10000L) != 0) {
            if(viewModelColorCodeIsTwo) {
                mboundView2BackgroundColor = getColorFromResource(mboundView2, R.color.desire_orange);
            }
        }
        else {
            mboundView2BackgroundColor = 0;
        }
        // Same rule for mboundView4, keyed on 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {
            if(viewModelColorCodeIsTwo) {
                mboundView4BackgroundColor = getColorFromResource(mboundView4, R.color.desire_orange);
            }
        }
        else {
            mboundView4BackgroundColor = 0;
        }
        // The tint is pink_light for code 1 and otherwise the computed colour. For example, code 2
        // sets 0x11000, then 0x8000 and 0x80000, so both views get desire_orange.
        if ((dirtyFlags & 0x302L) != 0) {
            mboundView4Tint = ((viewModelColorCodeIsOne) ? (getColorFromResource(mboundView4, R.color.pink_light)) : (mboundView4BackgroundColor));
            mboundView2Tint = ((viewModelColorCodeIsOne) ? (getColorFromResource(mboundView2, R.color.pink_light)) : (mboundView2BackgroundColor));
        }

        // Listeners are attached only on a full refresh. Each callback reads mViewModel at click
        // time, so a new view model needs no new listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnDiscoverMore.setOnClickListener(mCallback305);
            this.mboundView1.setOnClickListener(mCallback303);
            this.mboundView12.setOnClickListener(mCallback304);
        }
        // One visibility value controls llContent, mboundView14 and mboundView4 together.
        if ((dirtyFlags & 0x340L) != 0) {

            this.llContent.setVisibility(viewModelArchetypeVisibilityInt);
            this.mboundView14.setVisibility(viewModelArchetypeVisibilityInt);
            this.mboundView4.setVisibility(viewModelArchetypeVisibilityInt);
        }
        // The same title goes to two text views, mboundView10 and mboundView7.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDescriptionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDescriptionGetValue);
        }
        // One desireVisibility value controls the button mboundView12 and the layouts mboundView2
        // and mboundView6.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView12.setVisibility(viewModelDesireVisibilityInt);
            this.mboundView2.setVisibility(viewModelDesireVisibilityInt);
            this.mboundView6.setVisibility(viewModelDesireVisibilityInt);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelArchetypeTag1GetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelArchetypeTag2GetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // setBackgroundTintList exists only from API 21. On older builds the colour code
            // changes nothing on these two views.
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView2Tint));
                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView4Tint));
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Both image views receive the same value, which is null when the view model or its
            // imageRes is absent.
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView3, viewModelImageResGetValue);
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView5, viewModelImageResGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor, and an unknown id does
        // nothing. Each case copies mViewModel into a local and returns without action if it is
        // null, so a click with no view model set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 comes from mboundView1.
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2 comes from the button mboundView12.
                    viewModel.onLearnMorePressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 3 comes from btnDiscoverMore.
                    viewModel.onDiscoverMorePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
