// Stand-in for Kawa's gnu.mapping.SimpleSymbol: a symbol that is interned by its name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
	private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

	public SimpleSymbol(String name) {
		super(name);
	}

	/**
	 * Returns the one interned symbol of this name: the first made of it.
	 */
	public Object readResolve() {
		SimpleSymbol first = interned.putIfAbsent(toString(), this);
		return first == null ? this : first;
	}
}
