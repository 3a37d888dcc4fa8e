/*
 * Keeps the archetype quiz question screen's nine views in step with ten LiveData values on
 * ArchetypeQuizQuestionViewModel, and sends five button clicks back to it. Changes come in through
 * setViewModel, or through onFieldChange when an observed LiveData fires; both set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads and re-registers only the LiveData whose own bit, view-model bit or full-refresh
 * bit is set, and writes the values to the views. The five click listeners are built once in the
 * constructor, attached only on a full refresh, and look up the current view model at click time.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so each of the five OnClickListener objects can call
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentArchetypeQuizQuestionBindingImpl extends FragmentArchetypeQuizQuestionBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings has no included layouts and no id-only views to collect,
     * so every view is reached by its binding index 0 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 only show text: indexStr, questionNumberStr and
     * question, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 to mboundView6 are the three answer buttons; each gets its answer text, a
     * selected state from selectedOption and a click callback.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    /**
     * mboundView7 is the back button: its visibility comes from previousBtnVisibility and its
     * click goes to onBackClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    /**
     * mboundView8 is the next button: its text, enabled state and click come from nextBtnText,
     * nextButtonEnabled and onNextClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback198;
    /**
     * Each listener is built with a source id in the constructor: mCallback195 to mCallback199
     * carry ids 1 to 5, which _internalCallbackOnClick maps to option one, two, three, back and
     * next.
     */
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback195;

    public FragmentArchetypeQuizQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of view slots to collect from the layout, matching bindings[0] to
        // bindings[8] read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentArchetypeQuizQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 reserves ten LiveData observer slots, numbered 0 to 9 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field, so the layout's
        // binding tags don't stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback198 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        // Listeners are made once and kept in final fields, so later rebinds reuse the same
        // objects rather than allocating new ones.
        mCallback196 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback199 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCallback197 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback195 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; until it runs, no text, state or click listener
        // is on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; this loses nothing because
                // 0x800 is part of every mask in executeBindings, so the next pass refreshes
                // everything.
                mDirtyFlags = 0x800L;
        }
        // The rebind is requested outside the lock so the scheduling call does not run while
        // holding this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new view model or a full refresh,
            // means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 92 is the one this binding uses for its view model, matching the
        // notifyPropertyChanged(92) call in setViewModel; any other id is rejected by returning
        // false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x400 is in the masks of all ten LiveData blocks, so a new view model makes the
            // next pass fetch, re-register and read every LiveData from it.
            mDirtyFlags |= 0x400L;
        }
        // Reports the change for id 92 and then asks for a rebind, so the views catch up with the
        // new view model on the next frame.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot n always maps to dirty bit 1 << n; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPreviousBtnVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOptionOneAnswer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedOption((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIndexStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOptionThreeAnswer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOptionTwoAnswer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelQuestionNumberStr((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelNextBtnText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestion, int fieldId) {
        // Only fieldId 0 sets a bit; for any other id the method returns false, so nothing is
        // marked dirty and no rebind follows. The nine handlers below follow the same pattern,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousBtnVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPreviousBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionOneAnswer(androidx.lifecycle.LiveData<java.lang.String> ViewModelOptionOneAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOption(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelIndexStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionThreeAnswer(androidx.lifecycle.LiveData<java.lang.String> ViewModelOptionThreeAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionTwoAnswer(androidx.lifecycle.LiveData<java.lang.String> ViewModelOptionTwoAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionNumberStr(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelQuestionNumberStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextBtnText(androidx.lifecycle.LiveData<java.lang.String> ViewModelNextBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNextButtonEnabledGetValueBoolean = false;
        co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedOptionGetValue = null;
        boolean viewModelSelectedOptionGetValueInt1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionTwoAnswer = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPreviousBtnVisibility = null;
        int viewModelPreviousBtnVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIndexStr = null;
        java.lang.String viewModelIndexStrGetValue = null;
        java.lang.String viewModelQuestionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelQuestionNumberStr = null;
        java.lang.Boolean viewModelNextButtonEnabledGetValue = null;
        boolean viewModelSelectedOptionGetValueInt3 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedOption = null;
        boolean viewModelSelectedOptionGetValueInt2 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionOneAnswer = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextBtnText = null;
        java.lang.String viewModelOptionTwoAnswerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionThreeAnswer = null;
        java.lang.Integer viewModelPreviousBtnVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestion = null;
        int viewModelSelectedOptionGetValueInt0 = 0;
        java.lang.String viewModelNextBtnTextGetValue = null;
        java.lang.String viewModelOptionOneAnswerGetValue = null;
        java.lang.String viewModelOptionThreeAnswerGetValue = null;
        java.lang.CharSequence viewModelQuestionNumberStrGetValue = null;

        // 0xfff covers all twelve flags; a pass with no bit set skips every read and leaves the
        // locals at their null, false or 0 defaults.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block's mask is its own bit plus 0x400 (view model) plus 0x800 (full refresh);
            // for example 0xc01 is 0x800 | 0x400 | 0x1, so the question is re-read when it
            // changes, when the view model is replaced, or on invalidateAll.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                    }
                    // Re-registers slot 0 with the LiveData just fetched, so a view model swap
                    // moves the observer to the new object; with a null view model a null is
                    // passed here.
                    updateLiveDataRegistration(0, viewModelQuestion);


                    // A null LiveData leaves the text null, so the question TextView is set to
                    // null rather than kept with its old text.
                    if (viewModelQuestion != null) {
                        // read viewModel.question.getValue()
                        viewModelQuestionGetValue = viewModelQuestion.getValue();
                    }
            }
            // safeUnbox turns a missing Boolean into false, so the next button stays disabled
            // until nextButtonEnabled holds true.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelNextButtonEnabled);


                    if (viewModelNextButtonEnabled != null) {
                        // read viewModel.nextButtonEnabled.getValue()
                        viewModelNextButtonEnabledGetValue = viewModelNextButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue())
                    viewModelNextButtonEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledGetValue);
            }
            // safeUnbox turns a missing Integer into 0, which is View.VISIBLE, so the back button
            // shows when previousBtnVisibility is null or has no value.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousBtnVisibility
                        viewModelPreviousBtnVisibility = viewModel.getPreviousBtnVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelPreviousBtnVisibility);


                    if (viewModelPreviousBtnVisibility != null) {
                        // read viewModel.previousBtnVisibility.getValue()
                        viewModelPreviousBtnVisibilityGetValue = viewModelPreviousBtnVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.previousBtnVisibility.getValue())
                    viewModelPreviousBtnVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviousBtnVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionOneAnswer
                        viewModelOptionOneAnswer = viewModel.getOptionOneAnswer();
                    }
                    updateLiveDataRegistration(3, viewModelOptionOneAnswer);


                    if (viewModelOptionOneAnswer != null) {
                        // read viewModel.optionOneAnswer.getValue()
                        viewModelOptionOneAnswerGetValue = viewModelOptionOneAnswer.getValue();
                    }
            }
            // The selected option is turned into three booleans, one per answer button; for
            // example a value of 2 gives false, true, false, so only mboundView5 is selected,
            // while null or 0 selects none.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedOption
                        viewModelSelectedOption = viewModel.getSelectedOption();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedOption);


                    if (viewModelSelectedOption != null) {
                        // read viewModel.selectedOption.getValue()
                        viewModelSelectedOptionGetValue = viewModelSelectedOption.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedOption.getValue())
                    viewModelSelectedOptionGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedOptionGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedOption.getValue()) == 3
                viewModelSelectedOptionGetValueInt3 = (viewModelSelectedOptionGetValueInt0) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedOption.getValue()) == 1
                viewModelSelectedOptionGetValueInt1 = (viewModelSelectedOptionGetValueInt0) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedOption.getValue()) == 2
                viewModelSelectedOptionGetValueInt2 = (viewModelSelectedOptionGetValueInt0) == (2);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexStr
                        viewModelIndexStr = viewModel.getIndexStr();
                    }
                    updateLiveDataRegistration(5, viewModelIndexStr);


                    if (viewModelIndexStr != null) {
                        // read viewModel.indexStr.getValue()
                        viewModelIndexStrGetValue = viewModelIndexStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionThreeAnswer
                        viewModelOptionThreeAnswer = viewModel.getOptionThreeAnswer();
                    }
                    updateLiveDataRegistration(6, viewModelOptionThreeAnswer);


                    if (viewModelOptionThreeAnswer != null) {
                        // read viewModel.optionThreeAnswer.getValue()
                        viewModelOptionThreeAnswerGetValue = viewModelOptionThreeAnswer.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionTwoAnswer
                        viewModelOptionTwoAnswer = viewModel.getOptionTwoAnswer();
                    }
                    updateLiveDataRegistration(7, viewModelOptionTwoAnswer);


                    if (viewModelOptionTwoAnswer != null) {
                        // read viewModel.optionTwoAnswer.getValue()
                        viewModelOptionTwoAnswerGetValue = viewModelOptionTwoAnswer.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100: questionNumberStr is re-read on its own change, on a
            // new view model or on a full refresh.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionNumberStr
                        viewModelQuestionNumberStr = viewModel.getQuestionNumberStr();
                    }
                    updateLiveDataRegistration(8, viewModelQuestionNumberStr);


                    if (viewModelQuestionNumberStr != null) {
                        // read viewModel.questionNumberStr.getValue()
                        viewModelQuestionNumberStrGetValue = viewModelQuestionNumberStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextBtnText
                        viewModelNextBtnText = viewModel.getNextBtnText();
                    }
                    updateLiveDataRegistration(9, viewModelNextBtnText);


                    if (viewModelNextBtnText != null) {
                        // read viewModel.nextBtnText.getValue()
                        viewModelNextBtnTextGetValue = viewModelNextBtnText.getValue();
                    }
            }
        }
        // All three selected states are written together from the same 0xc10 mask, so a change to
        // selectedOption clears the old selection in the same pass.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView4.setSelected(viewModelSelectedOptionGetValueInt1);
            this.mboundView5.setSelected(viewModelSelectedOptionGetValueInt2);
            this.mboundView6.setSelected(viewModelSelectedOptionGetValueInt3);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelNextBtnTextGetValue);
        }
        // Listeners are attached only when the full-refresh bit is set; setViewModel sets only
        // 0x400, which works because each callback reads mViewModel at click time rather than
        // holding the old one.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView4.setOnClickListener(mCallback195);
            this.mboundView5.setOnClickListener(mCallback196);
            this.mboundView6.setOnClickListener(mCallback197);
            this.mboundView7.setOnClickListener(mCallback198);
            this.mboundView8.setOnClickListener(mCallback199);
        }
        // previousBtnVisibility's int is passed straight to setVisibility, so it must hold one of
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView7.setVisibility(viewModelPreviousBtnVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIndexStrGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOptionThreeAnswerGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOptionTwoAnswerGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOptionOneAnswerGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQuestionNumberStrGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelQuestionGetValue);
        }
        // The enabled state is written under 0xc02, the same mask that read nextButtonEnabled, so
        // the value written is always the one read in this pass.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView8.setEnabled(viewModelNextButtonEnabledGetValueBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 5 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel viewModel = mViewModel;



                // mViewModel is read into a local once, so the null check and the call use the
                // same reference even if setViewModel runs between them; with no view model the
                // click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOptionOneClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOptionTwoClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOptionThreeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4 comes from mCallback198 on mboundView7, the back button.
                    viewModel.onBackClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 5 comes from mCallback199 on mboundView8, the next button.
                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.nextButtonEnabled
        flag 2 (0x4L): viewModel.previousBtnVisibility
        flag 3 (0x8L): viewModel.optionOneAnswer
        flag 4 (0x10L): viewModel.selectedOption
        flag 5 (0x20L): viewModel.indexStr
        flag 6 (0x40L): viewModel.optionThreeAnswer
        flag 7 (0x80L): viewModel.optionTwoAnswer
        flag 8 (0x100L): viewModel.questionNumberStr
        flag 9 (0x200L): viewModel.nextBtnText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
