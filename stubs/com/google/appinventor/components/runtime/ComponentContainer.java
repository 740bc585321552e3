// Stand-in for the component library's ComponentContainer: what components are created in, the
// form or an arrangement.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * $add takes a View here, not the library's AndroidViewComponent.
 */
public interface ComponentContainer {
	/**
	 * The form that the container is on.
	 */
	Form $form();

	/**
	 * Shows the view of a component in the container, after those added before it.
	 */
	void $add(View view);
}
