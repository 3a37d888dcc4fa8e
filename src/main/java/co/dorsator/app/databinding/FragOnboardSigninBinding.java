/*
 * Typed view holder for the frag_onboard_signin layout: a RelativeLayout root holding an included
 * content view, a ProgressBar and a RecyclerView. bind resolves each child by id in a fixed order.
 * It wraps the included view in its own ViewOnboardWalkthroughContentBinding, so callers reach
 * that view's children through the content field.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

@SuppressWarnings("all")
public final class FragOnboardSigninBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewOnboardWalkthroughContentBinding content;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  private FragOnboardSigninBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewOnboardWalkthroughContentBinding content, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOnboardSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOnboardSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with parent.addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_onboard_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOnboardSigninBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before loading and recyclerView are
      // looked up, so any failure in that nested bind surfaces first.
      ViewOnboardWalkthroughContentBinding binding_content = ViewOnboardWalkthroughContentBinding.bind(content);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragOnboardSigninBinding((RelativeLayout) rootView, binding_content, loading,
          recyclerView);
    }
    // Reached only through a break; id then holds the first missing id among content, loading and
    // recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
