/*
 * Binds one item_preset view tree, whose root is a MaterialCardView, to typed fields for its ten
 * child views: an ImageButton, an ImageView, a nested ConstraintLayout and seven TextViews.
 * inflate creates the tree from the item_preset layout and passes it to bind. bind resolves each
 * child by ID and builds the binding only when all ten are found. bind alone can also wrap a tree
 * inflated elsewhere, and once it returns, reading any field needs no further ID search.
 */
package net.teldalor.brainwaves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.teldalor.brainwaves.R;

public final class ItemPresetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton deletePresetImageButton;

  @NonNull
  public final TextView diffWaveTextView;

  /**
   * itemConstraintLayout is a child inside the card, not the root; getRoot returns the
   * MaterialCardView.
   */
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final TextView leftWaveLabel;

  @NonNull
  public final TextView leftWaveTextView;

  @NonNull
  public final TextView presetNameTextView;

  @NonNull
  public final ImageView presetTypeImageView;

  @NonNull
  public final TextView presetTypeTextView;

  @NonNull
  public final TextView rightWaveLabel;

  @NonNull
  public final TextView rightWaveTextView;

  private ItemPresetBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton deletePresetImageButton, @NonNull TextView diffWaveTextView,
      @NonNull ConstraintLayout itemConstraintLayout, @NonNull TextView leftWaveLabel,
      @NonNull TextView leftWaveTextView, @NonNull TextView presetNameTextView,
      @NonNull ImageView presetTypeImageView, @NonNull TextView presetTypeTextView,
      @NonNull TextView rightWaveLabel, @NonNull TextView rightWaveTextView) {
    this.rootView = rootView;
    this.deletePresetImageButton = deletePresetImageButton;
    this.diffWaveTextView = diffWaveTextView;
    this.itemConstraintLayout = itemConstraintLayout;
    this.leftWaveLabel = leftWaveLabel;
    this.leftWaveTextView = leftWaveTextView;
    this.presetNameTextView = presetNameTextView;
    this.presetTypeImageView = presetTypeImageView;
    this.presetTypeTextView = presetTypeTextView;
    this.rightWaveLabel = rightWaveLabel;
    this.rightWaveTextView = rightWaveTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card receives no layout parameters from a container.
   */
  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the card itself rather than the parent, and bind
    // casts that view to MaterialCardView. A true attachToParent then adds it explicitly and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with presetTypeImageView
    // absent, six views are found first, id is left at R.id.presetTypeImageView, and the three
    // lookups after it never run.
    missingId: {
      id = R.id.deletePresetImageButton;
      ImageButton deletePresetImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePresetImageButton == null) {
        break missingId;
      }

      id = R.id.diffWaveTextView;
      TextView diffWaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffWaveTextView == null) {
        break missingId;
      }

      id = R.id.itemConstraintLayout;
      ConstraintLayout itemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leftWaveLabel;
      TextView leftWaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveLabel == null) {
        break missingId;
      }

      id = R.id.leftWaveTextView;
      TextView leftWaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveTextView == null) {
        break missingId;
      }

      id = R.id.presetNameTextView;
      TextView presetNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (presetNameTextView == null) {
        break missingId;
      }

      id = R.id.presetTypeImageView;
      ImageView presetTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (presetTypeImageView == null) {
        break missingId;
      }

      id = R.id.presetTypeTextView;
      TextView presetTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (presetTypeTextView == null) {
        break missingId;
      }

      id = R.id.rightWaveLabel;
      TextView rightWaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveLabel == null) {
        break missingId;
      }

      id = R.id.rightWaveTextView;
      TextView rightWaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. If the bound root is not a MaterialCardView,
      // the cast throws a ClassCastException rather than the missing-ID error.
      return new ItemPresetBinding((MaterialCardView) rootView, deletePresetImageButton,
          diffWaveTextView, itemConstraintLayout, leftWaveLabel, leftWaveTextView, presetNameTextView,
          presetTypeImageView, presetTypeTextView, rightWaveLabel, rightWaveTextView);
    }
    // The failing ID's resource name goes into the message so the absent view can be traced in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
