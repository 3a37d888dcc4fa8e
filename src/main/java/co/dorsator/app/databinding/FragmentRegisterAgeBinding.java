/*
 * Gives typed access to the views of the fragment_register_age layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind finds seven
 * child views by id in a fixed order and throws NullPointerException naming the first one absent,
 * so a returned binding always holds every view.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class FragmentRegisterAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterPhoneNumberTitle;

  @NonNull
  public final TextView greeting;

  /**
   * np1, np2 and npYear are three separate NumberPicker views; nothing here sets their ranges or
   * values.
   */
  @NonNull
  public final NumberPicker np1;

  @NonNull
  public final NumberPicker np2;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final TextView tvAgeDisclaimer;

  @NonNull
  public final TextView tvAgeIndicator;

  private FragmentRegisterAgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterPhoneNumberTitle, @NonNull TextView greeting, @NonNull NumberPicker np1,
      @NonNull NumberPicker np2, @NonNull NumberPicker npYear, @NonNull TextView tvAgeDisclaimer,
      @NonNull TextView tvAgeIndicator) {
    this.rootView = rootView;
    this.enterPhoneNumberTitle = enterPhoneNumberTitle;
    this.greeting = greeting;
    this.np1 = np1;
    this.np2 = np2;
    this.npYear = npYear;
    this.tvAgeDisclaimer = tvAgeDisclaimer;
    this.tvAgeIndicator = tvAgeIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params can apply, then attaches only when
    // asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If np_2 is missing, the lookups for enter_phone_number_title, greeting and np_1 succeed, and
   * the block is left with id set to R.id.np_2. That id's name is then reported.
   */
  @NonNull
  public static FragmentRegisterAgeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.enter_phone_number_title;
      TextView enterPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.np_1;
      NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = R.id.np_2;
      NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = R.id.np_year;
      NumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.tv_age_disclaimer;
      TextView tvAgeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_age_indicator;
      TextView tvAgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeIndicator == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a LinearLayout
      // fails with ClassCastException.
      return new FragmentRegisterAgeBinding((LinearLayout) rootView, enterPhoneNumberTitle, greeting,
          np1, np2, npYear, tvAgeDisclaimer, tvAgeIndicator);
    }
    // Yields a name such as co.dorsator.app:id/np_year for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the labeled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
