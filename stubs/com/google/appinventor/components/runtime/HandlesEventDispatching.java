// Stand-in for the component library's HandlesEventDispatching: what runs the handlers of events.
package com.google.appinventor.components.runtime;

/**
 * Lacks the library's canDispatchEvent, which gates events there.
 */
public interface HandlesEventDispatching {
	/**
	 * Runs the handler of the event of the component registered as componentName, if this one is
	 * it, and says whether a handler ran.
	 */
	boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
