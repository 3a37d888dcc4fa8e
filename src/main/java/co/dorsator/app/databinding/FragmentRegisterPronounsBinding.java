/*
 * Binds the pronoun layout, a LinearLayout root holding two NumberPickers, to typed fields. Both
 * inflate overloads build the tree and then call bind, which resolves the pickers by id and
 * returns a binding whose fields are fixed at construction.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentRegisterPronounsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npObjectPronouns;

  @NonNull
  public final NumberPicker npPronouns;

  private FragmentRegisterPronounsBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npObjectPronouns, @NonNull NumberPicker npPronouns) {
    this.rootView = rootView;
    this.npObjectPronouns = npObjectPronouns;
    this.npPronouns = npPronouns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPronounsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPronounsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, because
    // inflating with attach set to true would return the parent instead. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register_pronouns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPronounsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, np_object_pronouns first. If both pickers are absent, only
    // np_object_pronouns appears in the exception, because the break fires on the first null.
    missingId: {
      id = R.id.np_object_pronouns;
      NumberPicker npObjectPronouns = ViewBindings.findChildViewById(rootView, id);
      if (npObjectPronouns == null) {
        break missingId;
      }

      id = R.id.np_pronouns;
      NumberPicker npPronouns = ViewBindings.findChildViewById(rootView, id);
      if (npPronouns == null) {
        break missingId;
      }

      return new FragmentRegisterPronounsBinding((LinearLayout) rootView, npObjectPronouns,
          npPronouns);
    }
    // getResourceName turns the int id into its readable package:type/name form, so the message
    // names the view rather than a number. It throws Resources.NotFoundException if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
