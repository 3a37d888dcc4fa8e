/*
 * Keeps the empty-state boost views in step with an ActivityViewModel and an activity type string.
 * Setting either variable, or a change in one of three LiveData values read from the view model,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose inputs changed. The text LiveData feeds tvBoost, the
 * description LiveData and the string feed the second TextView, and the seconds-left LiveData
 * decides whether the button shows, while a button click is routed back to the view model's
 * onBoostClick.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

public class EmptyStateBoostBindingImpl extends EmptyStateBoostBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only iv_boost is located by id, into slot 4 of the bindings array; mapBindings fills the
    // other slots from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_boost, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback220;

  public EmptyStateBoostBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4, one for each view this binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EmptyStateBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData sources observed, matching localFieldId 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags that marked bound views during lookup are cleared once the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
    this.mboundView3.setTag(null);
    this.tvBoost.setTag(null);
    setRootTag(root);
    // listeners
    mCallback220 = new OnClickListener(this, 1);
    // Replaces the all-ones starting value of mDirtyFlags with flag 5, so the first
    // executeBindings refreshes every view and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops earlier bits, but flag 5 alone still selects every
        // branch of executeBindings, because each mask there includes 0x20.
        mDirtyFlags = 0x20L;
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
    // Ids other than these two do not belong to this layout, so false is returned and nothing is
    // stored.
    if (2 == variableId) {
      setActivityTypeString((String) variable);
    }
    else if (92 == variableId) {
      setViewModel((co.dorsator.app.ui.activity.ActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityTypeString(@Nullable String ActivityTypeString) {
    this.mActivityTypeString = ActivityTypeString;
    synchronized(this) {
      // Flag 3 appears only in mask 0x3a, so a new string rebinds just the description view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable co.dorsator.app.ui.activity.ActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 4 is in every LiveData mask, so a new view model re-reads and re-registers all three
      // sources.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered LiveData emits; localFieldId is the slot given to
    // updateLiveDataRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmptyStateText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelEmptyStateDesc((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelBoostSecondsLeft((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmptyStateText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmptyStateText, int fieldId) {
    // Returning true makes the base class request a rebind; any fieldId other than 0 leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyStateDesc(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmptyStateDesc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBoostSecondsLeft(androidx.lifecycle.LiveData<java.lang.Long> ViewModelBoostSecondsLeft, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String activityTypeString = mActivityTypeString;
    co.dorsator.app.ui.activity.ActivityViewModel viewModel = mViewModel;
    int viewModelEmptyStateTextValue = 0;
    int viewModelEmptyStateDescValue = 0;
    int mboundView3Visibility = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyStateText = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyStateDesc = null;
    androidx.lifecycle.LiveData<java.lang.Long> viewModelBoostSecondsLeft = null;
    boolean boostRunning = false;

    if ((dirtyFlags & 0x3fL) != 0) {

        // Mask 0x31 is flag 0, 4 or 5: the text LiveData changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelEmptyStateText = viewModel.getEmptyStateText();
            }
            // Registering slot 0 even with null moves the observer off any LiveData taken from a
            // previous view model.
            updateLiveDataRegistration(0, viewModelEmptyStateText);
            // A null view model or a null value unboxes to 0.
            viewModelEmptyStateTextValue = ViewDataBinding.safeUnbox(viewModelEmptyStateText != null ? viewModelEmptyStateText.getValue() : null);
        }
        // Mask 0x3a adds flag 3, so a change to the activity type string also lands here.
        if ((dirtyFlags & 0x3aL) != 0) {
            if (viewModel != null) {
                viewModelEmptyStateDesc = viewModel.getEmptyStateDesc();
            }
            updateLiveDataRegistration(1, viewModelEmptyStateDesc);
            viewModelEmptyStateDescValue = ViewDataBinding.safeUnbox(viewModelEmptyStateDesc != null ? viewModelEmptyStateDesc.getValue() : null);
        }
        // For example, a value of 30 makes boostRunning true and the button GONE, while 0, a
        // negative value or null (unboxed to 0) leaves it VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelBoostSecondsLeft = viewModel.getBoostSecondsLeft();
            }
            updateLiveDataRegistration(2, viewModelBoostSecondsLeft);
            // the boost button is hidden while a boost is still running
            boostRunning = ViewDataBinding.safeUnbox(viewModelBoostSecondsLeft != null ? viewModelBoostSecondsLeft.getValue() : null) > 0;
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= boostRunning ? 0x80L : 0x40L;
            }
            mboundView3Visibility = boostRunning ? View.GONE : View.VISIBLE;
        }
    }
    // Each view update below uses the same mask that computed its value, so an unrelated change
    // leaves that view untouched.
    if ((dirtyFlags & 0x34L) != 0) {

        this.mboundView3.setVisibility(mboundView3Visibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.tvBoost.setText(viewModelEmptyStateTextValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Only flag 5 attaches the listener, because the listener object built in the constructor
        // with source id 1 never changes.
        this.mboundView3.setOnClickListener(mCallback220);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

        // The description resource id and the activity type string are handed together to the
        // shared text adapter.
        co.dorsator.app.common.BindingAdapters.
            text(this.mboundView2, viewModelEmptyStateDescValue, activityTypeString);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The view model is read at click time, so after setViewModel clicks reach the new one;
    // sourceId is not checked because only the callback with id 1 exists.
    co.dorsator.app.ui.activity.ActivityViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, the click does nothing.
    if (viewModelJavaLangObjectNull) {


        viewModel.onBoostClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.emptyStateText
      flag 1 (0x2L): viewModel.emptyStateDesc
      flag 2 (0x4L): viewModel.boostSecondsLeft
      flag 3 (0x8L): activityTypeString
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
