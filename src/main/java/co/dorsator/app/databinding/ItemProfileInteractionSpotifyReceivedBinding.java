/*
 * Declares the view fields, the three bindable variables and the factory methods for the received
 * Spotify interaction item, while ItemProfileInteractionSpotifyReceivedBindingImpl does the actual
 * binding. The inflate overloads build the item from
 * R.layout.item_profile_interaction_spotify_received, and bind attaches to a view already inflated
 * from that layout. Callers change comment, interactionMsg and isSpark through the abstract
 * setters, whose implementation schedules the view updates instead of writing the views at once.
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

public abstract class ItemProfileInteractionSpotifyReceivedBinding extends ViewDataBinding {
    // views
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
    public final com.mikhaellopez.circularimageview.CircularImageView messageProfilePicIv;
    @NonNull
    public final android.view.View placeholderView;
    @NonNull
    public final android.widget.TextView textMessageDate;
    // variables
    @Bindable
    protected String mComment;
    /**
     * These variables are null until a setter runs. The getters return whatever was last stored,
     * even before any binding pass has applied it.
     */
    @Bindable
    protected String mInteractionMsg;
    @Bindable
    protected Boolean mIsSpark;

    /**
     * Stores each view reference exactly as the subclass located it. _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ItemProfileInteractionSpotifyReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivInteraction
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout messageDateHeaderLayout
        , android.widget.TextView messageHeaderDate
        , android.widget.TextView messageHeaderDate2
        , com.mikhaellopez.circularimageview.CircularImageView messageProfilePicIv
        , android.view.View placeholderView
        , android.widget.TextView textMessageDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInteraction = ivInteraction;
        this.llContent = llContent;
        this.messageDateHeaderLayout = messageDateHeaderLayout;
        this.messageHeaderDate = messageHeaderDate;
        this.messageHeaderDate2 = messageHeaderDate2;
        this.messageProfilePicIv = messageProfilePicIv;
        this.placeholderView = placeholderView;
        this.textMessageDate = textMessageDate;
    }
    //getters
    public String getComment() {
        return mComment;
    }
    public String getInteractionMsg() {
        return mInteractionMsg;
    }
    public Boolean getIsSpark() {
        return mIsSpark;
    }
    //setters
    public abstract void setComment(@Nullable String Comment);
    public abstract void setInteractionMsg(@Nullable String InteractionMsg);
    public abstract void setIsSpark(@Nullable Boolean IsSpark);
    @NonNull
    public static ItemProfileInteractionSpotifyReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileInteractionSpotifyReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileInteractionSpotifyReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_spotify_received, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProfileInteractionSpotifyReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileInteractionSpotifyReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileInteractionSpotifyReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_spotify_received, null, false, component);
    }
    /**
     * Wraps a view already inflated from this item's layout, using the default component.
     */
    public static ItemProfileInteractionSpotifyReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileInteractionSpotifyReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProfileInteractionSpotifyReceivedBinding)bind(component, view, R.layout.item_profile_interaction_spotify_received);
    }
}
