/*
 * Holds the root of the item_blank_message layout, which exposes no child views and no variables.
 * Both inflate overloads create the view tree, attach it if asked, and wrap it through bind.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dorsator.app.R;

public final class ItemBlankMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBlankMessageBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlankMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so when attachToParent is
    // true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_blank_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankMessageBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView instead of keeping a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBlankMessageBinding(rootView);
  }
}
