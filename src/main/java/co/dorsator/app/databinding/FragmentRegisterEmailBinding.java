/*
 * Wraps the email registration layout in a typed holder: a checkbox, a subtitle text, an email
 * input and a linear layout, all found once at bind time so callers use fields instead of repeated
 * lookups. inflate creates the view tree and hands it to bind. bind checks each required child and
 * either builds the holder or throws, naming the first missing view.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbEmailTerms;

  @NonNull
  public final TextView enterEmailSubtitle;

  @NonNull
  public final EditText registerEmailEt;

  @NonNull
  public final LinearLayout registerLayout;

  private FragmentRegisterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbEmailTerms, @NonNull TextView enterEmailSubtitle,
      @NonNull EditText registerEmailEt, @NonNull LinearLayout registerLayout) {
    this.rootView = rootView;
    this.cbEmailTerms = cbEmailTerms;
    this.enterEmailSubtitle = enterEmailSubtitle;
    this.registerEmailEt = registerEmailEt;
    this.registerLayout = registerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to compute layout params. Attaching is
    // done separately below, so attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, for the error message
    int id;
    // Lookups run in a fixed order and stop at the first absent view, breaking out of the labelled
    // block to the throw. Views after it are never checked.
    missingId: {
      id = R.id.cb_email_terms;
      CheckBox cbEmailTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailTerms == null) {
        break missingId;
      }

      id = R.id.enter_email_subtitle;
      TextView enterEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.register_email_et;
      EditText registerEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailEt == null) {
        break missingId;
      }

      id = R.id.register_layout;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view tree whose root is another type throws
      // ClassCastException.
      return new FragmentRegisterEmailBinding((ConstraintLayout) rootView, cbEmailTerms,
          enterEmailSubtitle, registerEmailEt, registerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
