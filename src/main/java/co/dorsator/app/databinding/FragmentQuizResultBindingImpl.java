/*
 * Binds a quiz result page onto a fragment layout. setData stores the page and sets dirty bit 0x1,
 * and executeBindings copies the page's texts, image resource and switch state onto the views; bit
 * 0x2 from invalidateAll additionally attaches the listeners. Two buttons and one switch get
 * listener objects tagged with source ids 2, 3 and 1. Their events come back to
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged, which read the current page and
 * call its addToProfileAction, retryAction or toggleAcm function only when both the page and the
 * function are non-null. Pending work lives in mDirtyFlags, which each pass reads and clears under
 * a lock.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentQuizResultBindingImpl extends FragmentQuizResultBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener, co.dorsator.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10, the bottomButtons layout, is looked up by id and handed to the parent; no data
        // is bound to it here.
        sViewsWithIds.put(R.id.bottomButtons, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click listener for mboundView9; its source id 3 selects the retryAction branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Click listener for mboundView8; its source id 2 selects the addToProfileAction branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Checked-change listener for the toggle switch, with source id 1; the callback never tests
     * that id because this is the only checked-change listener.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback53;

    public FragmentQuizResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, 0 to 10, cover the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            );
        // Each bound view's tag is set to null once the view has been picked out of the bindings
        // array.
        this.bottomText.setTag(null);
        this.description.setTag(null);
        this.header.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.subtitle.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback54 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback53 = new co.dorsator.app.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 test and the 0x2 test in executeBindings, so
                // assigning it forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the flags, because the
            // all-ones start value and invalidateAll both leave them non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data
        if (18 == variableId) {
            setData((co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.ResultPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.ResultPage Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a setData that arrives before the
            // first pass still gets the listeners attached.
            mDirtyFlags |= 0x1L;
        }
        // 18 is the same id that setVariable routes to setData.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever reaches this method and it never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setData landing after this point
        // sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataBottomText = null;
        int dataImageRes = 0;
        java.lang.CharSequence dataName = null;
        java.lang.Boolean dataShowACM = null;
        boolean dataShowACMBoolean = false;
        boolean dataShowACMJavaLangObjectNull = false;
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.ResultPage data = mData;
        java.lang.CharSequence dataHeader = null;
        java.lang.CharSequence dataSubtitle = null;
        int dataShowACMViewGONEViewVISIBLE = 0;
        java.lang.CharSequence dataDescription = null;

        // Either the page changed (0x1) or a full pass is due (0x2). With a null page every text
        // is null, imageRes stays 0 and showACM stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.bottomText
                dataBottomText = data.getBottomText();
                // read data.header
                dataHeader = data.getHeader();
                // read data.imageRes
                dataImageRes = data.getImageRes();
                // read data.showACM
                dataShowACM = data.getShowACM();
                // read data.subtitle
                dataSubtitle = data.getSubtitle();
                // read data.description
                dataDescription = data.getDescription();
                // read data.name
                dataName = data.getName();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(data.showACM)
            dataShowACMBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataShowACM);
            // read data.showACM != null
            dataShowACMJavaLangObjectNull = (dataShowACM) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowACMJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read data.showACM != null ? View.VISIBLE : View.GONE
            dataShowACMViewGONEViewVISIBLE = ((dataShowACMJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.bottomText, dataBottomText);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.description, dataDescription);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.header, dataHeader);
            // The resource id is passed exactly as the page gives it, and it is 0 when the page is
            // null.
            this.image.setImageResource(dataImageRes);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.name, dataName);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.subtitle, dataSubtitle);
            // The switch is visible whenever showACM is non-null, and it is checked only when
            // showACM is TRUE, because safeUnbox turns null into false. So TRUE gives visible and
            // checked, FALSE gives visible and unchecked, and null gives gone and unchecked.
            this.toggle.setVisibility(dataShowACMViewGONEViewVISIBLE);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs. On the first pass this runs before the listener is attached below, so the
            // initial state does not reach toggleAcm. On later passes the listener is already in
            // place, so a new page that flips the state does call toggleAcm with the new value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, dataShowACMBoolean);
        }
        // Listeners are attached only on a full pass; they need no refresh when the page changes,
        // because each callback reads mData when the event fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView8.setOnClickListener(mCallback54);
            this.mboundView9.setOnClickListener(mCallback55);
            // With a null InverseBindingListener, the checked state is never written back into the
            // page; a user toggle reaches the page only through toggleAcm.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, mCallback53, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.ResultPage dataPageLambdaOnClick = mData;
        // data.retryAction()
        kotlin.Unit dataRetryActionInvoke = null;
        // data != null
        boolean dataPageLambdaOnClickDataNull = false;
        // data.addToProfileAction.invoke()
        kotlin.Unit dataAddToProfileActionInvoke = null;
        // data.addToProfileAction
        kotlin.jvm.functions.Function0<kotlin.Unit> dataPageLambdaOnClickDataAddToProfileAction = null;
        // data.retryAction
        kotlin.jvm.functions.Function0<kotlin.Unit> dataPageLambdaOnClickDataRetryAction = null;
        // data.addToProfileAction != null
        boolean dataPageLambdaOnClickDataAddToProfileActionJavaLangObjectNull = false;
        // data.retryAction != null
        boolean dataPageLambdaOnClickDataRetryActionJavaLangObjectNull = false;



        // Id 3 is mboundView9, which calls retryAction, and id 2 is mboundView8, which calls
        // addToProfileAction. A null page or a null function makes the click a no-op, and the
        // returned Unit is discarded.
        switch(sourceId) {
            case 3: {
                // data != null
                dataPageLambdaOnClickDataNull = (dataPageLambdaOnClick) != (null);
                if (dataPageLambdaOnClickDataNull) {


                    // data.retryAction
                    dataPageLambdaOnClickDataRetryAction = dataPageLambdaOnClick.getRetryAction();

                    dataPageLambdaOnClickDataRetryActionJavaLangObjectNull = (dataPageLambdaOnClickDataRetryAction) != (null);
                    if (dataPageLambdaOnClickDataRetryActionJavaLangObjectNull) {


                        // data.retryAction.invoke()
                        dataRetryActionInvoke = dataPageLambdaOnClickDataRetryAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                // data != null
                dataPageLambdaOnClickDataNull = (dataPageLambdaOnClick) != (null);
                if (dataPageLambdaOnClickDataNull) {


                    // data.addToProfileAction
                    dataPageLambdaOnClickDataAddToProfileAction = dataPageLambdaOnClick.getAddToProfileAction();

                    dataPageLambdaOnClickDataAddToProfileActionJavaLangObjectNull = (dataPageLambdaOnClickDataAddToProfileAction) != (null);
                    if (dataPageLambdaOnClickDataAddToProfileActionJavaLangObjectNull) {


                        // data.addToProfileAction.invoke()
                        dataAddToProfileActionInvoke = dataPageLambdaOnClickDataAddToProfileAction.invoke();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data.toggleAcm()
        kotlin.Unit dataToggleAcmInvoke = null;
        // data
        co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel.QuizPage.ResultPage dataPageLambdaOnClick = mData;
        // data.toggleAcm
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> dataToggleAcm = null;
        // data != null
        boolean dataPageLambdaOnClickDataNull = false;
        // data.toggleAcm != null
        boolean dataPageLambdaOnClickDataToggleAcmJavaLangObjectNull = false;



        // data != null
        dataPageLambdaOnClickDataNull = (dataPageLambdaOnClick) != (null);
        // sourceId is ignored since only one checked-change listener exists. callbackArg_1 is the
        // switch's new checked state, boxed to Boolean for toggleAcm. A null page or a null
        // toggleAcm drops the event.
        if (dataPageLambdaOnClickDataNull) {


            // data.toggleAcm
            dataToggleAcm = dataPageLambdaOnClick.getToggleAcm();

            dataPageLambdaOnClickDataToggleAcmJavaLangObjectNull = (dataToggleAcm) != (null);
            if (dataPageLambdaOnClickDataToggleAcmJavaLangObjectNull) {


                // data.toggleAcm.invoke(isChecked)
                dataToggleAcmInvoke = dataToggleAcm.invoke(callbackArg_1);
            }
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
