// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: a named method of an object, as a procedure.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
	/**
	 * apply2(object, name) gives the procedure that calls the object's public method of that name
	 * whose parameters take the arguments given. What the method throws comes through unchanged.
	 */
	public static final Procedure getNamedPart = new Procedure() {
		@Override
		public Object apply2(final Object object, final Object name) {
			return new ProcedureN() {
				@Override
				public Object applyN(Object[] args) throws Throwable {
					for (Method method : object.getClass().getMethods()) {
						if (method.getName().equals(name.toString()) && Invoke.accepts(method.getParameterTypes(), args)) {
							try {
								return method.invoke(object, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
					}
					throw new IllegalArgumentException("no method " + name + " of " + object.getClass().getName() + " takes " + args.length + " arguments");
				}
			};
		}
	};
}
