// Stand-in for Kawa's gnu.kawa.reflect.Invoke: making an instance of a class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
	/**
	 * apply2(class or class name, argument) makes an instance through a public constructor whose
	 * one parameter takes the argument.
	 */
	public static final Procedure make = new Procedure() {
		// Takes one constructor argument only; Kawa's make takes any number.
		@Override
		public Object apply2(Object type, Object arg) throws Throwable {
			Class<?> madeClass = type instanceof Class ? (Class<?>) type : Class.forName(type.toString());
			Object[] args = { arg };
			for (Constructor<?> constructor : madeClass.getConstructors()) {
				if (accepts(constructor.getParameterTypes(), args)) {
					try {
						return constructor.newInstance(args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
			}
			throw new IllegalArgumentException("no constructor of " + madeClass.getName() + " takes " + arg);
		}
	};

	/**
	 * Whether each argument can be passed for the parameter of its place; null for any that is not
	 * primitive.
	 */
	public static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
			if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}
}
