// Stand-in for Kawa's kawa.standard.Scheme: the Scheme language and the procedures of it that
// Screen1 applies.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

public class Scheme extends Language {
	private static final Scheme instance = new Scheme();

	/**
	 * Applies a procedure to the items of a list. Anything else in the procedure's place throws
	 * ClassCastException.
	 */
	public static final Procedure apply = new Procedure() {
		// Only the procedure and one list here; Scheme's apply also takes arguments before the
		// list.
		@Override
		public Object apply2(Object procedure, Object args) throws Throwable {
			return ((Procedure) procedure).applyN(((LList) args).toArray());
		}
	};

	/**
	 * Calls a procedure with no arguments.
	 */
	public static final Procedure applyToArgs = new Procedure() {
		@Override
		public Object apply1(Object procedure) throws Throwable {
			return ((Procedure) procedure).apply0();
		}
	};

	/**
	 * Numeric greater-than.
	 */
	public static final Procedure numGrt = new Procedure() {
		// Two arguments only; Scheme's > takes any number.
		@Override
		public Object apply2(Object arg1, Object arg2) {
			return ((Number) arg1).doubleValue() > ((Number) arg2).doubleValue();
		}
	};

	public static Scheme getInstance() {
		return instance;
	}
}
