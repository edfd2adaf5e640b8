/*
 * Lets a fragment ask its host activity to fill an ImageView from a named image.
 */
package com.wellario.modules.product.order;

import android.widget.ImageView;

public interface ImageCacheInterface {

	void updateImageFromCache(ImageView image, String imageName);
}
