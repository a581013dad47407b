package com.mivorio.dev314697.app316765;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import junit.framework.Assert;

final class ActivityNavigationUtils {
	private static final String ASSET_PREFIX = "file:///android_asset/";
	
	/**
	 * Returns the index of the first entry that, prefixed with the package name and a dot, equals
	 * the context's own class name, or -1 when no entry matches.
	 */
	static int getActivityIndex(Context context) {
		Resources res = context.getResources();
		
		int selectedNavigation = -1;
		String[] activityClasses = res.getStringArray(R.array.activity_classes);
		String className = context.getClass().getName();
		String packageName = context.getPackageName() + ".";
		for (int i = 0, max = activityClasses.length; i < max; i++) {
			String activityClass = activityClasses[i];
			if (className.equals(packageName + activityClass)) {
				return i;
			}
		}

		return selectedNavigation;
	}
	
	/**
	 * Compares string with each entry ignoring case and returns the package-qualified name in the
	 * array's own spelling, or "" when nothing matches; the last match wins. Example: "gallery"
	 * against the entry "Gallery" gives "<package>.Gallery".
	 */
	static String getActivityClassName(Context context, String string) {
		Resources res = context.getResources();
		
		String className = "";
		String[] activityClasses = res.getStringArray(R.array.activity_classes);
		String packageName = context.getPackageName() + ".";
		for (int i = 0, max = activityClasses.length; i < max; i++) {
			String activityClass = activityClasses[i];
			if (string.equalsIgnoreCase(activityClass)) {
				className = packageName + activityClass;
			}
		}

		return className;
	}
	
	/**
	 * Starts the activity that activity_classes names at this position.
	 */
	static void startActivityAt(Context context, int position) {
		// A position outside activity_classes throws ArrayIndexOutOfBoundsException.
		String[] activityClasses = context.getResources().getStringArray(R.array.activity_classes);
		Intent intent = new Intent();
		intent.setClassName(context, context.getPackageName() + "." + activityClasses[position]);
		context.startActivity(intent);
	}
	
	/**
	 * Starts the page that a link to file:///android_asset/&lt;Name&gt;/&lt;path&gt; names, when
	 * &lt;Name&gt; is another page in activity_classes, with /&lt;path&gt; as its NAVIGATION_PAGE.
	 * Returns false, leaving the link to the web view, for every other link.
	 */
	static boolean startLinkedPage(Activity activity, String url) {
		if (!url.startsWith(ASSET_PREFIX)) {
			return false;
		}
		String rest = url.substring(ASSET_PREFIX.length());
		int slash = rest.indexOf('/');
		if (slash <= 0) {
			return false;
		}
		String className = getActivityClassName(activity, rest.substring(0, slash));
		// Rejecting the current activity's own name keeps same-page links in its web view instead
		// of stacking a second copy.
		if (className.equals("") || className.equals(activity.getClass().getName())) {
			return false;
		}
		Intent intent = new Intent();
		intent.setClassName(activity, className);
		intent.putExtra("com.mivorio.dev314697.app316765.NAVIGATION_PAGE", rest.substring(slash));
		activity.startActivity(intent);
		return true;
	}
	
	static void setSelectedNavigation(ActionBar actionBar, int position) {
		if (actionBar != null) {
            actionBar.setSelectedNavigationItem(position);
		}
	}
	
	static void setActionBarTitle(ActionBar actionBar, String title) {
		if (actionBar != null) {
			actionBar.setTitle(title);
		}
	}

	/**
	 * Shows the home icon and makes it clickable, hides any custom view, and shows the title only
	 * when displayTitle is true.
	 */
	static void configureHomeButton(ActionBar actionBar, boolean displayTitle) {
		if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(displayTitle);
		}
	}
	
	static void inflateMenus(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.mivorio_preferences_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
	}

	/**
	 * Returns true when the item was handled. It returns false for unknown items, or for home when
	 * getLauncherIntent gives null, so the caller can fall back to its default handling.
	 */
	static boolean handleOptionsItem(Activity activity, MenuItem item) {
		boolean  result = true;
		switch (item.getItemId()) {

            case android.R.id.home:
                Intent intent = getLauncherIntent(activity);
                if (intent != null) {
                    activity.startActivity(intent);
                } else {
                    result = false;
                }
                break;
			case R.id.preferences:
                Intent preferences = new Intent(activity, MivorioPreferencesActivity.class);
                // With CLEAR_TOP, if the preferences activity is already in the task, the
                // activities above it are closed instead of another copy being stacked.
                preferences.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(preferences);
                break;
            case R.id.about:
                // Dialog id 0 is passed to the activity's onCreateDialog, which must build the
                // dialog for that id.
                activity.showDialog(0);
                break;
			default:
				result = false;
		}
		return result;
	}

	/**
	 * Qualifies R.string.activity_launcher_name with the package. Returns null when that name is
	 * empty, when the class is missing or is not an Activity, or when it is the current activity.
	 */
	private static Intent getLauncherIntent(Context context) {
		Intent intent = null;
		String packageName = context.getPackageName();
		String currentClassName = context.getClass().getName();
		String launcherClassName = context.getResources().getString(R.string.activity_launcher_name);
		if (!launcherClassName.equals("")) {
			launcherClassName = packageName + "." + launcherClassName;

			try {
				Class<Activity> activityClass = Activity.class;
				Class<?> launcherClass = Class.forName(launcherClassName);
				if (activityClass.isAssignableFrom(launcherClass) && !currentClassName.equals(launcherClass.getName())) {
                    intent = new Intent(context, launcherClass);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
			} catch (ClassNotFoundException e) {
				
				e.printStackTrace();
			}
		}

		return intent;
	}
	
	static void setupNavigationList(final ActionBar actionBar, int selectedItem) {
		// A negative index, such as -1 from getActivityIndex, fails this JUnit assertion with
		// AssertionFailedError.
		Assert.assertTrue(selectedItem >= 0);

		if (actionBar != null) {
            // The themed context styles the dropdown to match the action bar. Titles come from
            // activity_titles, and selectedItem is handed to the listener.
            Context theme = actionBar.getThemedContext();

            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(theme, R.array.activity_titles, R.layout.sherlock_spinner_dropdown_item);
            adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
            ActivityNavigationListener listener = new ActivityNavigationListener(theme, selectedItem, actionBar);
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
            actionBar.setListNavigationCallbacks(adapter, listener);

		}
		
	}
	
}
