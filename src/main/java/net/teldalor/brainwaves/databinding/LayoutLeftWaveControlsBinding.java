/*
 * Wraps one inflated tree of the left wave controls layout: the static methods are the only way to
 * get an instance, with both inflate overloads building the tree from
 * R.layout.layout_left_wave_controls and handing it to bind. bind looks up eight child views by
 * id, stores them in public final fields and keeps the root for getRoot. Callers then reach the
 * two seek bars, the two buttons and the four text views directly through those fields instead of
 * searching the tree again.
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
 * Each instance is tied to exactly one view tree; the references are final and non-null, so they
 * cannot be swapped for views of another tree.
 */
public final class LayoutLeftWaveControlsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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

    /**
     * Private, so every instance comes from bind, which has already checked each argument against
     * null.
     */
    private LayoutLeftWaveControlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView leftWaveGainLabel, @NonNull SeekBar leftWaveGainSeekBar,
            @NonNull TextView leftWaveGainTextView, @NonNull TextView leftWaveHzTextView,
            @NonNull TextView leftWaveLabel, @NonNull MaterialButton leftWaveMinusButton,
            @NonNull MaterialButton leftWavePlusButton, @NonNull SeekBar leftWaveSeekBar) {
        this.rootView = rootView;
        this.leftWaveGainLabel = leftWaveGainLabel;
        this.leftWaveGainSeekBar = leftWaveGainSeekBar;
        this.leftWaveGainTextView = leftWaveGainTextView;
        this.leftWaveHzTextView = leftWaveHzTextView;
        this.leftWaveLabel = leftWaveLabel;
        this.leftWaveMinusButton = leftWaveMinusButton;
        this.leftWavePlusButton = leftWavePlusButton;
        this.leftWaveSeekBar = leftWaveSeekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLeftWaveControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container, and the caller
        // must add it to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeftWaveControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout params from the parent
        // without attaching; attaching happens next only on request, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_left_wave_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLeftWaveControlsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message below.
        int id;
        // Lookups run in a fixed order and stop at the first null, so only that id is reported: if
        // both leftWaveMinusButton and leftWaveSeekBar are absent, the message names
        // leftWaveMinusButton.
        missingId: {
            id = R.id.leftWaveGainLabel;
            TextView leftWaveGainLabel = rootView.findViewById(id);
            if (leftWaveGainLabel == null) {
                break missingId;
            }

            id = R.id.leftWaveGainSeekBar;
            SeekBar leftWaveGainSeekBar = rootView.findViewById(id);
            if (leftWaveGainSeekBar == null) {
                break missingId;
            }

            id = R.id.leftWaveGainTextView;
            TextView leftWaveGainTextView = rootView.findViewById(id);
            if (leftWaveGainTextView == null) {
                break missingId;
            }

            id = R.id.leftWaveHzTextView;
            TextView leftWaveHzTextView = rootView.findViewById(id);
            if (leftWaveHzTextView == null) {
                break missingId;
            }

            id = R.id.leftWaveLabel;
            TextView leftWaveLabel = rootView.findViewById(id);
            if (leftWaveLabel == null) {
                break missingId;
            }

            id = R.id.leftWaveMinusButton;
            MaterialButton leftWaveMinusButton = rootView.findViewById(id);
            if (leftWaveMinusButton == null) {
                break missingId;
            }

            id = R.id.leftWavePlusButton;
            MaterialButton leftWavePlusButton = rootView.findViewById(id);
            if (leftWavePlusButton == null) {
                break missingId;
            }

            id = R.id.leftWaveSeekBar;
            SeekBar leftWaveSeekBar = rootView.findViewById(id);
            if (leftWaveSeekBar == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here even when all eight views were found.
            return new LayoutLeftWaveControlsBinding((ConstraintLayout) rootView, leftWaveGainLabel,
                    leftWaveGainSeekBar, leftWaveGainTextView, leftWaveHzTextView, leftWaveLabel,
                    leftWaveMinusButton, leftWavePlusButton, leftWaveSeekBar);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name so the exception message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
