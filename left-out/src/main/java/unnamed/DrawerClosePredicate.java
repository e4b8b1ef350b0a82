/*
 * ViewCheck over a held DrawerLayout: test calls c(view, true) and returns true only when
 * DrawerLayout.j accepts the view and g on it returns something other than 2.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerClosePredicate implements ViewCheck {
    public final DrawerLayout drawerLayout;

    public DrawerClosePredicate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean test(View view) {
        // Both checks must pass before c is called; otherwise the layout isn't touched and false
        // is returned.
        if (DrawerLayout.j(view)) {
            DrawerLayout drawerLayout = this.drawerLayout;
            if (drawerLayout.g(view) != 2) {
                drawerLayout.c(view, true);
                return true;
            }
        }
        return false;
    }
}
