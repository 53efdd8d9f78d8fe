/*
 * Wraps the activity_settings layout, exposing its root ConstraintLayout and eleven child views as
 * final fields. The inflate overloads hand the inflated root to bind, which looks up every id in
 * alphabetical order, throws for the first one missing, and otherwise builds the object once. The
 * fields never change afterwards, so a binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.teldalor.brainwaves.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final Button btnOpenAppNotificationSettings;

  /**
   * Here getProButton is a Button, while ActivityOscillatorsBinding types a view with the same id
   * as a LinearLayout; R.id constants are shared across the app's layouts, so each layout only has
   * to put that id on a view of the type its own binding expects.
   */
  @NonNull
  public final Button getProButton;

  @NonNull
  public final Button howToUseButton;

  /**
   * bind requires this id to be on an EditText or a subclass; another view type under the same id
   * makes the lookup throw ClassCastException.
   */
  @NonNull
  public final EditText hzRangeEditText;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llgetProOffer;

  @NonNull
  public final SwitchMaterial lockGainSwitch;

  /**
   * textView2, textView3 and textView6 are required like every other field, so removing any of
   * these ids from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so bind, which checks each view first, is the only way to get an instance.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionTextView, @NonNull Button btnOpenAppNotificationSettings,
      @NonNull Button getProButton, @NonNull Button howToUseButton,
      @NonNull EditText hzRangeEditText, @NonNull LinearLayout llNotifications,
      @NonNull LinearLayout llgetProOffer, @NonNull SwitchMaterial lockGainSwitch,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.appVersionTextView = appVersionTextView;
    this.btnOpenAppNotificationSettings = btnOpenAppNotificationSettings;
    this.getProButton = getProButton;
    this.howToUseButton = howToUseButton;
    this.hzRangeEditText = hzRangeEditText;
    this.llNotifications = llNotifications;
    this.llgetProOffer = llgetProOffer;
    this.lockGainSwitch = lockGainSwitch;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the next step adds it, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break reports the first absent view in this order; if
    // both llNotifications and textView6 are missing, llNotifications is named.
    missingId: {
      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.btnOpenAppNotificationSettings;
      Button btnOpenAppNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAppNotificationSettings == null) {
        break missingId;
      }

      id = R.id.getProButton;
      Button getProButton = ViewBindings.findChildViewById(rootView, id);
      if (getProButton == null) {
        break missingId;
      }

      id = R.id.howToUseButton;
      Button howToUseButton = ViewBindings.findChildViewById(rootView, id);
      if (howToUseButton == null) {
        break missingId;
      }

      id = R.id.hzRangeEditText;
      EditText hzRangeEditText = ViewBindings.findChildViewById(rootView, id);
      if (hzRangeEditText == null) {
        break missingId;
      }

      id = R.id.llNotifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.llgetProOffer;
      LinearLayout llgetProOffer = ViewBindings.findChildViewById(rootView, id);
      if (llgetProOffer == null) {
        break missingId;
      }

      id = R.id.lockGainSwitch;
      SwitchMaterial lockGainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockGainSwitch == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root cast comes last, so a root of
      // another type throws ClassCastException rather than the missing-id message.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, appVersionTextView,
          btnOpenAppNotificationSettings, getProButton, howToUseButton, hzRangeEditText,
          llNotifications, llgetProOffer, lockGainSwitch, textView2, textView3, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as
    // "net.teldalor.brainwaves:id/hzRangeEditText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
