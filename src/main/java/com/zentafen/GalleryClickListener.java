/*
 * Forwards view clicks to the gallery's item listener, passing the clicked view's ID as the
 * position.
 */
package com.zentafen;

import android.view.View;

class GalleryClickListener implements View.OnClickListener
    {
        final HorizontalGallery gallery;

        GalleryClickListener(HorizontalGallery gallery) {
            this.gallery = gallery;
        }

        @Override
        public void onClick(View view)
        {
            // The listener is read at each click, so one set later still applies; with none set,
            // clicks are ignored.
            if(gallery.clickListener != null)
                gallery.clickListener.onItemClick(view, view.getId());
        }
    }
