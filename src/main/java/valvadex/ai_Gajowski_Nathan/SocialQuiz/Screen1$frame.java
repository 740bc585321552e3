/*
 * Carries each call of Screen1's Kawa procedures into Java. A call arrives at the apply method for
 * its argument count, the switch on the selector picks the target, and the target's result, or
 * null, is returned. Parameterless selectors reach Screen1's static procedures, or the screen
 * instance for four of them. The others carry the form environment, queueing, error and dispatch
 * calls. A selector not handled at the arity used falls through to ModuleBody, which throws for a
 * count the procedure does not take. Typed arguments pass through cast, so a wrong count or type
 * fails before any target runs.
 */
package valvadex.ai_Gajowski_Nathan.SocialQuiz;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * Runs the procedures of one Screen1. Each ModuleMethod made in the constructor of Screen1 calls
 * back here with itself, and its selector picks the method of $main or the static lambda of
 * Screen1 that it stands for. A void method gives null.
 */
public class Screen1$frame extends ModuleBody {
	/**
	 * The screen whose instance methods the non-static cases call; it has to be set before any of
	 * those selectors run, or they throw NullPointerException.
	 */
	Screen1 $main;

	@Override
	public Object apply0(ModuleMethod method) throws Throwable {
		// Selectors 15 to 37 take no arguments; most reach Screen1's statics, and only 16, 23, 30
		// and 35, which run $define, the Initialize handler and the two click handlers, need
		// $main.
		switch (method.selector) {
		case 15:
			return Screen1.nullValue();
		case 16:
			this.$main.$define();
			return null;
		case 17:
			return Screen1.soundList();
		case 18:
			return Screen1.imageList();
		case 19:
			return Screen1.questionList();
		case 20:
			return Screen1.answerList();
		case 21:
			return Screen1.currentIndex();
		case 22:
			return Screen1.setScreen1Properties();
		case 23:
			return this.$main.Screen1$Initialize();
		case 24:
			return Screen1.setQuestionLabelPropertiesRepl();
		case 25:
			return Screen1.setQuestionLabelProperties();
		case 26:
			return Screen1.setAnswerTextPropertiesRepl();
		case 27:
			return Screen1.setAnswerTextProperties();
		case 28:
			return Screen1.setAnswerButtonPropertiesRepl();
		case 29:
			return Screen1.setAnswerButtonProperties();
		case 30:
			return this.$main.AnswerButton$Click();
		case 31:
			return Screen1.setRightWrongLabelPropertiesRepl();
		case 32:
			return Screen1.setRightWrongLabelProperties();
		case 33:
			return Screen1.setNextButtonPropertiesRepl();
		case 34:
			return Screen1.setNextButtonProperties();
		case 35:
			return this.$main.NextButton$Click();
		case 36:
			return Screen1.setPlayer1PropertiesRepl();
		case 37:
			return Screen1.setPlayer1Properties();
		default:
			return super.apply0(method);
		}
	}

	@Override
	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		// Only the environment lookups check their argument's type; the logging, queueing and
		// error procedures take any object.
		switch (method.selector) {
		case 1:
			this.$main.androidLogForm(arg1);
			return null;
		// Selector 3 appears again in apply2: the same lookup procedure takes an optional default,
		// and this one-argument form calls the overload without one.
		case 3:
			return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, method, 1));
		case 5:
			return this.$main.isBoundInFormEnvironment(cast(Symbol.class, arg1, method, 1));
		case 10:
			this.$main.addToFormDoAfterCreation(arg1);
			return null;
		case 11:
			this.$main.sendError(arg1);
			return null;
		case 12:
			this.$main.processException(arg1);
			return null;
		default:
			return super.apply1(method, arg1);
		}
	}

	@Override
	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		switch (method.selector) {
		case 2:
			this.$main.addToFormEnvironment(cast(Symbol.class, arg1, method, 1), arg2);
			return null;
		case 3:
			return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, method, 1), arg2);
		case 6:
			this.$main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, method, 1), arg2);
			return null;
		case 7:
			this.$main.addToEvents(arg1, arg2);
			return null;
		case 9:
			this.$main.addToGlobalVars(arg1, arg2);
			return null;
		case 14:
			return this.$main.lookupHandler(arg1, arg2);
		default:
			return super.apply2(method, arg1, arg2);
		}
	}

	@Override
	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		switch (method.selector) {
		case 8:
			this.$main.addToComponents(arg1, arg2, arg3, arg4);
			return null;
		// The event's arguments arrive as one Object[], so a caller hands over the array itself
		// rather than spreading its items.
		case 13:
			return this.$main.dispatchEvent(cast(Component.class, arg1, method, 1), cast(String.class, arg2, method, 2),
					cast(String.class, arg3, method, 3), cast(Object[].class, arg4, method, 4));
		default:
			return super.apply4(method, arg1, arg2, arg3, arg4);
		}
	}

	/**
	 * The argument as the parameter type of the method; anything else throws WrongType.
	 */
	private static <T> T cast(Class<T> type, Object value, ModuleMethod method, int argument) {
		// Class.cast accepts null, so a null argument reaches the target unchanged; only a value
		// of another class turns into WrongType, with argument the 1-based parameter position.
		try {
			return type.cast(value);
		} catch (ClassCastException e) {
			throw new WrongType(e, method.toString(), argument, value);
		}
	}
}
