/*
 * Declares the typed handle for the chat media viewer layout. It exposes the profile image, the
 * image view, the timer indicator, the loading spinner and the video view, plus a bindable
 * ViewChatMediaViewModel. mViewModel is protected for the subclass that implements setViewModel,
 * and getViewModel returns it. The static inflate and bind overloads all pass
 * R.layout.fragment_view_chat_media to the data binding library, with either the default binding
 * component or one the caller supplies.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.chat.viewMedia.ViewChatMediaViewModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentViewChatMediaBinding extends ViewDataBinding {
  public final CircularImageView civProfileImage;

  public final ImageView imageView;

  public final LinearProgressIndicator lpiTimer;

  public final ProgressBar pbLoading;

  public final VideoView videoView;

  @Bindable
  protected ViewChatMediaViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout; the constructor only stores them.
   */
  protected FragmentViewChatMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView civProfileImage, ImageView imageView,
      LinearProgressIndicator lpiTimer, ProgressBar pbLoading, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfileImage = civProfileImage;
    this.imageView = imageView;
    this.lpiTimer = lpiTimer;
    this.pbLoading = pbLoading;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable ViewChatMediaViewModel viewModel);

  @Nullable
  public ViewChatMediaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentViewChatMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_chat_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentViewChatMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_chat_media, null, false, component);
  }

  @NonNull
  public static FragmentViewChatMediaBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewChatMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_view_chat_media.
    return (FragmentViewChatMediaBinding)bind(component, view, R.layout.fragment_view_chat_media);
  }
}
