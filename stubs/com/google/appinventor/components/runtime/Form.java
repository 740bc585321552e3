// Stand-in for the component library's Form: the Activity of a screen, showing its components in a
// column, top to bottom.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
	private static Form activeForm;
	final ArrayList<Runnable> onPauseActions = new ArrayList<>();
	private LinearLayout column;
	private String appName;

	/**
	 * Lays out the screen, becomes the active form, lets the screen define itself and then raises
	 * its Initialize event.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.column = new LinearLayout(this);
		this.column.setOrientation(LinearLayout.VERTICAL);
		setContentView(this.column);
		activeForm = this;
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (Runnable action : this.onPauseActions) {
			action.run();
		}
	}

	public static Form getActiveForm() {
		return activeForm;
	}

	/**
	 * Creates the components of the screen and sets their properties.
	 */
	public abstract void $define();

	@Override
	public Form $form() {
		return this;
	}

	@Override
	public void $add(View view) {
		this.column.addView(view);
	}

	/**
	 * Lets a component finish its set-up once its designer properties are set: calls its public
	 * Initialize() where it has one.
	 */
	public void callInitialize(Object component) throws Throwable {
		try {
			component.getClass().getMethod("Initialize").invoke(component);
		} catch (NoSuchMethodException e) {
			// The component has no set-up to finish.
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	public String AppName() {
		return this.appName;
	}

	public void AppName(String appName) {
		this.appName = appName;
	}

	public void Title(String title) {
		setTitle(title);
	}
}
