// Stand-in for the component library's TextBox: a box the user types text into.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends AndroidViewComponent<EditText> {
	public TextBox(ComponentContainer container) {
		super(container, new EditText(container.$form()));
	}

	public String Text() {
		return this.view.getText().toString();
	}

	public void Text(String text) {
		this.view.setText(text);
	}

	public void Hint(String hint) {
		this.view.setHint(hint);
	}
}
