// Stand-in for Kawa's kawa.lib.lists: the list procedures Screen1 calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
	public static final Procedure car = item(0);
	public static final Procedure cadr = item(1);
	public static final Procedure caddr = item(2);
	public static final Procedure cadddr = item(3);
	public static final Procedure cdr = new Procedure() {
		@Override
		public Object apply1(Object list) {
			return ((Pair) list).getCdr();
		}
	};

	public static Pair cons(Object car, Object cdr) {
		return Pair.make(car, cdr);
	}

	/**
	 * A new list of the items in the other order.
	 */
	public static LList reverse(LList list) {
		LList reversed = LList.Empty;
		for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
			reversed = Pair.make(((Pair) rest).getCar(), reversed);
		}
		return reversed;
	}

	/**
	 * The procedure that gives the item at index of a list.
	 */
	private static Procedure item(final int index) {
		return new Procedure() {
			@Override
			public Object apply1(Object list) {
				for (int i = 0; i < index; i++) {
					list = ((Pair) list).getCdr();
				}
				return ((Pair) list).getCar();
			}
		};
	}
}
