/*
 * Wraps the activity_presetlist layout, exposing its root ConstraintLayout, a
 * FloatingActionButton, a RecyclerView and a Button as final fields. The inflate overloads pass
 * the inflated root to bind, which checks the three ids in order and throws for the first one
 * missing.
 */
package net.teldalor.brainwaves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.teldalor.brainwaves.R;

public final class ActivityPresetlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnNewPreset;

  @NonNull
  public final RecyclerView presetListRecyclerView;

  @NonNull
  public final Button restorePresetsButton;

  private ActivityPresetlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnNewPreset, @NonNull RecyclerView presetListRecyclerView,
      @NonNull Button restorePresetsButton) {
    this.rootView = rootView;
    this.btnNewPreset = btnNewPreset;
    this.presetListRecyclerView = presetListRecyclerView;
    this.restorePresetsButton = restorePresetsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresetlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; attaching, when asked, is done separately, and a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_presetlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresetlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break reports the first absent view; if btnNewPreset
    // is found but presetListRecyclerView is not, the message names presetListRecyclerView.
    missingId: {
      id = R.id.btnNewPreset;
      FloatingActionButton btnNewPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPreset == null) {
        break missingId;
      }

      id = R.id.presetListRecyclerView;
      RecyclerView presetListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (presetListRecyclerView == null) {
        break missingId;
      }

      id = R.id.restorePresetsButton;
      Button restorePresetsButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePresetsButton == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found; a root of another type
      // throws ClassCastException here.
      return new ActivityPresetlistBinding((ConstraintLayout) rootView, btnNewPreset,
          presetListRecyclerView, restorePresetsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as NullPointerException, so code that wants to handle a bad layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
