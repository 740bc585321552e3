// Stand-in for Kawa's gnu.lists.LList: a Scheme list, either Empty or a chain of Pairs ending in
// Empty.
package gnu.lists;

public class LList {
	public static final LList Empty = new LList();

	public static Pair list1(Object arg1) {
		return new Pair(arg1, Empty);
	}

	public static Pair list2(Object arg1, Object arg2) {
		return new Pair(arg1, list1(arg2));
	}

	public static Pair list4(Object arg1, Object arg2, Object arg3, Object arg4) {
		return new Pair(arg1, new Pair(arg2, list2(arg3, arg4)));
	}

	/**
	 * Appends four items after last, the final pair of a list, in place.
	 */
	public static void chain4(Pair last, Object arg1, Object arg2, Object arg3, Object arg4) {
		last.cdr = list4(arg1, arg2, arg3, arg4);
	}

	public static LList makeList(Object[] args, int start) {
		LList list = Empty;
		for (int i = args.length; --i >= start;) {
			list = new Pair(args[i], list);
		}
		return list;
	}

	public static LList reverseInPlace(LList list) {
		LList reversed = Empty;
		while (list != Empty) {
			Pair pair = (Pair) list;
			list = (LList) pair.cdr;
			pair.cdr = reversed;
			reversed = pair;
		}
		return reversed;
	}

	public Object[] toArray() {
		int size = 0;
		for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
			size++;
		}
		Object[] items = new Object[size];
		Object rest = this;
		for (int i = 0; i < size; i++, rest = ((Pair) rest).cdr) {
			items[i] = ((Pair) rest).car;
		}
		return items;
	}

	/**
	 * Shows the items in parentheses, each as its toString.
	 */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("(");
		for (Object item : toArray()) {
			text.append(text.length() > 1 ? " " : "").append(item);
		}
		return text.append(')').toString();
	}
}
