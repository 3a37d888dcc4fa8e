/*
 * Binds the pink_tool_tip_balloon layout, whose LinearLayout root holds a single TextView for the
 * tooltip text. inflate creates the tree unattached, adds it to the parent when asked, then hands
 * it to bind. bind fails unless the tv_tooltip child is present.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class PinkToolTipBalloonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTooltip;

  private PinkToolTipBalloonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinkToolTipBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinkToolTipBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching and added afterwards, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pink_tool_tip_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinkToolTipBalloonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If tv_tooltip is missing, the block is left and that id's resource name goes into the
    // exception message.
    missingId: {
      id = R.id.tv_tooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new PinkToolTipBalloonBinding((LinearLayout) rootView, tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
