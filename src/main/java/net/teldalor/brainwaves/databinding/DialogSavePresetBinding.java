/*
 * Holds direct references to the five views of the dialog_save_preset layout: a LinearLayout root,
 * four TextViews and one EditText. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each child by ID and hands them all to the
 * private constructor, and it can also be called on its own for a tree inflated elsewhere. Callers
 * then read the views through the public final fields and getRoot, which never change after
 * construction.
 */
package net.teldalor.brainwaves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.teldalor.brainwaves.R;

public final class DialogSavePresetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftWaveInfoTextView;

  @NonNull
  public final EditText presetNameEditText;

  @NonNull
  public final TextView rightWaveInfoTextView;

  @NonNull
  public final TextView waveDiffInfoTextView;

  @NonNull
  public final TextView waveTypeInfoTextView;

  private DialogSavePresetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftWaveInfoTextView, @NonNull EditText presetNameEditText,
      @NonNull TextView rightWaveInfoTextView, @NonNull TextView waveDiffInfoTextView,
      @NonNull TextView waveTypeInfoTextView) {
    this.rootView = rootView;
    this.leftWaveInfoTextView = leftWaveInfoTextView;
    this.presetNameEditText = presetNameEditText;
    this.rightWaveInfoTextView = rightWaveInfoTextView;
    this.waveDiffInfoTextView = waveDiffInfoTextView;
    this.waveTypeInfoTextView = waveTypeInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogSavePresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent, which keeps the cast in bind valid. Attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePresetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Views are looked up in this fixed order, and the first one not found breaks out of the
    // block. For example, if only rightWaveInfoTextView is absent, the first two lookups succeed,
    // id is left at R.id.rightWaveInfoTextView, and the exception names that ID.
    missingId: {
      id = R.id.leftWaveInfoTextView;
      TextView leftWaveInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveInfoTextView == null) {
        break missingId;
      }

      id = R.id.presetNameEditText;
      EditText presetNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (presetNameEditText == null) {
        break missingId;
      }

      id = R.id.rightWaveInfoTextView;
      TextView rightWaveInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveInfoTextView == null) {
        break missingId;
      }

      id = R.id.waveDiffInfoTextView;
      TextView waveDiffInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (waveDiffInfoTextView == null) {
        break missingId;
      }

      id = R.id.waveTypeInfoTextView;
      TextView waveTypeInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (waveTypeInfoTextView == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout and throws a ClassCastException
      // otherwise.
      return new DialogSavePresetBinding((LinearLayout) rootView, leftWaveInfoTextView,
          presetNameEditText, rightWaveInfoTextView, waveDiffInfoTextView, waveTypeInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
