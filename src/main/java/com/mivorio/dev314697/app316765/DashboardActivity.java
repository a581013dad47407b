package com.mivorio.dev314697.app316765;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher: lists the pages with their titles, subtitles and icons; a tap starts that page.
 */
public class DashboardActivity extends SherlockListActivity
{
	private DashboardListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		adapter = new SelectorDashboardListAdapter(this);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		// The row position is the page index, as in the drop-down: row 2 starts Custompage143222.
		ActivityNavigationUtils.startActivityAt(this, position);
	}

	@Override
	protected void onDestroy()
	{
		// The adapter's resources are released before super.onDestroy, while the activity is still
		// live.
		adapter.releaseResources();
		super.onDestroy();
	}
}
