package com.mivorio.dev314697.app316765;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The preference screen that the Preferences menu item opens.
 */
public class MivorioPreferencesActivity extends SherlockPreferenceActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must follow super.onCreate, which sets up the list the preferences fill.
		addPreferencesFromResource(R.xml.mivorio_preferences);
	}
}
