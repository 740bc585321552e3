// Stand-in for Kawa's gnu.mapping.Environment: a named table of bindings from symbols to values.
package gnu.mapping;

import java.util.HashMap;

public class Environment {
	private final String name;
	private final HashMap<Symbol, Object> bindings = new HashMap<>();

	private Environment(String name) {
		this.name = name;
	}

	public static Environment make(String name) {
		return new Environment(name);
	}

	public void put(Symbol name, Object value) {
		this.bindings.put(name, value);
	}

	public boolean isBound(Symbol name) {
		return this.bindings.containsKey(name);
	}

	public Object get(Symbol name) {
		return this.bindings.get(name);
	}

	@Override
	public String toString() {
		return this.name;
	}
}
