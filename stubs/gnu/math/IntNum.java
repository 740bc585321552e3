// Stand-in for Kawa's gnu.math.IntNum: an exact integer, equal to another of the same value.
package gnu.math;

public class IntNum extends Number {
	/**
	 * Holds an int only, unlike Kawa's IntNum, which holds integers of any size.
	 */
	private final int value;

	private IntNum(int value) {
		this.value = value;
	}

	public static IntNum make(int value) {
		return new IntNum(value);
	}

	@Override
	public int intValue() {
		return this.value;
	}

	@Override
	public long longValue() {
		return this.value;
	}

	@Override
	public float floatValue() {
		return this.value;
	}

	@Override
	public double doubleValue() {
		return this.value;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof IntNum && ((IntNum) other).value == this.value;
	}

	@Override
	public int hashCode() {
		return this.value;
	}

	@Override
	public String toString() {
		return Integer.toString(this.value);
	}
}
