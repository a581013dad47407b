/*
 * Holds a dashboard row's title, subtitle and thumbnail views so getView can reuse them without
 * repeated lookups.
 */
package com.mivorio.dev314697.app316765;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbnailView = null;
    int position = 0;

    DashboardViewHolder() {
    }
}
