/*
 * Gives typed access to seven views of the fragment_new_preset layout under a ConstraintLayout
 * root: two Buttons, three EditTexts and two TextViews. Both inflate overloads end in bind, which
 * resolves every view by ID before the private constructor stores them. Because the constructor is
 * reached only after every lookup succeeds, a built instance has all fields set. bind works on any
 * view tree that carries these IDs, as long as its root is a ConstraintLayout.
 */
package net.teldalor.brainwaves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.teldalor.brainwaves.R;

public final class FragmentNewPresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelNewPreset;

  @NonNull
  public final Button btnSaveNewPreset;

  @NonNull
  public final EditText edtLeftWave;

  @NonNull
  public final EditText edtNewPresetName;

  @NonNull
  public final EditText edtRightWave;

  @NonNull
  public final TextView txtWaveResult;

  @NonNull
  public final TextView txvWaveType;

  private FragmentNewPresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelNewPreset, @NonNull Button btnSaveNewPreset,
      @NonNull EditText edtLeftWave, @NonNull EditText edtNewPresetName,
      @NonNull EditText edtRightWave, @NonNull TextView txtWaveResult,
      @NonNull TextView txvWaveType) {
    this.rootView = rootView;
    this.btnCancelNewPreset = btnCancelNewPreset;
    this.btnSaveNewPreset = btnSaveNewPreset;
    this.edtLeftWave = edtLeftWave;
    this.edtNewPresetName = edtNewPresetName;
    this.edtRightWave = edtRightWave;
    this.txtWaveResult = txtWaveResult;
    this.txvWaveType = txvWaveType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout parameters are not taken
   * from any container.
   */
  @NonNull
  public static FragmentNewPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, not the parent, and bind casts that
    // root to ConstraintLayout. When attachToParent is true the root is added by hand, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_new_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPresetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Lookups run in field order. For example, with btnSaveNewPreset missing, only
    // btnCancelNewPreset is found, id stays R.id.btnSaveNewPreset, and the later views are never
    // searched.
    missingId: {
      id = R.id.btnCancelNewPreset;
      Button btnCancelNewPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelNewPreset == null) {
        break missingId;
      }

      id = R.id.btnSaveNewPreset;
      Button btnSaveNewPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNewPreset == null) {
        break missingId;
      }

      id = R.id.edtLeftWave;
      EditText edtLeftWave = ViewBindings.findChildViewById(rootView, id);
      if (edtLeftWave == null) {
        break missingId;
      }

      id = R.id.edtNewPresetName;
      EditText edtNewPresetName = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPresetName == null) {
        break missingId;
      }

      id = R.id.edtRightWave;
      EditText edtRightWave = ViewBindings.findChildViewById(rootView, id);
      if (edtRightWave == null) {
        break missingId;
      }

      id = R.id.txtWaveResult;
      TextView txtWaveResult = ViewBindings.findChildViewById(rootView, id);
      if (txtWaveResult == null) {
        break missingId;
      }

      id = R.id.txvWaveType;
      TextView txvWaveType = ViewBindings.findChildViewById(rootView, id);
      if (txvWaveType == null) {
        break missingId;
      }

      return new FragmentNewPresetBinding((ConstraintLayout) rootView, btnCancelNewPreset,
          btnSaveNewPreset, edtLeftWave, edtNewPresetName, edtRightWave, txtWaveResult,
          txvWaveType);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
