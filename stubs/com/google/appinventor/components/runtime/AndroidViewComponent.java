// Stand-in for the component library's AndroidViewComponent: a component shown as an Android view
// in its container.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent<V extends View> implements Component {
	protected final V view;

	protected AndroidViewComponent(ComponentContainer container, V view) {
		this.view = view;
		container.$add(view);
	}

	public V getView() {
		return this.view;
	}
}
