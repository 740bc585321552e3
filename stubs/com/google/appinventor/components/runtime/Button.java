// Stand-in for the component library's Button: a button whose tap raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

public class Button extends AndroidViewComponent<android.widget.Button> {
	public Button(ComponentContainer container) {
		super(container, new android.widget.Button(container.$form()));
		this.view.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
	}

	public void Text(String text) {
		this.view.setText(text);
	}

	public void FontBold(boolean bold) {
		this.view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
	}
}
