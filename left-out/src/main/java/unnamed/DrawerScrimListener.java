package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Updates the drawer for the navigation view and resets its scrim color once the animation ends.
 */
public final class DrawerScrimListener extends AnimatorListenerAdapter {

  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public DrawerScrimListener(final DrawerLayout drawerLayout, final NavigationView navigationView) {
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @Override
  public final void onAnimationEnd(final Animator animation) {
    // onAnimationEnd also runs after a cancel, so this happens on either outcome.
    drawerLayout.c(navigationView, false);
    // Sets the scrim to this fixed ARGB value after every animation end.
    drawerLayout.setScrimColor(-1728053248);
  }
}
