/*
 * Gives typed access to the name registration layout: its ConstraintLayout root, a subtitle
 * TextView, a LinearLayout and the name EditText. inflate creates the views without attaching and
 * passes the root to bind. bind looks up the three children in order and either builds the holder
 * or throws a NullPointerException carrying the resource name of the first one missing.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentRegisterNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterPhoneNumSubtitle;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final EditText registerNameEt;

  private FragmentRegisterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterPhoneNumSubtitle, @NonNull LinearLayout registerLayout,
      @NonNull EditText registerNameEt) {
    this.rootView = rootView;
    this.enterPhoneNumSubtitle = enterPhoneNumSubtitle;
    this.registerLayout = registerLayout;
    this.registerNameEt = registerNameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The addView below attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNameBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, for the error message
    int id;
    // If enter_phone_num_subtitle is missing, the error names it even when the later two are also
    // missing, since the search stops at the first failure.
    missingId: {
      id = R.id.enter_phone_num_subtitle;
      TextView enterPhoneNumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumSubtitle == null) {
        break missingId;
      }

      id = R.id.register_layout;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.register_name_et;
      EditText registerNameEt = ViewBindings.findChildViewById(rootView, id);
      if (registerNameEt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentRegisterNameBinding((ConstraintLayout) rootView, enterPhoneNumSubtitle,
          registerLayout, registerNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
