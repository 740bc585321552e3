// Stand-in for Kawa's kawa.lang.Promise: a value computed by its thunk when it is first forced.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
	private Procedure thunk;
	private Object value;

	public Promise(Procedure thunk) {
		this.thunk = thunk;
	}

	/**
	 * Calls the thunk the first time and keeps its value.
	 */
	public synchronized Object force() throws Throwable {
		if (this.thunk != null) {
			this.value = this.thunk.apply0();
			this.thunk = null;
		}
		return this.value;
	}
}
