// Stand-in for Kawa's gnu.mapping.CallContext: the state of the calls on one thread, here only the
// consumer that takes the values a module writes.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
	private static final ThreadLocal<CallContext> instances = ThreadLocal.withInitial(CallContext::new);
	public Consumer consumer = VoidConsumer.instance;

	public static CallContext getInstance() {
		return instances.get();
	}
}
