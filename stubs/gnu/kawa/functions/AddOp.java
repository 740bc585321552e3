// Stand-in for Kawa's gnu.kawa.functions.AddOp: the + procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {
	/**
	 * Adds two numbers: two exact integers give an exact integer, anything else a double.
	 */
	public static final Procedure $Pl = new Procedure() {
		@Override
		public Object apply2(Object arg1, Object arg2) {
			if (arg1 instanceof IntNum && arg2 instanceof IntNum) {
				// Sums are ints here, so overflow throws; Kawa's IntNum sums never overflow.
				return IntNum.make(Math.addExact(((IntNum) arg1).intValue(), ((IntNum) arg2).intValue()));
			}
			return ((Number) arg1).doubleValue() + ((Number) arg2).doubleValue();
		}
	};
}
