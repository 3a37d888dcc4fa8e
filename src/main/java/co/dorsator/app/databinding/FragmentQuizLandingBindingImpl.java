/*
 * Binds an OnboardingPage to a layout of an image, three text views and two buttons. The image,
 * texts and button labels come from the page's getters, and the two buttons forward clicks to the
 * page's onNoThanksClicked and onGetStartedClicked functions. setOnboarding and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings applies the groups those bits
 * select. No LiveData is observed, so changes inside a page object reach the views only when
 * setOnboarding is called again.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuizLandingBindingImpl extends FragmentQuizLandingBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found by id alone: all seven bound views are reached
        // through layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    /**
     * Listener ids: 1 is for the no-thanks button (mboundView5) and 2 for the get-started button
     * (mboundView6); _internalCallbackOnClick switches on them.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback102;
    @NonNull
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Dirty bits: 0x1 means the page was replaced and 0x4 means a full rebind. The initial -1 is
     * narrowed to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuizLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuizLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, since nothing here registers LiveData; that is why
        // onFieldChange returns false for every input.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback101 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of mask 0x5, so a full rebind also refreshes every view driven
                // by the page.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 73 sets the page and id 92 the view model, and any other id returns false. A value of
        // the wrong type fails its cast with ClassCastException.
        if (73 == variableId) {
            setOnboarding((co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.OnboardingPage) variable);
        }
        else if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.shared.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnboarding(@Nullable co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.OnboardingPage onboarding) {
        this.mOnboarding = onboarding;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5 but not of 0x4, so a new page refreshes the image and
            // texts while the listeners stay attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.shared.quiz.QuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets a page set during this pass
            // trigger its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence onboardingDescription = null;
        java.lang.CharSequence onboardingSubtitle = null;
        int onboardingImageRes = 0;
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.OnboardingPage onboarding = mOnboarding;
        java.lang.CharSequence onboardingTitle = null;
        java.lang.CharSequence onboardingButtonText = null;
        java.lang.CharSequence onboardingNoThanksText = null;

        // Example: setOnboarding(null) sets 0x1, and 0x1 & 0x5 is nonzero, so this block runs.
        // With no page every text stays null and the image resource stays 0, and those values are
        // written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (onboarding != null) {
                    // read onboarding.description
                    onboardingDescription = onboarding.getDescription();
                    // read onboarding.subtitle
                    onboardingSubtitle = onboarding.getSubtitle();
                    // read onboarding.imageRes
                    onboardingImageRes = onboarding.getImageRes();
                    // read onboarding.title
                    onboardingTitle = onboarding.getTitle();
                    // read onboarding.buttonText
                    onboardingButtonText = onboarding.getButtonText();
                    // read onboarding.noThanksText
                    onboardingNoThanksText = onboarding.getNoThanksText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setImageResource(onboardingImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, onboardingSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, onboardingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, onboardingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, onboardingNoThanksText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, onboardingButtonText);
        }
        // The listeners read mOnboarding when clicked rather than when bound, so attaching them
        // once on the full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback101);
            this.mboundView6.setOnClickListener(mCallback102);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onboarding
                co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.OnboardingPage onboarding = mOnboarding;

                // Both the page and its click function may be null, and either one makes the click
                // do nothing.
                if (onboarding != null) {
                    // onboarding.onGetStartedClicked
                    kotlin.jvm.functions.Function0<kotlin.Unit> onboardingOnGetStartedClicked = onboarding.getOnGetStartedClicked();
                    if (onboardingOnGetStartedClicked != null) {
                        onboardingOnGetStartedClicked.invoke();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onboarding
                co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.OnboardingPage onboarding = mOnboarding;

                // Same null checks as the get-started case, here for the no-thanks button's
                // function.
                if (onboarding != null) {
                    // onboarding.onNoThanksClicked
                    kotlin.jvm.functions.Function0<kotlin.Unit> onboardingOnNoThanksClicked = onboarding.getOnNoThanksClicked();
                    if (onboardingOnNoThanksClicked != null) {
                        onboardingOnNoThanksClicked.invoke();
                    }
                }
                break;
            }
        }
    }
}
