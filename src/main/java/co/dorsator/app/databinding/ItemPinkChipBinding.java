/*
 * Declares the data-binding contract for the pink chip layout: a single nullable name, held in a
 * protected field that the subclass setter fills. The static inflate and bind methods create the
 * binding for R.layout.item_pink_chip. The non-deprecated overloads supply DataBindingUtil's
 * default component to the deprecated ones.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public abstract class ItemPinkChipBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and returned by getName; it may be null.
     */
    @Bindable
    protected String mName;
    protected ItemPinkChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }


    public static ItemPinkChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPinkChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal producing the binding generated for item_pink_chip.
        return (ItemPinkChipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pink_chip, root, attachToRoot, bindingComponent);
    }
    public static ItemPinkChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPinkChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ItemPinkChipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pink_chip, null, false, bindingComponent);
    }
    public static ItemPinkChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPinkChipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static bind with the chip layout id. The view must come from that
        // layout for the cast to succeed.
        return (ItemPinkChipBinding)bind(bindingComponent, view, R.layout.item_pink_chip);
    }
}
