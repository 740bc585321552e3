// Stand-in for Kawa's gnu.mapping.WrongType: an argument of a procedure that has the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
	public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
		super("argument " + argument + " to '" + procedure + "' has the wrong type: " + value, cause);
	}
}
