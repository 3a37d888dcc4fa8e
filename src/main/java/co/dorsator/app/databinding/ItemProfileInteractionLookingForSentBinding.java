/*
 * Base type for the binding of the sent-row layout. It keeps final references to nine views of
 * that layout and the four bindable variables with their getters, and it offers static inflate and
 * bind helpers. Setters are abstract, so a subclass must store each value and trigger its own
 * rebind, while the getters only return the stored field. Every helper goes through
 * ViewDataBinding with the layout item_profile_interaction_looking_for_sent, and the overloads not
 * marked deprecated supply DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public abstract class ItemProfileInteractionLookingForSentBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor from views the subclass has already
     * located, and they never change afterwards.
     */
    @NonNull
    public final android.widget.ImageView ivInteraction;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout messageDateHeaderLayout;
    @NonNull
    public final android.widget.TextView messageHeaderDate;
    @NonNull
    public final android.widget.TextView messageHeaderDate2;
    @NonNull
    public final android.widget.TextView messageRead;
    @NonNull
    public final android.widget.RelativeLayout rlReactions;
    @NonNull
    public final android.widget.TextView textMessageDate;
    @NonNull
    public final android.widget.TextView tvMessageStatus;
    // variables
    @Bindable
    protected java.util.List mLookingFor;
    /**
     * The variables use a raw List and boxed types, so each may be null and the list's element
     * type is not checked here. Subclass setters assign these protected fields directly.
     */
    @Bindable
    protected java.lang.String mComment;
    @Bindable
    protected java.lang.String mInteractionMsg;
    @Bindable
    protected java.lang.Boolean mIsSpark;

    /**
     * The constructor only stores the nine views it is given; _localFieldCount is handed to
     * ViewDataBinding to size its tracking of observed fields.
     */
    protected ItemProfileInteractionLookingForSentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivInteraction
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout messageDateHeaderLayout
        , android.widget.TextView messageHeaderDate
        , android.widget.TextView messageHeaderDate2
        , android.widget.TextView messageRead
        , android.widget.RelativeLayout rlReactions
        , android.widget.TextView textMessageDate
        , android.widget.TextView tvMessageStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInteraction = ivInteraction;
        this.llContent = llContent;
        this.messageDateHeaderLayout = messageDateHeaderLayout;
        this.messageHeaderDate = messageHeaderDate;
        this.messageHeaderDate2 = messageHeaderDate2;
        this.messageRead = messageRead;
        this.rlReactions = rlReactions;
        this.textMessageDate = textMessageDate;
        this.tvMessageStatus = tvMessageStatus;
    }
    public abstract void setLookingFor(@Nullable java.util.List LookingFor);
    /**
     * Each getter returns whatever the last setter call stored, or null if no setter has run yet.
     */
    @Nullable
    public java.util.List getLookingFor() {
        return mLookingFor;
    }
    public abstract void setComment(@Nullable java.lang.String Comment);
    @Nullable
    public java.lang.String getComment() {
        return mComment;
    }
    public abstract void setInteractionMsg(@Nullable java.lang.String InteractionMsg);
    @Nullable
    public java.lang.String getInteractionMsg() {
        return mInteractionMsg;
    }
    public abstract void setIsSpark(@Nullable java.lang.Boolean IsSpark);
    @Nullable
    public java.lang.Boolean getIsSpark() {
        return mIsSpark;
    }
    @NonNull
    public static ItemProfileInteractionLookingForSentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileInteractionLookingForSentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated layout is cast to this binding type, so the layout resource and this class
        // must stay paired.
        return (ItemProfileInteractionLookingForSentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_interaction_looking_for_sent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileInteractionLookingForSentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileInteractionLookingForSentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with no parent and attachToRoot false leaves the new view detached, and no
        // parent's layout parameters are applied to it.
        return (ItemProfileInteractionLookingForSentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_interaction_looking_for_sent, null, false, bindingComponent);
    }
    @NonNull
    public static ItemProfileInteractionLookingForSentBinding bind(@NonNull android.view.View view) {
        // The view passed in must be the root inflated from this layout for the binding lookup and
        // cast to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileInteractionLookingForSentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemProfileInteractionLookingForSentBinding)bind(bindingComponent, view, R.layout.item_profile_interaction_looking_for_sent);
    }
}
