// Stand-in for the component library's HorizontalArrangement: a container showing its components
// in a row, left to right.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent<LinearLayout> implements ComponentContainer {
	public HorizontalArrangement(ComponentContainer container) {
		super(container, new LinearLayout(container.$form()));
	}

	@Override
	public Form $form() {
		return (Form) this.view.getContext();
	}

	@Override
	public void $add(View view) {
		this.view.addView(view);
	}
}
