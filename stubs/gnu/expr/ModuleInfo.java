// Stand-in for Kawa's gnu.expr.ModuleInfo: the record of each module class's instance.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
	private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

	/**
	 * Records instance as the module of its class, in place of any earlier one.
	 */
	public static void register(Object instance) {
		instances.put(instance.getClass(), instance);
	}

	public static Object registered(Class<?> moduleClass) {
		return instances.get(moduleClass);
	}
}
