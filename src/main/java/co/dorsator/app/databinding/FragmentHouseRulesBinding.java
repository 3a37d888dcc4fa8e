/*
 * Builds a plain view binding for the house-rules layout. inflate creates the view tree, and bind
 * looks up the accept button by id. If the button is missing, bind throws a NullPointerException
 * naming the missing id. The root is cast to LinearLayout, so bind must be given this layout's
 * root.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Views of R.layout.fragment_house_rules: the accept button.
 */
public final class FragmentHouseRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  private FragmentHouseRulesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAccept) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added by hand afterwards. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_house_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseRulesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id of the missing
    // view.
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      return new FragmentHouseRulesBinding((LinearLayout) rootView, btnAccept);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
