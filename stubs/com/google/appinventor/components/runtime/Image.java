// Stand-in for the component library's Image: shows a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent<ImageView> {
	private String picture = "";

	public Image(ComponentContainer container) {
		super(container, new ImageView(container.$form()));
	}

	public String Picture() {
		return this.picture;
	}

	/**
	 * Shows the asset of that name; an empty name clears the picture.
	 */
	public void Picture(String name) throws IOException {
		if (name.isEmpty()) {
			this.view.setImageDrawable(null);
		} else {
			// A missing asset throws IOException here; the library's Image logs it instead.
			try (InputStream in = this.view.getContext().getAssets().open(name)) {
				this.view.setImageDrawable(Drawable.createFromStream(in, name));
			}
		}
		this.picture = name;
	}
}
