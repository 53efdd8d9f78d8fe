/*
 * Wraps one inflated tree of the right wave controls layout, mirroring the left binding with the
 * right-side ids. The inflate overloads build the tree from R.layout.layout_right_wave_controls
 * and pass it to bind, which resolves eight child views by id, rejects the tree if any is absent
 * and otherwise stores them with the root. Code elsewhere reads the seek bars, the buttons and the
 * text views through the public fields and the container through getRoot.
 */
package net.teldalor.brainwaves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import net.teldalor.brainwaves.R;

/**
 * An instance holds fixed, non-null references into one tree; to rebind after a new inflation a
 * new instance must be created.
 */
public final class LayoutRightWaveControlsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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

    private LayoutRightWaveControlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView rightWaveGainLabel, @NonNull SeekBar rightWaveGainSeekBar,
            @NonNull TextView rightWaveGainTextView, @NonNull TextView rightWaveHzTextView,
            @NonNull TextView rightWaveLabel, @NonNull MaterialButton rightWaveMinusButton,
            @NonNull MaterialButton rightWavePlusButton, @NonNull SeekBar rightWaveSeekBar) {
        this.rootView = rootView;
        this.rightWaveGainLabel = rightWaveGainLabel;
        this.rightWaveGainSeekBar = rightWaveGainSeekBar;
        this.rightWaveGainTextView = rightWaveGainTextView;
        this.rightWaveHzTextView = rightWaveHzTextView;
        this.rightWaveLabel = rightWaveLabel;
        this.rightWaveMinusButton = rightWaveMinusButton;
        this.rightWavePlusButton = rightWavePlusButton;
        this.rightWaveSeekBar = rightWaveSeekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRightWaveControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no container, so the caller has to add the root to a view group
        // and supply its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRightWaveControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the parent only supplies layout
        // params; addView below then attaches, and a null parent with attachToParent true cannot
        // reach that call safely.
        View root = inflater.inflate(R.layout.layout_right_wave_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRightWaveControlsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message below.
        int id;
        // Each lookup sets id before searching, so when a break leaves the block id still holds
        // the first view not found; for example a missing rightWaveGainSeekBar is reported before
        // any later absent view.
        missingId: {
            id = R.id.rightWaveGainLabel;
            TextView rightWaveGainLabel = rootView.findViewById(id);
            if (rightWaveGainLabel == null) {
                break missingId;
            }

            id = R.id.rightWaveGainSeekBar;
            SeekBar rightWaveGainSeekBar = rootView.findViewById(id);
            if (rightWaveGainSeekBar == null) {
                break missingId;
            }

            id = R.id.rightWaveGainTextView;
            TextView rightWaveGainTextView = rootView.findViewById(id);
            if (rightWaveGainTextView == null) {
                break missingId;
            }

            id = R.id.rightWaveHzTextView;
            TextView rightWaveHzTextView = rootView.findViewById(id);
            if (rightWaveHzTextView == null) {
                break missingId;
            }

            id = R.id.rightWaveLabel;
            TextView rightWaveLabel = rootView.findViewById(id);
            if (rightWaveLabel == null) {
                break missingId;
            }

            id = R.id.rightWaveMinusButton;
            MaterialButton rightWaveMinusButton = rootView.findViewById(id);
            if (rightWaveMinusButton == null) {
                break missingId;
            }

            id = R.id.rightWavePlusButton;
            MaterialButton rightWavePlusButton = rootView.findViewById(id);
            if (rightWavePlusButton == null) {
                break missingId;
            }

            id = R.id.rightWaveSeekBar;
            SeekBar rightWaveSeekBar = rootView.findViewById(id);
            if (rightWaveSeekBar == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; a different root type fails this cast
            // with ClassCastException after all lookups succeed.
            return new LayoutRightWaveControlsBinding((ConstraintLayout) rootView,
                    rightWaveGainLabel, rightWaveGainSeekBar, rightWaveGainTextView,
                    rightWaveHzTextView, rightWaveLabel, rightWaveMinusButton, rightWavePlusButton,
                    rightWaveSeekBar);
        }
        // Runs only after a break from the labelled block; the numeric id is turned into its
        // resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
