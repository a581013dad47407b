/*
 * Builds dashboard rows exactly as DashboardListAdapter does, then sets
 * dash_list_selector_holo_light as each non-null row's background. The background is set again on
 * every call, so recycled rows keep it too.
 */
package com.mivorio.dev314697.app316765;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SelectorDashboardListAdapter extends DashboardListAdapter {

    public SelectorDashboardListAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view != null) {
            view.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
        }

        return view;
    }
}
