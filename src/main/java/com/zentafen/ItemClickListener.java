package com.zentafen;

import android.view.View;

/**
 * Listener held by HorizontalGallery and called only when it is non-null.
 */
public interface ItemClickListener
{
    /**
     * Called when an item in the HorizontalGallery is clicked.
     * @param view The view that was clicked.
     * @param position The position of the clicked item; the gallery's click listener passes the view's ID.
     */
    public void onItemClick(View view, int position);
}
