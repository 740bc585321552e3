// Stand-in for Kawa's gnu.kawa.reflect.SlotSet: setting a public field by its name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet {
	/**
	 * apply3(object, name, value) sets the object's public field of that name to value.
	 */
	public static final Procedure set$Mnfield$Ex = new Procedure() {
		@Override
		public Object apply3(Object object, Object name, Object value) throws Exception {
			object.getClass().getField(name.toString()).set(object, value);
			return null;
		}
	};
}
