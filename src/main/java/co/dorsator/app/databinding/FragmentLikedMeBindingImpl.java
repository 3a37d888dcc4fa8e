/*
 * Binds fragment_liked_me by forwarding its two variables into the included empty-state binding,
 * noLikesLayout. Setters set dirty bits and request a rebind. executeBindings takes and clears the
 * bits, pushes only the changed variables into noLikesLayout, then runs that child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into noLikesLayout,
 * keeping parent and child in step. The remaining views are exposed as fields but receive no
 * bindings here.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dorsator.app.R;
import co.dorsator.app.ui.activity.ActivityViewModel;

public class FragmentLikedMeBindingImpl extends FragmentLikedMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots. The include named empty_state_boost sits inside the view at slot 1 and its
    // binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"empty_state_boost"},
        new int[] {2},
        new int[] { R.layout.empty_state_boost});
    // These views are found by id, and their slots match the constructor casts: 3 upgrade text, 4
    // list, 5 progress bar, 6 premium button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.upgrade_to_premium_tv, 3);
    sViewsWithIds.put(R.id.liked_you_rv, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.open_premium_btn, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView1;

  public FragmentLikedMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentLikedMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the nested noLikesLayout binding as field 0; slot 0 is the root
    // SwipeRefreshLayout.
    super(bindingComponent, root, 1
        , (SwipeRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (co.dorsator.app.databinding.EmptyStateBoostBinding) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.likedMeRefreshLayout.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.noLikesLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 (0x8) means full rebind: 0x8 & 0xc and 0x8 & 0xa are both nonzero, so both
        // variables are pushed.
        mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so its own bindings rerun.
    noLikesLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here.
    if (noLikesLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // variable ids of activityTypeString and activityViewModel
      if (2 == variableId) {
          setActivityTypeString((String) variable);
      }
      else if (3 == variableId) {
          setActivityViewModel((ActivityViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivityViewModel(@Nullable ActivityViewModel ActivityViewModel) {
    this.mActivityViewModel = ActivityViewModel;
    synchronized(this) {
        // Flag 2: 0x4 & 0xc is nonzero but 0x4 & 0xa is zero, so the next pass pushes only the
        // view model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setActivityTypeString(@Nullable String ActivityTypeString) {
    this.mActivityTypeString = ActivityTypeString;
    synchronized(this) {
        // Flag 1: matches 0xa only, so just the type string is pushed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the included binding.
    noLikesLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // A change in field 0 sets flag 0 (0x1). No mask in executeBindings tests 0x1, so such a
        // pass only runs the child's bindings.
        return onChangeNoLikesLayout((co.dorsator.app.databinding.EmptyStateBoostBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoLikesLayout(EmptyStateBoostBinding NoLikesLayout,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the bits are taken, so the values pushed are the latest stored.
    java.lang.String activityTypeString = mActivityTypeString;
    co.dorsator.app.ui.activity.ActivityViewModel activityViewModel = mActivityViewModel;
    if ((dirtyFlags & 0xcL) != 0) {

      this.noLikesLayout.setViewModel(activityViewModel);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.noLikesLayout.setActivityTypeString(activityTypeString);
    }
    // Runs on every pass, even when neither variable changed.
    executeBindingsOn(noLikesLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): noLikesLayout
      flag 1 (0x2L): activityTypeString
      flag 2 (0x4L): activityViewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
