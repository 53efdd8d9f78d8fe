/*
 * Wraps the activity_launch layout in an object whose final fields hold its root ConstraintLayout
 * and four child views, each found once by id. Both inflate overloads lead into bind, which checks
 * each required id in a fixed order and either builds the instance or throws for the first id it
 * cannot find.
 */
package net.teldalor.brainwaves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.teldalor.brainwaves.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once the
   * object exists.
   */
  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView imgBackground,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.bottomNavigation = bottomNavigation;
    this.imgBackground = imgBackground;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false even when the caller asks to attach, so parent only
    // supplies layout parameters here; attaching is done by the next step, and passing true with a
    // null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order: with adsView and navHostFragment both absent, only adsView is reported.
    missingId: {
      id = R.id.adsView;
      FrameLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-id message.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, adsView, bottomNavigation,
          imgBackground, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: net.teldalor.brainwaves:id/adsView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
