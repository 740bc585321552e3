// Stand-in for Kawa's gnu.lists.Consumer: what takes the values that are written out.
package gnu.lists;

public interface Consumer {
	/**
	 * Kawa's Consumer also has many other write methods.
	 */
	void writeObject(Object value);
}
