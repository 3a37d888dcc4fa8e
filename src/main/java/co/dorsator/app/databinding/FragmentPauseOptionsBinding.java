/*
 * Holds typed references to the views of the pause-options layout: a root LinearLayout, a tooltip
 * container, a cancel TextView and five duration buttons. inflate builds the layout and passes it
 * to bind. bind looks up each child by id and either builds the instance or throws naming the
 * first id it could not find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentPauseOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final TextView pauseCancelBtn;

  @NonNull
  public final Button pauseEightHourBtn;

  @NonNull
  public final Button pauseFifteenMinBtn;

  @NonNull
  public final Button pauseFourHourBtn;

  @NonNull
  public final Button pauseOneHourBtn;

  @NonNull
  public final Button pauseTwoHourBtn;

  private FragmentPauseOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTooltip, @NonNull TextView pauseCancelBtn,
      @NonNull Button pauseEightHourBtn, @NonNull Button pauseFifteenMinBtn,
      @NonNull Button pauseFourHourBtn, @NonNull Button pauseOneHourBtn,
      @NonNull Button pauseTwoHourBtn) {
    this.rootView = rootView;
    this.llTooltip = llTooltip;
    this.pauseCancelBtn = pauseCancelBtn;
    this.pauseEightHourBtn = pauseEightHourBtn;
    this.pauseFifteenMinBtn = pauseFifteenMinBtn;
    this.pauseFourHourBtn = pauseFourHourBtn;
    this.pauseOneHourBtn = pauseOneHourBtn;
    this.pauseTwoHourBtn = pauseTwoHourBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPauseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPauseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the layout's own root, which is
    // what bind expects. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pause_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPauseOptionsBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of this labeled block on null. Lookups run in this fixed order, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.ll_tooltip;
      LinearLayout llTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llTooltip == null) {
        break missingId;
      }

      id = R.id.pause_cancel_btn;
      TextView pauseCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseCancelBtn == null) {
        break missingId;
      }

      id = R.id.pause_eight_hour_btn;
      Button pauseEightHourBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseEightHourBtn == null) {
        break missingId;
      }

      id = R.id.pause_fifteen_min_btn;
      Button pauseFifteenMinBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseFifteenMinBtn == null) {
        break missingId;
      }

      id = R.id.pause_four_hour_btn;
      Button pauseFourHourBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseFourHourBtn == null) {
        break missingId;
      }

      id = R.id.pause_one_hour_btn;
      Button pauseOneHourBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseOneHourBtn == null) {
        break missingId;
      }

      id = R.id.pause_two_hour_btn;
      Button pauseTwoHourBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseTwoHourBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPauseOptionsBinding((LinearLayout) rootView, llTooltip, pauseCancelBtn,
          pauseEightHourBtn, pauseFifteenMinBtn, pauseFourHourBtn, pauseOneHourBtn,
          pauseTwoHourBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
