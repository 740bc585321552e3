// Stand-in for the component library's EventDispatcher: which delegates handle which events, and
// raising an event.
package com.google.appinventor.components.runtime;

import java.util.concurrent.CopyOnWriteArraySet;

public class EventDispatcher {
	private record Delegation(HandlesEventDispatching delegate, String componentName, String eventName) {
	}

	private static final CopyOnWriteArraySet<Delegation> delegations = new CopyOnWriteArraySet<>();

	public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
		delegations.add(new Delegation(delegate, componentName, eventName));
	}

	public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
		delegations.remove(new Delegation(delegate, componentName, eventName));
	}

	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	/**
	 * Offers the event to every delegate registered for its name, with the component name it was
	 * registered under, and says whether one handled it.
	 */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		boolean handled = false;
		// Offers the event to delegates of every form; the library asks only the component's own
		// dispatch delegate, after its canDispatchEvent.
		for (Delegation delegation : delegations) {
			if (delegation.eventName.equals(eventName)) {
				handled |= delegation.delegate.dispatchEvent(component, delegation.componentName, eventName, args);
			}
		}
		return handled;
	}
}
