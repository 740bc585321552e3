// Stand-in for Kawa's kawa.standard.require: finding the instance of a module by its class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
	/**
	 * The registered instance of the class, else one made now and registered, so that it is made
	 * once.
	 */
	public static synchronized Object find(String className) throws Exception {
		Class<?> moduleClass = Class.forName(className);
		Object module = ModuleInfo.registered(moduleClass);
		if (module == null) {
			module = moduleClass.getConstructor().newInstance();
			ModuleInfo.register(module);
		}
		return module;
	}
}
