package com.mivorio.dev314697.app316765;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: builds the launcher activity and prints each
 * row that its screen shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // setup() drives the activity through create, start and resume, so the list is laid out
        // with rows before it is read.
        DashboardActivity launcher = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ListView list = launcher.getListView();
        System.out.println(launcher.getString(R.string.app_name));
        // Child views are only the rows laid out on screen, so adapter items beyond the visible
        // area are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.dashboard_title)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText());
        }
    }
}
