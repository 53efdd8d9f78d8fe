/*
 * Holds typed references to eleven views of the fragment_timer layout under a ConstraintLayout
 * root: four Buttons, a Guideline, a LinearLayout, a CardView, an EditText and three TextViews.
 * The inflate overloads build the tree and pass its root to bind. bind resolves each view by ID,
 * stops at the first one that is absent, and otherwise hands all of them to the private
 * constructor. The fields are final, so a binding keeps pointing at the same view objects for its
 * lifetime, and a newly inflated tree needs a new binding.
 */
package net.teldalor.brainwaves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.teldalor.brainwaves.R;

public final class FragmentTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bt15m;

  @NonNull
  public final Button bt30m;

  @NonNull
  public final Button bt60m;

  @NonNull
  public final Button btStartStopTimer;

  /**
   * The Guideline is bound like any other view and must be present in the layout, or bind throws.
   */
  @NonNull
  public final Guideline gdVerticalCenter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText timerInMinutesEditText;

  @NonNull
  public final CardView topTimer;

  @NonNull
  public final TextView tvTimer;

  private FragmentTimerBinding(@NonNull ConstraintLayout rootView, @NonNull Button bt15m,
      @NonNull Button bt30m, @NonNull Button bt60m, @NonNull Button btStartStopTimer,
      @NonNull Guideline gdVerticalCenter, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull TextView textView4, @NonNull EditText timerInMinutesEditText,
      @NonNull CardView topTimer, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.bt15m = bt15m;
    this.bt30m = bt30m;
    this.bt60m = bt60m;
    this.btStartStopTimer = btStartStopTimer;
    this.gdVerticalCenter = gdVerticalCenter;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView4 = textView4;
    this.timerInMinutesEditText = timerInMinutesEditText;
    this.topTimer = topTimer;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that the inflater returns the layout root, which bind
    // casts to ConstraintLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Each of the eleven IDs is checked in order before anything is built, so no partly filled
    // binding is ever created. If, say, only tvTimer is missing, ten lookups succeed, id ends as
    // R.id.tvTimer, and the exception reports it.
    missingId: {
      id = R.id.bt15m;
      Button bt15m = ViewBindings.findChildViewById(rootView, id);
      if (bt15m == null) {
        break missingId;
      }

      id = R.id.bt30m;
      Button bt30m = ViewBindings.findChildViewById(rootView, id);
      if (bt30m == null) {
        break missingId;
      }

      id = R.id.bt60m;
      Button bt60m = ViewBindings.findChildViewById(rootView, id);
      if (bt60m == null) {
        break missingId;
      }

      id = R.id.btStartStopTimer;
      Button btStartStopTimer = ViewBindings.findChildViewById(rootView, id);
      if (btStartStopTimer == null) {
        break missingId;
      }

      id = R.id.gdVerticalCenter;
      Guideline gdVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (gdVerticalCenter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.timerInMinutesEditText;
      EditText timerInMinutesEditText = ViewBindings.findChildViewById(rootView, id);
      if (timerInMinutesEditText == null) {
        break missingId;
      }

      id = R.id.topTimer;
      CardView topTimer = ViewBindings.findChildViewById(rootView, id);
      if (topTimer == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound root to be a
      // ConstraintLayout.
      return new FragmentTimerBinding((ConstraintLayout) rootView, bt15m, bt30m, bt60m,
          btStartStopTimer, gdVerticalCenter, linearLayout, textView, textView4, timerInMinutesEditText,
          topTimer, tvTimer);
    }
    // The resource name of the last ID tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
