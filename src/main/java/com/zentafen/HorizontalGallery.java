/*
 * Scrolls one centred LinearLayout sideways and fills it from an Adapter. Each setAdapter call
 * replaces all children with freshly built views. It tags every child with its position as id and
 * gives it its own GalleryClickListener that holds this gallery. The listener set through
 * setCustomClickListner is only stored here.
 */
package com.zentafen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class HorizontalGallery extends HorizontalScrollView

{

    Adapter adapter;

    /**
     * HorizontalScrollView takes a single direct child, so all items go into this layout rather
     * than into the view itself.
     */
    LinearLayout container;

    ItemClickListener clickListener;

    Context context;

    public HorizontalGallery(Context context) {

        super(context);

        this.context = context;

        container = new LinearLayout(context);

        // FrameLayout params because HorizontalScrollView is a FrameLayout subclass; wrap_content
        // lets the row grow wider than the screen.
        container.setLayoutParams(new FrameLayout.LayoutParams(

                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        container.setGravity(Gravity.CENTER);

        this.addView(container);

    }

    public HorizontalGallery(Context context, AttributeSet attrs) {

        super(context, attrs);

        this.context = context;

        container = new LinearLayout(context);

        container.setLayoutParams(new FrameLayout.LayoutParams(

                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        container.setGravity(Gravity.CENTER);

        this.addView(container);

    }

    public HorizontalGallery(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        this.context = context;

        container = new LinearLayout(context);

        container.setLayoutParams(new FrameLayout.LayoutParams(

                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        container.setGravity(Gravity.CENTER);

        this.addView(container);

    }

    public void setAdapter(Adapter adapter) {

        this.adapter = adapter;

        // Clearing first means a second adapter replaces the old items instead of appending to
        // them.
        container.removeAllViews();

        for (int i = 0; i < adapter.getCount(); i++)

        {

            // A null convertView makes the adapter build a new view for every position.
            View item = adapter.getView(i, null, container);

            // Ids run from 0 to count-1, matching adapter positions.
            item.setId(i);

            // A separate listener object per item, each holding a reference to this gallery.
            item.setOnClickListener(new GalleryClickListener(this));

            container.addView(item);

            container.invalidate();

        }

    }

    public void setCustomClickListner(ItemClickListener listener) {

        this.clickListener = listener;

    }

}
