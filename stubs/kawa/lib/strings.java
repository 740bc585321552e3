// Stand-in for Kawa's kawa.lib.strings: the string procedures Screen1 calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings extends ModuleBody {
	/**
	 * Joins any number of strings.
	 */
	public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

	/**
	 * Whether two strings are equal.
	 */
	public static final Procedure string$Eq$Qu = new Procedure() {
		// Two strings only here; Kawa's string=? compares two or more.
		@Override
		public Object apply2(Object arg1, Object arg2) {
			return arg1.toString().equals(arg2.toString());
		}
	};

	public static FString stringAppend(Object... parts) {
		StringBuilder joined = new StringBuilder();
		for (Object part : parts) {
			joined.append(part);
		}
		return new FString(joined.toString());
	}

	@Override
	public Object applyN(ModuleMethod method, Object[] args) {
		return stringAppend(args);
	}
}
