// Stand-in for Kawa's gnu.kawa.functions.Format: formatting text with ~A directives.
package gnu.kawa.functions;

public class Format {
	/**
	 * Each ~A in format is replaced by the display form of the next argument.
	 */
	public static String formatToString(int column, String format, Object... args) {
		// Only ~A is handled here; Kawa's format also takes ~S, ~D and more.
		StringBuilder text = new StringBuilder();
		int start = 0;
		for (Object arg : args) {
			int directive = format.indexOf("~A", start);
			text.append(format, start, directive).append(arg);
			start = directive + 2;
		}
		return text.append(format.substring(start)).toString();
	}
}
