package base;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Opens and closes the drawer from the action bar's home button.
 */
public class DrawerToggle extends ActionBarDrawerToggle {

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDescription, int closeDescription) {
        super(activity, drawerLayout, openDescription, closeDescription);
    }

    // True when the tap was the home button's.
    public boolean handleItemSelected(MenuItem item) {
        return onOptionsItemSelected(item);
    }
}
