/*
 * Wraps the inflated chat layout, whose root is a ConstraintLayout, and exposes its tab strip,
 * ViewPager, frame, indicator view and card view as final fields. Callers either inflate the
 * layout through an inflate overload or hand an existing root to bind, and both paths end in bind.
 * bind looks up every child by id and fails fast if any is absent, so a constructed instance never
 * holds a null view.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.dorsator.app.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChatTabbedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout chatTablayout;

  @NonNull
  public final ViewPager chatViewpager;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final MaterialCardView myCardView;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentChatTabbedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout chatTablayout, @NonNull ViewPager chatViewpager,
      @NonNull FrameLayout frameLayout, @NonNull View indicator,
      @NonNull MaterialCardView myCardView) {
    this.rootView = rootView;
    this.chatTablayout = chatTablayout;
    this.chatViewpager = chatViewpager;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.myCardView = myCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params
    // and attaching is done by hand below. Passing true for attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_chat_tabbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTabbedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. Reaching the
    // return inside the block means every view was found, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.chat_tablayout;
      TabLayout chatTablayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTablayout == null) {
        break missingId;
      }

      id = R.id.chat_viewpager;
      ViewPager chatViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chatViewpager == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.myCardView;
      MaterialCardView myCardView = ViewBindings.findChildViewById(rootView, id);
      if (myCardView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all five children were found.
      return new FragmentChatTabbedBinding((ConstraintLayout) rootView, chatTablayout, chatViewpager,
          frameLayout, indicator, myCardView);
    }
    // For example, if the ViewPager lookup fails, id is R.id.chat_viewpager and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
