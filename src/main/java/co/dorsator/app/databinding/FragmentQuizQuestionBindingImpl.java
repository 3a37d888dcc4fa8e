/*
 * Binds a quiz questions page onto a fragment layout. setData stores the page and marks it dirty,
 * and executeBindings later copies the page's title, question and progress text, plus each
 * button's text and enabled state, onto the views. Bits in mDirtyFlags decide what each pass
 * touches: 0x2 means the page changed, and 0x4 means everything, including attaching the two click
 * listeners. Each button gets an OnClickListener carrying a source id. Clicks come back through
 * _internalCallbackOnClick, which looks up the current page's matching button and invokes its
 * onClick function only if the page, button and function are all non-null.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentQuizQuestionBindingImpl extends FragmentQuizQuestionBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6 of the bindings array is filled by looking up R.id.recyclerView, so the array
        // passed to mapBindings must have at least 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Listener for the action button, mboundView4; its source id 2 routes clicks to the
     * action-button branch of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Listener for the previous button, mboundView3; its source id 1 routes clicks to the
     * previous-button branch of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentQuizQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, which covers the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuizQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, which is why onFieldChange has nothing to
        // handle; slot 5 (the progress text) and slot 6 (the RecyclerView) are handed to the
        // parent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is set to null once the view has been picked out of the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback12 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback11 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; until it runs, no text, enabled state or listener is
        // on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, since 0x4 alone passes both the 0x6 test and the 0x4 test
        // in executeBindings and so stands for every kind of update.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass clears the flags, because both the
        // field's all-ones start value and invalidateAll leave them non-zero.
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
        // viewModel
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.shared.quiz.QuizViewModel) variable);
        }
        // data
        else if (18 == variableId) {
            setData((co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.QuestionsPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.shared.quiz.QuizViewModel ViewModel) {
        // The view model is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it, so setting it leaves the views as they are.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setData(@Nullable co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.QuestionsPage Data) {
        // Null is accepted; the next pass then treats every page value as null or false.
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x4 from invalidateAll, so a setData that arrives before the
            // first pass still gets the listeners attached.
            mDirtyFlags |= 0x2L;
        }
        // 18 is the same id that setVariable routes to setData, so observers of this binding hear
        // about the data change.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and no
        // rebind is scheduled from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setData landing after this point
        // sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataTitle = null;
        boolean dataPreviousButtonEnabled = false;
        java.lang.CharSequence dataQuestion = null;
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.ButtonUi dataActionButton = null;
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.ButtonUi dataPreviousButton = null;
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.QuestionsPage data = mData;
        boolean dataActionButtonEnabled = false;
        java.lang.CharSequence dataActionButtonText = null;
        java.lang.CharSequence dataProgress = null;
        java.lang.CharSequence dataPreviousButtonText = null;

        // Either bit 0x2 (page changed) or bit 0x4 (full pass) needs fresh values. For example,
        // the first setData after construction leaves the flags at 0x6, so texts and listeners are
        // both bound; a later setData leaves 0x2, so only texts and enabled states are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null page every value keeps its default, so setTextOrHide receives null for
            // each text and both buttons are disabled.
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.question
                dataQuestion = data.getQuestion();
                // read data.previousButton
                dataPreviousButton = data.getPreviousButton();
                // read data.actionButton
                dataActionButton = data.getActionButton();
                // read data.progress
                dataProgress = data.getProgress();
            }


            // A null previous button likewise yields null text and enabled false; the action
            // button is handled the same way below.
            if (dataPreviousButton != null) {
                // read data.previousButton.enabled
                dataPreviousButtonEnabled = dataPreviousButton.isEnabled();
                // read data.previousButton.text
                dataPreviousButtonText = dataPreviousButton.getText();
            }


            if (dataActionButton != null) {
                // read data.actionButton.enabled
                dataActionButtonEnabled = dataActionButton.isEnabled();
                // read data.actionButton.text
                dataActionButtonText = dataActionButton.getText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.mboundView1, dataTitle);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.mboundView2, dataQuestion);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.mboundView3, dataPreviousButtonText);
            // The previous button, mboundView3, and the action button, mboundView4, each take text
            // and then enabled state from their own ButtonUi.
            this.mboundView3.setEnabled(dataPreviousButtonEnabled);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.mboundView4, dataActionButtonText);
            this.mboundView4.setEnabled(dataActionButtonEnabled);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.progress, dataProgress);
        }
        // Listeners are attached only on a full pass. They need no refresh when the page changes,
        // because the callback reads mData at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.QuestionsPage dataPageLambdaOnClick = mData;
        // data != null
        boolean dataPageLambdaOnClickDataNull = false;
        // data.actionButton
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.ButtonUi dataPageLambdaOnClickDataActionButton = null;
        // data.actionButton.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> dataPageLambdaOnClickDataActionButtonOnClick = null;
        // data.actionButton != null
        boolean dataPageLambdaOnClickDataPageActionButtonJavaLangObjectNull = false;
        // data.actionButton.onClick != null
        boolean dataPageLambdaOnClickDataPageActionButtonOnClickJavaLangObjectNull = false;
        // data.previousButton.onClick()
        kotlin.Unit dataPreviousButtonOnClickInvoke = null;
        // data.previousButton.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> dataPreviousButtonOnClick = null;
        // data.previousButton
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.ButtonUi dataPreviousButton = null;
        // data.previousButton != null
        boolean dataPreviousButtonJavaLangObjectNull = false;
        // data.previousButton.onClick != null
        boolean dataPreviousButtonOnClickJavaLangObjectNull = false;
        // data.actionButton.onClick()
        kotlin.Unit dataActionButtonOnClickInvoke = null;



        // Source ids come from the OnClickListener constructors: 2 is the action button and 1 the
        // previous button, and any other id does nothing. A null page, button or onClick at any
        // step turns the click into a no-op, and the returned Unit is discarded.
        switch(sourceId) {
            case 2: {
                // data != null
                dataPageLambdaOnClickDataNull = (dataPageLambdaOnClick) != (null);
                if (dataPageLambdaOnClickDataNull) {

                    // data.actionButton
                    dataPageLambdaOnClickDataActionButton = dataPageLambdaOnClick.getActionButton();

                    dataPageLambdaOnClickDataPageActionButtonJavaLangObjectNull = (dataPageLambdaOnClickDataActionButton) != (null);
                    if (dataPageLambdaOnClickDataPageActionButtonJavaLangObjectNull) {


                        // data.actionButton.onClick
                        dataPageLambdaOnClickDataActionButtonOnClick = dataPageLambdaOnClickDataActionButton.getOnClick();

                        dataPageLambdaOnClickDataPageActionButtonOnClickJavaLangObjectNull = (dataPageLambdaOnClickDataActionButtonOnClick) != (null);
                        if (dataPageLambdaOnClickDataPageActionButtonOnClickJavaLangObjectNull) {


                            // data.actionButton.onClick()
                            dataActionButtonOnClickInvoke = dataPageLambdaOnClickDataActionButtonOnClick.invoke();
                        }
                    }
                }
                break;
            }
            case 1: {
                // data != null
                dataPageLambdaOnClickDataNull = (dataPageLambdaOnClick) != (null);
                if (dataPageLambdaOnClickDataNull) {


                    // data.previousButton
                    dataPreviousButton = dataPageLambdaOnClick.getPreviousButton();

                    dataPreviousButtonJavaLangObjectNull = (dataPreviousButton) != (null);
                    if (dataPreviousButtonJavaLangObjectNull) {


                        // data.previousButton.onClick
                        dataPreviousButtonOnClick = dataPreviousButton.getOnClick();

                        dataPreviousButtonOnClickJavaLangObjectNull = (dataPreviousButtonOnClick) != (null);
                        if (dataPreviousButtonOnClickJavaLangObjectNull) {


                            // data.previousButton.onClick()
                            dataPreviousButtonOnClickInvoke = dataPreviousButtonOnClick.invoke();
                        }
                    }
                }
                break;
            }
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
