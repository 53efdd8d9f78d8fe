/*
 * Gives typed access to the single EditText of the dialog_set_right layout under its LinearLayout
 * root. inflate builds the tree from the layout and passes its root to bind, which finds the
 * EditText by ID and stores both views in final fields.
 */
package net.teldalor.brainwaves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.teldalor.brainwaves.R;

public final class DialogSetRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText setRightWaveEditText;

  private DialogSetRightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText setRightWaveEditText) {
    this.rootView = rootView;
    this.setRightWaveEditText = setRightWaveEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root itself, which bind needs. Attaching
    // happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetRightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // If the EditText is missing, the break skips the return and the exception names
    // R.id.setRightWaveEditText. If it is present but the root is not a LinearLayout, the cast
    // throws instead.
    missingId: {
      id = R.id.setRightWaveEditText;
      EditText setRightWaveEditText = ViewBindings.findChildViewById(rootView, id);
      if (setRightWaveEditText == null) {
        break missingId;
      }

      return new DialogSetRightBinding((LinearLayout) rootView, setRightWaveEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
