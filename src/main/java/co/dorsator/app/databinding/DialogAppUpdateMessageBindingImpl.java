/*
 * Concrete binding that copies the message variable's title and desc into two TextViews. State
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, and writes text only when a relevant bit was set. The button
 * TextView is located by id only and receives no bound value.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.model.models.UpdateAppMessageResult;

public class DialogAppUpdateMessageBindingImpl extends DialogAppUpdateMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the button's id to slot 3 of the bindings array, so mapBindings finds it even though no
    // value is bound to it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_app_update_button, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a changed message and bit 0x2 a full refresh, as the mapping at the end shows.
   * The starting value of -1 has every bit set.
   */
  private long mDirtyFlags = -1L;

  public DialogAppUpdateMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of view slots. Slot 0 is the root, 1 the title, 2 the desc and 3 the button,
    // matching the casts in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogAppUpdateMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAppUpdateDesc.setTag(null);
    this.tvAppUpdateTitle.setTag(null);
    setRootTag(root);
    // This makes the first executeBindings write the current message. With no message set yet,
    // both texts are set to null.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is assigned rather than OR-ed, because bit 0x2 alone already passes the 0x3
      // check in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setMessage or invalidateAll until executeBindings resets the flags to
      // zero.
      return mDirtyFlags != 0;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 68 is the generated id of the "message" variable
    if (68 == variableId) {
      setMessage((UpdateAppMessageResult.UpdateAppMessage) variable);
    }
    else {
      // An unknown id returns false, which tells the caller the variable does not belong to this
      // layout.
      variableSet = false;
    }
      return variableSet;
  }

  public void setMessage(@Nullable UpdateAppMessageResult.UpdateAppMessage Message) {
    this.mMessage = Message;
    synchronized(this) {
      // OR keeps any bits that are already pending. The listeners are then told about property 68,
      // and a rebind is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  // Update triggered when variable conditions or viewmodel observable properties change.
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A setMessage that arrives mid-pass
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UpdateAppMessageResult.UpdateAppMessage message = mMessage;
    String messageTitle = null;
    java.lang.String messageDesc = null;

    // The 0x3 mask covers both the message bit and the refresh bit. For example, after only
    // setMessage, 0x1 & 0x3 = 1, so both texts update.
    if ((dirtyFlags & 0x3L) != 0) {



          // read message.title, message.desc
          if (message != null) {
          // read message.title
          messageTitle = message.getTitle();
          // read message.desc
          messageDesc = message.getDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppUpdateDesc, messageDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppUpdateTitle, messageTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change ever asks
    // for a rebind.
    return false;
  }

  /* flag mapping
   flag 0 (0x1L): message
  flag 1 (0x2L): null
  flag mapping end*/
}
