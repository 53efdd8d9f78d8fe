/*
 * Wraps the activity_oscillators layout so its root ConstraintLayout and twenty-seven child views
 * are reached through final fields instead of repeated id lookups. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each id in alphabetical order and stops at
 * the first one absent, and builds the object only when all are present. The left and right groups
 * mirror each other: each has a label, a Hz TextView, a SeekBar, minus and plus MaterialButtons,
 * and a gain label, gain SeekBar and gain TextView.
 */
package net.teldalor.brainwaves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.teldalor.brainwaves.R;

/**
 * Fields, constructor parameters, assignments, lookups and the final constructor call all follow
 * the same alphabetical order of ids, which keeps the long positional argument list easy to check
 * against the parameters.
 */
public final class ActivityOscillatorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aaaV;

  @NonNull
  public final Button btnEdtLeftWave;

  @NonNull
  public final Button btnEdtRightWave;

  /**
   * Although its name suggests a button, this field is typed LinearLayout, so callers get
   * LinearLayout methods and attach click handling to the layout itself.
   */
  @NonNull
  public final LinearLayout getProButton;

  @NonNull
  public final TextView leftWaveGainLabel;

  @NonNull
  public final SeekBar leftWaveGainSeekBar;

  @NonNull
  public final TextView leftWaveGainTextView;

  @NonNull
  public final TextView leftWaveHzTextView;

  @NonNull
  public final TextView leftWaveLabel;

  @NonNull
  public final MaterialButton leftWaveMinusButton;

  @NonNull
  public final MaterialButton leftWavePlusButton;

  @NonNull
  public final SeekBar leftWaveSeekBar;

  @NonNull
  public final ScrollView oscillatorsScrollView;

  @NonNull
  public final Button playStopButton;

  /**
   * Typed LinearLayout as well, so the layout must declare this id on a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout presetCardView;

  @NonNull
  public final TextView presetNameTextView;

  @NonNull
  public final TextView presetResultTextView;

  @NonNull
  public final TextView rightWaveGainLabel;

  @NonNull
  public final SeekBar rightWaveGainSeekBar;

  @NonNull
  public final TextView rightWaveGainTextView;

  @NonNull
  public final TextView rightWaveHzTextView;

  @NonNull
  public final TextView rightWaveLabel;

  @NonNull
  public final MaterialButton rightWaveMinusButton;

  @NonNull
  public final MaterialButton rightWavePlusButton;

  @NonNull
  public final SeekBar rightWaveSeekBar;

  @NonNull
  public final TextView txvTimer;

  @NonNull
  public final TextView waveTypeTextView;

  /**
   * Private, reached only from bind; because every argument is a view of the same few types,
   * adding a view means inserting the field, the parameter, the assignment, the lookup and the
   * argument at matching positions, or two same-typed views could silently swap.
   */
  private ActivityOscillatorsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout aaaV,
      @NonNull Button btnEdtLeftWave, @NonNull Button btnEdtRightWave,
      @NonNull LinearLayout getProButton, @NonNull TextView leftWaveGainLabel,
      @NonNull SeekBar leftWaveGainSeekBar, @NonNull TextView leftWaveGainTextView,
      @NonNull TextView leftWaveHzTextView, @NonNull TextView leftWaveLabel,
      @NonNull MaterialButton leftWaveMinusButton, @NonNull MaterialButton leftWavePlusButton,
      @NonNull SeekBar leftWaveSeekBar, @NonNull ScrollView oscillatorsScrollView,
      @NonNull Button playStopButton, @NonNull LinearLayout presetCardView,
      @NonNull TextView presetNameTextView, @NonNull TextView presetResultTextView,
      @NonNull TextView rightWaveGainLabel, @NonNull SeekBar rightWaveGainSeekBar,
      @NonNull TextView rightWaveGainTextView, @NonNull TextView rightWaveHzTextView,
      @NonNull TextView rightWaveLabel, @NonNull MaterialButton rightWaveMinusButton,
      @NonNull MaterialButton rightWavePlusButton, @NonNull SeekBar rightWaveSeekBar,
      @NonNull TextView txvTimer, @NonNull TextView waveTypeTextView) {
    this.rootView = rootView;
    this.aaaV = aaaV;
    this.btnEdtLeftWave = btnEdtLeftWave;
    this.btnEdtRightWave = btnEdtRightWave;
    this.getProButton = getProButton;
    this.leftWaveGainLabel = leftWaveGainLabel;
    this.leftWaveGainSeekBar = leftWaveGainSeekBar;
    this.leftWaveGainTextView = leftWaveGainTextView;
    this.leftWaveHzTextView = leftWaveHzTextView;
    this.leftWaveLabel = leftWaveLabel;
    this.leftWaveMinusButton = leftWaveMinusButton;
    this.leftWavePlusButton = leftWavePlusButton;
    this.leftWaveSeekBar = leftWaveSeekBar;
    this.oscillatorsScrollView = oscillatorsScrollView;
    this.playStopButton = playStopButton;
    this.presetCardView = presetCardView;
    this.presetNameTextView = presetNameTextView;
    this.presetResultTextView = presetResultTextView;
    this.rightWaveGainLabel = rightWaveGainLabel;
    this.rightWaveGainSeekBar = rightWaveGainSeekBar;
    this.rightWaveGainTextView = rightWaveGainTextView;
    this.rightWaveHzTextView = rightWaveHzTextView;
    this.rightWaveLabel = rightWaveLabel;
    this.rightWaveMinusButton = rightWaveMinusButton;
    this.rightWavePlusButton = rightWavePlusButton;
    this.rightWaveSeekBar = rightWaveSeekBar;
    this.txvTimer = txvTimer;
    this.waveTypeTextView = waveTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams for the root from, so the
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityOscillatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOscillatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the next step adds the root,
    // and a null parent with true then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_oscillators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOscillatorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each search is what lets the shared exit below report the right name: if
    // leftWaveSeekBar were the first absent view, id still holds R.id.leftWaveSeekBar when control
    // leaves the block.
    missingId: {
      id = R.id.aaaV;
      FrameLayout aaaV = ViewBindings.findChildViewById(rootView, id);
      if (aaaV == null) {
        break missingId;
      }

      id = R.id.btnEdtLeftWave;
      Button btnEdtLeftWave = ViewBindings.findChildViewById(rootView, id);
      if (btnEdtLeftWave == null) {
        break missingId;
      }

      id = R.id.btnEdtRightWave;
      Button btnEdtRightWave = ViewBindings.findChildViewById(rootView, id);
      if (btnEdtRightWave == null) {
        break missingId;
      }

      id = R.id.getProButton;
      LinearLayout getProButton = ViewBindings.findChildViewById(rootView, id);
      if (getProButton == null) {
        break missingId;
      }

      id = R.id.leftWaveGainLabel;
      TextView leftWaveGainLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveGainLabel == null) {
        break missingId;
      }

      id = R.id.leftWaveGainSeekBar;
      SeekBar leftWaveGainSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveGainSeekBar == null) {
        break missingId;
      }

      id = R.id.leftWaveGainTextView;
      TextView leftWaveGainTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveGainTextView == null) {
        break missingId;
      }

      id = R.id.leftWaveHzTextView;
      TextView leftWaveHzTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveHzTextView == null) {
        break missingId;
      }

      id = R.id.leftWaveLabel;
      TextView leftWaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveLabel == null) {
        break missingId;
      }

      id = R.id.leftWaveMinusButton;
      MaterialButton leftWaveMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveMinusButton == null) {
        break missingId;
      }

      id = R.id.leftWavePlusButton;
      MaterialButton leftWavePlusButton = ViewBindings.findChildViewById(rootView, id);
      if (leftWavePlusButton == null) {
        break missingId;
      }

      id = R.id.leftWaveSeekBar;
      SeekBar leftWaveSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveSeekBar == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared local type, so an id that exists but
      // sits on a view of another kind throws ClassCastException here instead of leaving through
      // the missing-id path.
      id = R.id.oscillatorsScrollView;
      ScrollView oscillatorsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (oscillatorsScrollView == null) {
        break missingId;
      }

      id = R.id.playStopButton;
      Button playStopButton = ViewBindings.findChildViewById(rootView, id);
      if (playStopButton == null) {
        break missingId;
      }

      id = R.id.presetCardView;
      LinearLayout presetCardView = ViewBindings.findChildViewById(rootView, id);
      if (presetCardView == null) {
        break missingId;
      }

      id = R.id.presetNameTextView;
      TextView presetNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (presetNameTextView == null) {
        break missingId;
      }

      id = R.id.presetResultTextView;
      TextView presetResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (presetResultTextView == null) {
        break missingId;
      }

      id = R.id.rightWaveGainLabel;
      TextView rightWaveGainLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveGainLabel == null) {
        break missingId;
      }

      id = R.id.rightWaveGainSeekBar;
      SeekBar rightWaveGainSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveGainSeekBar == null) {
        break missingId;
      }

      id = R.id.rightWaveGainTextView;
      TextView rightWaveGainTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveGainTextView == null) {
        break missingId;
      }

      id = R.id.rightWaveHzTextView;
      TextView rightWaveHzTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveHzTextView == null) {
        break missingId;
      }

      id = R.id.rightWaveLabel;
      TextView rightWaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveLabel == null) {
        break missingId;
      }

      id = R.id.rightWaveMinusButton;
      MaterialButton rightWaveMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveMinusButton == null) {
        break missingId;
      }

      id = R.id.rightWavePlusButton;
      MaterialButton rightWavePlusButton = ViewBindings.findChildViewById(rootView, id);
      if (rightWavePlusButton == null) {
        break missingId;
      }

      id = R.id.rightWaveSeekBar;
      SeekBar rightWaveSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveSeekBar == null) {
        break missingId;
      }

      // Checked second to last, so txvTimer is reported as missing only when every earlier id was
      // found.
      id = R.id.txvTimer;
      TextView txvTimer = ViewBindings.findChildViewById(rootView, id);
      if (txvTimer == null) {
        break missingId;
      }

      id = R.id.waveTypeTextView;
      TextView waveTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (waveTypeTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the root cast comes last, so a root
      // that is not a ConstraintLayout throws ClassCastException only after the children check
      // out.
      return new ActivityOscillatorsBinding((ConstraintLayout) rootView, aaaV, btnEdtLeftWave,
          btnEdtRightWave, getProButton, leftWaveGainLabel, leftWaveGainSeekBar,
          leftWaveGainTextView, leftWaveHzTextView, leftWaveLabel, leftWaveMinusButton,
          leftWavePlusButton, leftWaveSeekBar, oscillatorsScrollView, playStopButton, presetCardView,
          presetNameTextView, presetResultTextView, rightWaveGainLabel, rightWaveGainSeekBar,
          rightWaveGainTextView, rightWaveHzTextView, rightWaveLabel, rightWaveMinusButton,
          rightWavePlusButton, rightWaveSeekBar, txvTimer, waveTypeTextView);
    }
    // The local String missingId and the block label missingId share a name without clashing,
    // because Java keeps labels and variables in separate namespaces; id still holds the value set
    // just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException, not a lookup-specific type, so callers that catch it
    // must catch NPE. The message ends with the full resource name, such as
    // "net.teldalor.brainwaves:id/txvTimer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
