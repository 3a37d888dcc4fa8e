/*
 * Binds the looking-for registration layout to a holder exposing its root LinearLayout and one
 * RecyclerView. Both inflate overloads end in bind, which looks the RecyclerView up by id and
 * throws with its resource name if it is absent.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentRegisterLookingForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView registerLookingForRv;

  private FragmentRegisterLookingForBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView registerLookingForRv) {
    this.rootView = rootView;
    this.registerLookingForRv = registerLookingForRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does, only when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_register_looking_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterLookingForBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, for the error message
    int id;
    // With a single required view, the labelled block exits to the throw only when
    // register_looking_for_rv is not found under rootView.
    missingId: {
      id = R.id.register_looking_for_rv;
      RecyclerView registerLookingForRv = ViewBindings.findChildViewById(rootView, id);
      if (registerLookingForRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new FragmentRegisterLookingForBinding((LinearLayout) rootView, registerLookingForRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
