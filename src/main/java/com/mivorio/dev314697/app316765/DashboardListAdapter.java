/*
 * List adapter showing one row per entry of activity_titles, with a subtitle from
 * activity_subtitles and a thumbnail loaded through IconLoader over an LruDrawableCache. Each row
 * keeps its looked-up views in a DashboardViewHolder stored as the row view's tag, so recycled
 * rows skip findViewById. The owner calls releaseResources to free icons and updateResources to
 * reload them from new resources. The protected layout and view ids let a subclass change the row
 * layout.
 */
package com.mivorio.dev314697.app316765;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardListAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    protected int rowLayoutId;
    protected int thumbnailViewId;
    protected int titleViewId;
    protected int subtitleViewId;
    
	private IconLoader thumbnailLoader = null;
	private Bitmap placeholderBitmap = null;
	private TypedArray typedArray;
	private int secondaryColor;
    private String[] titles;
    private String[] subtitles;
    private final Context context;

    public DashboardListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.rowLayoutId = R.layout.mivorio_dashboard_list_row;
        this.thumbnailViewId = R.id.dashboard_thumbnail;
        this.titleViewId = R.id.dashboard_title;
        this.subtitleViewId = R.id.dashboard_subtitle;

        Resources res = context.getResources();
        boolean secondaryColorSet = false;
        if (res != null) {
        	titles = res.getStringArray(R.array.activity_titles);
        	subtitles = res.getStringArray(R.array.activity_subtitles);
        	thumbnailLoader = new IconLoader(new LruDrawableCache(context), context);
        	// A missing color resource is caught, and the fixed ARGB default below is used
        	// instead.
        	try {
        		secondaryColor = res.getColor(R.color.secondary_color);
        		
        		secondaryColorSet = true;
        	} catch(Resources.NotFoundException e) { }
        }
        
        if (!secondaryColorSet) {
        	secondaryColor = 0xFF0084C1;
        }
    }
    
    public final void releaseResources() {
    	if (this.typedArray != null) {
    		this.typedArray.recycle();
    	}
        
    	if (thumbnailLoader != null) {
            this.thumbnailLoader.recycleIcons();
    	}
    }
    
    public final void updateResources(Context context) {
    	if (context != null && thumbnailLoader != null) {
            Resources res = context.getResources();
            if (res != null) {
            	thumbnailLoader.reloadIcons(res);
            }
    	}
    }
    
	@Override
	public int getCount() {
		// The count comes from titles only, so subtitles must be at least as long, or the subtitle
		// lookup in getView throws ArrayIndexOutOfBoundsException.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no item object; the id is the position itself.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		DashboardViewHolder holder = null;

		if (convertView == null) {
			// attachToRoot is false so that the list, not the inflater, adds the row to parent.
			view = inflater.inflate(rowLayoutId, parent, false);
			if (view != null) {
				holder = new DashboardViewHolder();
				holder.titleView = (TextView) view.findViewById(titleViewId);
				holder.subtitleView = (TextView) view.findViewById(subtitleViewId);

				holder.thumbnailView = (ImageView) view.findViewById(thumbnailViewId);
				view.setTag(holder);
			}
		} else {
			view = convertView;
		}

		if (view != null) {
			// Reads the holder back from the tag for both new and recycled rows.
			holder = (DashboardViewHolder) view.getTag();
			if (holder != null) {
				if (holder.thumbnailView != null) {
					ImageViewTarget target = new ImageViewTarget(holder.thumbnailView, position);

					
					// The tag holds the position while the icon is pending and is set back to null
					// once a cached drawable is shown.
					holder.thumbnailView.setTag(position);

					Drawable cachedDrawable = this.thumbnailLoader.loadIcon(position, target);
					if (cachedDrawable != null) {
						holder.thumbnailView.setImageDrawable(cachedDrawable);
						
						holder.thumbnailView.setTag(null);
					} else {
						// Clears a recycled row's previous image so no other row's icon shows
						// while this one loads.
						holder.thumbnailView.setImageBitmap(null);
					}
				}
				
				if (holder.subtitleView != null) {
					String subtitle = subtitles[position];
					holder.subtitleView.setText(subtitle);
					// An empty subtitle is set to GONE so it takes no space; otherwise VISIBLE is
					// set again, because a recycled row may have been hidden.
					if (subtitle.equals("")) {
						holder.subtitleView.setVisibility(View.GONE);
					} else {
						holder.subtitleView.setVisibility(View.VISIBLE);
					}
				}
				if (holder.titleView != null) {
					holder.titleView.setText(titles[position]);
				}
			}
		}

		return view;
	}

}
