/*
 * Shows a Contact's name, number and selected state on a card, and uses a nullable hidden-mode
 * flag to switch between the radio button and the unhide button. The setters record bits 0x1 and
 * 0x2 in mDirtyFlags and request a rebind. invalidateAll sets 0x4, which both masks in
 * executeBindings include. executeBindings reads the contact fields only when bit 0x1 or 0x4 is
 * pending, and moves the two buttons' visibility in opposite directions when bit 0x2 or 0x4 is
 * pending.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.data.models.Contact;

public class ItemAllContactBindingImpl extends ItemAllContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAllContactBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are reserved: 0 for the card, 1 for the name, 2 for the number, 3 for the
        // radio button and 4 for the unhide button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAllContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnUnhide.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbSelectContact.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged.
        if (17 == variableId) {
            setContact((Contact) variable);
        }
        else if (50 == variableId) {
            setIsTypeHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // One bit covers the whole Contact. Because no observable field is registered, a
            // change inside the same Contact object shows up only if setContact is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsTypeHidden(@Nullable Boolean IsTypeHidden) {
        this.mIsTypeHidden = IsTypeHidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactNumber = null;
        java.lang.String contactName = null;
        boolean contactSelected = false;
        co.dorsator.app.data.models.Contact contact = mContact;
        int isTypeHiddenVSVISIBLEVSGONE = 0;
        java.lang.Boolean isTypeHidden = mIsTypeHidden;
        boolean isTypeHiddenJavaLangObjectNullIsTypeHidden = false;
        int isTypeHiddenVSVISIBLEVSGONE1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null contact leaves the name and number null and selected false, so both text
                // views are cleared and the radio button is unchecked.
                if (contact != null) {
                    // read contact.number
                    contactNumber = contact.getNumber();
                    // read contact.name
                    contactName = contact.getName();
                    // read contact.selected
                    contactSelected = contact.isSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null flag is treated as false.
                if (isTypeHidden != null) {
                    // read isTypeHidden
                    isTypeHiddenJavaLangObjectNullIsTypeHidden = androidx.databinding.ViewDataBinding.safeUnbox(isTypeHidden);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isTypeHiddenJavaLangObjectNullIsTypeHidden) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read isTypeHidden ? View.GONE : View.VISIBLE
                isTypeHiddenVSVISIBLEVSGONE = ((isTypeHiddenJavaLangObjectNullIsTypeHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isTypeHidden ? View.VISIBLE : View.GONE
                isTypeHiddenVSVISIBLEVSGONE1 = ((isTypeHiddenJavaLangObjectNullIsTypeHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // If isTypeHidden is true, the unhide button is VISIBLE and the radio button is GONE. If
        // it is false or null, the reverse applies.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnUnhide.setVisibility(isTypeHiddenVSVISIBLEVSGONE1);
            this.rbSelectContact.setVisibility(isTypeHiddenVSVISIBLEVSGONE);
        }
        // The mask 0x5 is the contact bit 0x1 plus the invalidate bit 0x4. The checked state
        // follows contact.isSelected() even while the radio button is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactNumber);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelectContact, contactSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): isTypeHidden
        flag 2 (0x4L): null
        flag 3 (0x8L): isTypeHidden ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isTypeHidden ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isTypeHidden ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isTypeHidden ? View.GONE : View.VISIBLE
    flag mapping end*/
}
