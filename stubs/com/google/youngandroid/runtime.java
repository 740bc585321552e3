// Stand-in for the builder's YAIL runtime module, com.google.youngandroid.runtime: how Screen1
// reaches its components and globals, and the list and text primitives it calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
	/**
	 * Boolean.FALSE in the built app; the companion sets it for live development.
	 */
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	public static final Object $Stthe$Mnnull$Mnvalue$St = null;
	/**
	 * The form the runtime acts on.
	 */
	public static Object $Stthis$Mnform$St;
	private static final runtime $instance = new runtime();
	public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
	public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
	public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 3, "yail-list-length", 4097);
	public static final ModuleMethod string$Mnto$Mnupper$Mncase = new ModuleMethod($instance, 4, "string-to-upper-case", 4097);
	private static final Object NOT_COERCIBLE = new Object();

	static {
		ModuleInfo.register($instance);
	}

	/**
	 * Running the module makes it act on the form being built.
	 */
	@Override
	public void run() {
		setThisForm();
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static void initRuntime() {
		setThisForm();
	}

	@Override
	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		// Builds a plain Kawa list of the arguments; the builder's yail lists start with a *list*
		// marker before their items.
		return method.selector == 1 ? LList.makeList(args, 0) : super.applyN(method, args);
	}

	@Override
	public Object apply1(ModuleMethod method, Object arg) throws Throwable {
		switch (method.selector) {
		case 3:
			return IntNum.make(((LList) arg).toArray().length);
		case 4:
			return arg.toString().toUpperCase();
		default:
			return super.apply1(method, arg);
		}
	}

	/**
	 * Item index of list, counted from 1.
	 */
	@Override
	public Object apply2(ModuleMethod method, Object list, Object index) throws Throwable {
		if (method.selector != 2) {
			return super.apply2(method, list, index);
		}
		Object[] items = ((LList) list).toArray();
		int i = ((Number) index).intValue();
		if (i < 1 || i > items.length) {
			throw new YailRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length "
					+ items.length + ": " + list, "Invalid list index");
		}
		return items[i - 1];
	}

	/**
	 * The component that the name stands for in the current form. The form's own name stands for
	 * the form, even before it is bound.
	 */
	private static Object lookupComponent(Object name) throws Throwable {
		if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
			return $Stthis$Mnform$St;
		}
		Object component = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(name);
		if (component == Boolean.FALSE) {
			throw new YailRuntimeError("No component named " + name, "Component Not Found");
		}
		return component;
	}

	private static Procedure formProcedure(String name) throws Throwable {
		return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, name);
	}

	/**
	 * The value as the type names it ("text", "number", "list", "boolean"; "any" takes it as it
	 * is), or NOT_COERCIBLE.
	 */
	private static Object coerce(Object value, Object type) {
		switch (type.toString()) {
		case "text":
			return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : NOT_COERCIBLE;
		case "number":
			// Only Number objects pass as numbers here; the builder's runtime also accepts text
			// that reads as a number.
			return value instanceof Number ? value : NOT_COERCIBLE;
		case "list":
			return value instanceof LList ? value : NOT_COERCIBLE;
		case "boolean":
			return value instanceof Boolean ? value : NOT_COERCIBLE;
		default:
			return value;
		}
	}

	/**
	 * Each argument coerced to the type of its place, or null where one cannot be.
	 */
	private static Object[] coerceArgs(LList args, LList types) {
		Object[] values = args.toArray();
		Object[] kinds = types.toArray();
		for (int i = 0; i < values.length; i++) {
			values[i] = coerce(values[i], kinds[i]);
			if (values[i] == NOT_COERCIBLE) {
				return null;
			}
		}
		return values;
	}

	private static Procedure namedPart(Object component, Object name) throws Throwable {
		return (Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), name);
	}

	public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
		Object coerced = coerce(value, type);
		if (coerced == NOT_COERCIBLE) {
			throw new YailRuntimeError("Property " + property + " of " + component + " cannot be set to " + value, "Property Setter");
		}
		return namedPart(component, property).apply1(coerced);
	}

	public static Object getProperty$1(Object component, Object property) throws Throwable {
		return namedPart(component, property).apply0();
	}

	public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
		Object[] values = coerceArgs(args, types);
		if (values == null) {
			throw new YailRuntimeError("Method " + method + " of " + component + " cannot accept the arguments: " + args, "Method Call");
		}
		return namedPart(component, method).applyN(values);
	}

	/**
	 * Applies the primitive to its arguments, each coerced to the type of its place.
	 */
	public static Object callYailPrimitive(Object procedure, LList args, LList types, String name) throws Throwable {
		Object[] values = coerceArgs(args, types);
		if (values == null) {
			throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + args, "Bad arguments to " + name);
		}
		return ((Procedure) procedure).applyN(values);
	}

	public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
		Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
		return globals != null && globals.isBound(name) ? globals.get(name) : defaultValue;
	}

	public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
		return formProcedure("add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(name, value);
	}

	public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
		return formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
	}

	/**
	 * Does at once for one component what $define does for those it queued: creates it in its
	 * container, sets the form's field and binding of its name, runs its property thunk unless that
	 * is Boolean.FALSE, then lets it finish its set-up.
	 */
	public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object initThunk) throws Throwable {
		Object component = Invoke.make.apply2(typeName, lookupComponent(containerName));
		SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
		addToCurrentFormEnvironment((Symbol) componentName, component);
		if (initThunk != Boolean.FALSE) {
			Scheme.applyToArgs.apply1(initThunk);
		}
		((Form) $Stthis$Mnform$St).callInitialize(component);
		return component;
	}
}
