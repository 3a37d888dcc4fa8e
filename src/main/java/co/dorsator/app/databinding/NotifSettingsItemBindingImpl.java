/*
 * Fills the notification row's three view fields from the views mapped out of the inflated layout,
 * and keeps the dirty-flag bookkeeping the data binding runtime calls into. The layout declares no
 * variables and no observed fields, so a rebind only clears the flag. invalidateAll sets one bit
 * and schedules a rebind, hasPendingBindings reports any set bit, and executeBindings resets the
 * flag to zero. The flag is read and written only inside blocks synchronized on this object.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public  class NotifSettingsItemBindingImpl extends NotifSettingsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the label slot 1 and the switch slot 2 in the mapped array; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notif_item_tv, 1);
        sViewsWithIds.put(R.id.notif_item_tb, 2);
    }

    public NotifSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotifSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag the root carried from inflation, then setRootTag stores this binding on
        // the root.
        this.notifItemLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variables are held, so nothing is stored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that with the
     * single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
