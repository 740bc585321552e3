// Stand-in for Kawa's gnu.expr.ModuleBody: the base of every module and frame. Applying one of its
// ModuleMethods calls it back with that method, whose selector picks the code to run.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A module overrides the applyK of each count its methods take, or applyN for any count. applyN
 * hands a short argument array to the applyK of its length.
 */
public abstract class ModuleBody implements Runnable {
	@Override
	public void run() {
	}

	public Object apply0(ModuleMethod method) throws Throwable {
		throw method.wrongArguments(0);
	}

	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		throw method.wrongArguments(1);
	}

	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		throw method.wrongArguments(2);
	}

	public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
		throw method.wrongArguments(3);
	}

	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		throw method.wrongArguments(4);
	}

	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		switch (args.length) {
		case 0:
			return apply0(method);
		case 1:
			return apply1(method, args[0]);
		case 2:
			return apply2(method, args[0], args[1]);
		case 3:
			return apply3(method, args[0], args[1], args[2]);
		case 4:
			return apply4(method, args[0], args[1], args[2], args[3]);
		default:
			throw method.wrongArguments(args.length);
		}
	}

	/**
	 * Gives the context its saved consumer back, then throws the failure of the run, if any,
	 * unchanged.
	 */
	public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
		ctx.consumer = saved;
		if (failure != null) {
			throw ModuleBody.<RuntimeException>rethrow(failure);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
