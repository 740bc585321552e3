// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, told apart by its selector.
package gnu.expr;

import gnu.mapping.ProcedureN;

/**
 * numArgs is (most << 12) | least: the most and the least arguments it takes, most -1 for no
 * limit. Every application checks the count and calls the module with this method.
 */
public class ModuleMethod extends ProcedureN {
	private final ModuleBody module;
	public final int selector;
	private final Object name;
	private final int numArgs;

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.name = name;
		this.numArgs = numArgs;
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		int most = this.numArgs >> 12;
		if (args.length < (this.numArgs & 0xFFF) || most >= 0 && args.length > most) {
			throw wrongArguments(args.length);
		}
		return this.module.applyN(this, args);
	}

	@Override
	public String toString() {
		return String.valueOf(this.name);
	}
}
