/*
 * Declares the typed binding for the looking-for commonality item layout. It exposes the two
 * circular photo views and the commonality row as final fields. It holds three bindable values, a
 * list of (icon, description) pairs and two photo URLs, and leaves their setters abstract so the
 * implementing subclass can mark each change dirty and schedule a rebind. The static inflate and
 * bind methods resolve the layout resource and return the concrete binding through the data
 * binding library.
 */
package co.dorsator.app.databinding;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public abstract class ItemMatchCommonalityLookingForBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView civMatchPhoto;

  @NonNull
  public final CircularImageView civMyPhoto;

  @NonNull
  public final LinearLayout llCommonality;

  /**
   * Each pair is an icon and a description; the implementation shows at most the first three
   * entries.
   */
  @Bindable
  protected List<Pair<Integer, String>> mLookingFor;

  @Bindable
  protected String mMyPhotoUrl;

  @Bindable
  protected String mMatchPhotoUrl;

  /**
   * The subclass calls this with views it has already found in the inflated tree; _localFieldCount
   * is passed through to ViewDataBinding for observable-field tracking.
   */
  protected ItemMatchCommonalityLookingForBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView civMatchPhoto, CircularImageView civMyPhoto,
      LinearLayout llCommonality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civMatchPhoto = civMatchPhoto;
    this.civMyPhoto = civMyPhoto;
    this.llCommonality = llCommonality;
  }

  /**
   * Implementations store the list, mark it dirty and request a rebind, so the views change on the
   * next executeBindings pass rather than inside this call.
   */
  public abstract void setLookingFor(@Nullable List<Pair<Integer, String>> LookingFor);

  @Nullable
  public List<Pair<Integer, String>> getLookingFor() {
    return mLookingFor;
  }

  public abstract void setMyPhotoUrl(@Nullable String MyPhotoUrl);

  @Nullable
  public String getMyPhotoUrl() {
    return mMyPhotoUrl;
  }

  public abstract void setMatchPhotoUrl(@Nullable String MatchPhotoUrl);

  @Nullable
  public String getMatchPhotoUrl() {
    return mMatchPhotoUrl;
  }

  @NonNull
  public static ItemMatchCommonalityLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the binding that DataBindingUtil maps to it.
    return ViewDataBinding.<ItemMatchCommonalityLookingForBinding>inflateInternal(inflater, R.layout.item_match_commonality_looking_for, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchCommonalityLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchCommonalityLookingForBinding>inflateInternal(inflater, R.layout.item_match_commonality_looking_for, null, false, component);
  }

  public static ItemMatchCommonalityLookingForBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchCommonalityLookingForBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMatchCommonalityLookingForBinding)bind(component, view, R.layout.item_match_commonality_looking_for);
  }
}
