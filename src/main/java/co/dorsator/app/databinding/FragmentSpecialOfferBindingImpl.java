/*
 * Concrete binding for the special-offer screen: it observes ten LiveData values exposed by
 * SpecialOfferViewModel, pushes them into the views, and routes the back and continue clicks to
 * the model. Change notifications only set bits in mDirtyFlags (one bit per LiveData, 0x400 for
 * the model itself, 0x800 for one-time setup) and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, re-reads and re-registers just the affected
 * LiveData, then writes each value to its views. Construction captures the views, creates the two
 * click listeners and marks everything dirty so the first pass binds every value.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Implementing the Listener interface lets both click listeners built in the constructor call back
 * into _internalCallbackOnClick with their own source id.
 */
public class FragmentSpecialOfferBindingImpl extends FragmentSpecialOfferBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no bound values get fixed slots 13 and 14 in the bindings array;
    // mapBindings fills slots 0 to 12 with the views that carry bound values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl, 13);
    sViewsWithIds.put(R.id.linearLayoutBottom, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Back control: receives mBackClickListener on the first pass.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  /**
   * Terms text: set from termsText, given link movement once, and colored (text and links) with
   * secondaryTextColor.
   */
  @NonNull
  private final android.widget.TextView mboundView12;
  /**
   * Receives headerText.
   */
  @NonNull
  private final co.dorsator.app.view.customviews.BorderedTextView mboundView3;
  /**
   * Receives countDownTimerText and secondaryTextColor.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  /**
   * Background tinted with primaryColor.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  /**
   * Background tinted with secondaryColor.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  /**
   * Image tinted with primaryColor.
   */
  @NonNull
  private final android.widget.ImageView mboundView7;
  /**
   * Only its text color is bound, from primaryTextColor.
   */
  @NonNull
  private final android.widget.TextView mboundView8;
  /**
   * Receives priceText, colored with primaryTextColor.
   */
  @NonNull
  private final android.widget.TextView mboundView9;
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mContinueClickListener;
  /**
   * The continue listener is built with source id 2 and this one with id 1; both are created once
   * and reused across every rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mBackClickListener;

  // Dirty bits of pending bindings, see the flag mapping below
  private long mDirtyFlags = -1L;

  /**
   * 15 is the number of slots mapBindings fills, indices 0 to 14, matching the casts in the
   * private constructor.
   */
  public FragmentSpecialOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentSpecialOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of LiveData slots, ids 0 to 9, used by updateLiveDataRegistration and
    // dispatched in onFieldChange.
    super(bindingComponent, root, 10
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[11]
        );
    // Tags set in the layout are cleared once each view is captured, and setRootTag associates the
    // root with this binding so later lookups for the root find it.
    this.btnContinue.setTag(null);
    this.ivPromo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView3 = (co.dorsator.app.view.customviews.BorderedTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.recurringBillingTv.setTag(null);
    setRootTag(root);
    // listeners
    mContinueClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
    mBackClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
    // Runs last, after every field is assigned, so the first rebind sees all views and listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2048 is 0x800, and every mask tested in executeBindings (0xc01 through 0xe00) contains
        // it, so this single bit makes the next pass reload every LiveData and also run the
        // 0x800-only block that installs the click listeners and link movement.
        mDirtyFlags = 2048L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, even only the model bit 0x400, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 92 identifies the viewModel variable here and in setViewModel's notifyPropertyChanged; any
    // other id returns false, so callers learn the variable does not belong to this layout.
    if (92 == variableId) {
      // A non-null object of another type passed under id 92 fails this cast with
      // ClassCastException.
      setViewModel((co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x400 is part of every per-LiveData mask, so a new model makes the next pass fetch all ten
      // LiveData from it and move each registration away from the previous model's LiveData.
      mDirtyFlags |= 0x400L;
    }
    // Listeners on this binding's viewModel property hear of the change now; the views are updated
    // later, when the requested rebind runs.
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, so each case casts to that
    // slot's LiveData type and sets that slot's bit; returning true tells the base class a rebind
    // is needed, and an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelOfferImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCountDownTimerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelSecondaryColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelHeaderText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
      case 5 :
        return onChangeViewModelTermsText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
      case 6 :
        return onChangeViewModelPrimaryTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelPrimaryColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelSecondaryTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 9 :
        return onChangeViewModelBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceText, int fieldId) {
    // LiveData changes arrive with BR._all as fieldId, and only then is bit 0x1 set; every handler
    // below follows this pattern with its own bit, 0x2 through 0x200, in slot order.
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOfferImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelOfferImageUrl, int fieldId) {
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountDownTimerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownTimerText, int fieldId) {
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondaryColor(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondaryColor, int fieldId) {
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeaderText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelHeaderText, int fieldId) {
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTermsText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTermsText, int fieldId) {
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrimaryTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPrimaryTextColor, int fieldId) {
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrimaryColor(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrimaryColor, int fieldId) {
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondaryTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSecondaryTextColor, int fieldId) {
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
    // 0x200 is the highest LiveData bit; executeBindings tests it through mask 0xe00, which is
    // 0x200, 0x400 and 0x800 combined.
    if (fieldId == co.dorsator.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives while views are being written
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the model, a LiveData or its value is null: null for text and
    // URLs, and 0 for colors.
    java.lang.String viewModelPriceTextGetValue = null;
    int viewModelSecondaryTextColorGetValue = 0;
    java.lang.String viewModelCountDownTimerTextGetValue = null;
    java.lang.String viewModelOfferImageUrlGetValue = null;
    java.lang.CharSequence viewModelTermsTextGetValue = null;
    java.lang.String viewModelPrimaryColorGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText = null;
    int viewModelPrimaryTextColorGetValue = 0;
    int viewModelGetBackgroundColorGetValue = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPrimaryColor = null;
    java.lang.String viewModelSecondaryColorGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetBackgroundColor = null;
    java.lang.CharSequence viewModelHeaderTextGetValue = null;
    // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
    co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelSecondaryTextColor = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCountDownTimerText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSecondaryColor = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelOfferImageUrl = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrimaryTextColor = null;
    androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelTermsText = null;
    androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelHeaderText = null;

    // 0xfff covers bits 0 to 11; with none set the whole fetch section is skipped.
    if ((dirtyFlags & 0xfffL) != 0) {


      // 0xc01 is priceText's 0x1 plus 0x400 and 0x800, so a price change, a new model or
      // invalidateAll all refetch it; for example, after only setViewModel dirtyFlags is 0x400,
      // and 0x400 & 0xc01 = 0x400, so this block runs.
      if ((dirtyFlags & 0xc01L) != 0) {

        if (viewModel != null) {
          viewModelPriceText = viewModel.getPriceText();
        }
        // Registration runs even with a null LiveData, which drops the observer left on the
        // previous model's LiveData in slot 0.
        updateLiveDataRegistration(0, viewModelPriceText);

        if (viewModelPriceText != null) {
          viewModelPriceTextGetValue = viewModelPriceText.getValue();
        }
      }
      if ((dirtyFlags & 0xc02L) != 0) {

        if (viewModel != null) {
          viewModelOfferImageUrl = viewModel.getOfferImageUrl();
        }
        updateLiveDataRegistration(1, viewModelOfferImageUrl);

        if (viewModelOfferImageUrl != null) {
          viewModelOfferImageUrlGetValue = viewModelOfferImageUrl.getValue();
        }
      }
      if ((dirtyFlags & 0xc04L) != 0) {

        if (viewModel != null) {
          viewModelCountDownTimerText = viewModel.getCountDownTimerText();
        }
        updateLiveDataRegistration(2, viewModelCountDownTimerText);

        if (viewModelCountDownTimerText != null) {
          viewModelCountDownTimerTextGetValue = viewModelCountDownTimerText.getValue();
        }
      }
      if ((dirtyFlags & 0xc08L) != 0) {

        if (viewModel != null) {
          viewModelSecondaryColor = viewModel.getSecondaryColor();
        }
        updateLiveDataRegistration(3, viewModelSecondaryColor);

        if (viewModelSecondaryColor != null) {
          viewModelSecondaryColorGetValue = viewModelSecondaryColor.getValue();
        }
      }
      if ((dirtyFlags & 0xc10L) != 0) {

        if (viewModel != null) {
          viewModelHeaderText = viewModel.getHeaderText();
        }
        updateLiveDataRegistration(4, viewModelHeaderText);

        if (viewModelHeaderText != null) {
          viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
        }
      }
      if ((dirtyFlags & 0xc20L) != 0) {

        if (viewModel != null) {
          viewModelTermsText = viewModel.getTermsText();
        }
        updateLiveDataRegistration(5, viewModelTermsText);

        if (viewModelTermsText != null) {
          viewModelTermsTextGetValue = viewModelTermsText.getValue();
        }
      }
      if ((dirtyFlags & 0xc40L) != 0) {

        if (viewModel != null) {
          viewModelPrimaryTextColor = viewModel.getPrimaryTextColor();
        }
        updateLiveDataRegistration(6, viewModelPrimaryTextColor);

        // safeUnbox turns a null Integer (no model, no LiveData or no value yet) into 0, which as
        // an ARGB color is fully transparent.
        viewModelPrimaryTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryTextColor != null ? viewModelPrimaryTextColor.getValue() : null);
      }
      if ((dirtyFlags & 0xc80L) != 0) {

        if (viewModel != null) {
          viewModelPrimaryColor = viewModel.getPrimaryColor();
        }
        updateLiveDataRegistration(7, viewModelPrimaryColor);

        if (viewModelPrimaryColor != null) {
          viewModelPrimaryColorGetValue = viewModelPrimaryColor.getValue();
        }
      }
      // 0xd00 is secondaryTextColor's 0x100 plus 0x400 and 0x800; the 0xe00 mask below does the
      // same for backgroundColor's 0x200.
      if ((dirtyFlags & 0xd00L) != 0) {

        if (viewModel != null) {
          viewModelSecondaryTextColor = viewModel.getSecondaryTextColor();
        }
        updateLiveDataRegistration(8, viewModelSecondaryTextColor);

        viewModelSecondaryTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryTextColor != null ? viewModelSecondaryTextColor.getValue() : null);
      }
      if ((dirtyFlags & 0xe00L) != 0) {

        if (viewModel != null) {
          viewModelGetBackgroundColor = viewModel.getBackgroundColor();
        }
        updateLiveDataRegistration(9, viewModelGetBackgroundColor);

        viewModelGetBackgroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBackgroundColor != null ? viewModelGetBackgroundColor.getValue() : null);
      }
    }
    // Only invalidateAll sets 0x800, so listeners and link movement are installed on the first
    // pass and after any later invalidateAll, but not on ordinary value changes.
    if ((dirtyFlags & 0x800L) != 0) {

      this.btnContinue.setOnClickListener(mContinueClickListener);
      this.mboundView1.setOnClickListener(mBackClickListener);
      co.dorsator.app.common.BindingAdapters.linkMovementMethod(this.mboundView12, true);
    }
    // Each write block reuses the mask of its fetch block, so a view is written only in a pass
    // that freshly read its value.
    if ((dirtyFlags & 0xc80L) != 0) {

      co.dorsator.app.common.BindingAdapters.backgroundTintList(this.btnContinue, viewModelPrimaryColorGetValue);
      co.dorsator.app.common.BindingAdapters.backgroundTintList(this.mboundView5, viewModelPrimaryColorGetValue);
      co.dorsator.app.common.BindingAdapters.imageTintList(this.mboundView7, viewModelPrimaryColorGetValue);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

      this.btnContinue.setTextColor(viewModelPrimaryTextColorGetValue);
      this.mboundView8.setTextColor(viewModelPrimaryTextColorGetValue);
      this.mboundView9.setTextColor(viewModelPrimaryTextColorGetValue);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

      // Only the URL varies; it is null when there is no model or no value yet.
      co.dorsator.app.common.BindingAdapters.loadUrl(this.ivPromo, viewModelOfferImageUrlGetValue, null, false, false, 0);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

      // Until backgroundColor has a value, safeUnbox's 0 leaves the root transparent.
      this.mboundView0.setBackgroundColor(viewModelGetBackgroundColorGetValue);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

      // One LiveData drives the text color of three views and the link color of the terms text.
      this.mboundView12.setTextColor(viewModelSecondaryTextColorGetValue);
      this.mboundView12.setLinkTextColor(viewModelSecondaryTextColorGetValue);
      this.mboundView4.setTextColor(viewModelSecondaryTextColorGetValue);
      this.recurringBillingTv.setTextColor(viewModelSecondaryTextColorGetValue);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTermsTextGetValue);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeaderTextGetValue);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCountDownTimerTextGetValue);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

      co.dorsator.app.common.BindingAdapters.backgroundTintList(this.mboundView6, viewModelSecondaryColorGetValue);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceTextGetValue);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each listener was built with in the constructor; any other id falls
    // through and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before a model is set, or after it has been set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // Click on the back control, the view in slot 1.
          viewModel.onBackPressed();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // Click on btnContinue.
          viewModel.onContinuePressed();
        }
        break;
      }
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel.priceText
  //   flag 1 (0x2L): viewModel.offerImageUrl
  //   flag 2 (0x4L): viewModel.countDownTimerText
  //   flag 3 (0x8L): viewModel.secondaryColor
  //   flag 4 (0x10L): viewModel.headerText
  //   flag 5 (0x20L): viewModel.termsText
  //   flag 6 (0x40L): viewModel.primaryTextColor
  //   flag 7 (0x80L): viewModel.primaryColor
  //   flag 8 (0x100L): viewModel.secondaryTextColor
  //   flag 9 (0x200L): viewModel.backgroundColor
  //   flag 10 (0x400L): viewModel
  //   flag 11 (0x800L): null
  // flag mapping end
}
