/*
 * Runs a one-screen quiz on the App Inventor runtime, where four five-item lists hold sound,
 * image, question and answer values and a 1-based current index picks the item shown. Setup takes
 * one of two paths, chosen each step by runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. In the REPL, run
 * applies every global, property, handler and component at once. Otherwise run only queues them,
 * and $define later evaluates the queues in declaration order, creates the components, applies
 * their property thunks and calls their Initialize. After setup, dispatchEvent finds handlers in
 * form$Mnenvironment by name; Screen1$Initialize shows the first item, AnswerButton$Click checks
 * the typed answer and NextButton$Click moves the index forward, wrapping at the end.
 */
package valvadex.ai_Gajowski_Nathan.SocialQuiz;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that is its own module body: the no-argument run and run(CallContext) build the
 * definitions, $define turns the queued ones into live state, and the event methods below read
 * that state by symbol.
 */
public class Screen1 extends Form implements Runnable {
	/**
	 * Static handle to the live form: run sets it to null, and $define sets it to this right after
	 * run returns, so it is null for the whole of the definition pass.
	 */
	public static Screen1 Screen1;
	/**
	 * Zero-argument ModuleMethods that are static yet assigned in the constructor, so each new
	 * Screen1 replaces them. $define adds this one as the value thunk of THE_NULL_VALUE, and
	 * applies it after every other queued global.
	 */
	static ModuleMethod nullValueThunk = null;
	/**
	 * Value thunks that run queues with addToGlobalVars in non-REPL mode; $define applies each
	 * with no arguments and stores the result under the paired symbol.
	 */
	static ModuleMethod soundListThunk = null;
	static ModuleMethod imageListThunk = null;
	static ModuleMethod questionListThunk = null;
	static ModuleMethod answerListThunk = null;
	static ModuleMethod currentIndexThunk = null;
	static ModuleMethod appNameThunk = null;
	/**
	 * Each component has two property thunks: the plain one is passed to
	 * runtime.addComponentWithinRepl in the REPL, and the Component one is queued in the component
	 * descriptor for $define.
	 */
	static ModuleMethod questionLabelThunk = null;
	static ModuleMethod questionLabelComponentThunk = null;
	static ModuleMethod answerHintThunk = null;
	static ModuleMethod answerHintComponentThunk = null;
	static ModuleMethod answerButtonThunk = null;
	static ModuleMethod answerButtonComponentThunk = null;
	static ModuleMethod rightWrongThunk = null;
	static ModuleMethod rightWrongComponentThunk = null;
	static ModuleMethod nextButtonThunk = null;
	static ModuleMethod nextButtonComponentThunk = null;
	static ModuleMethod player1Thunk = null;
	static ModuleMethod player1ComponentThunk = null;
	/**
	 * Interned type and name symbols; the runtime calls below compare and look them up by symbol,
	 * so each name must match the text it is registered or searched under.
	 */
	static final SimpleSymbol ANY_TYPE;
	static final SimpleSymbol NUMBER_TYPE;
	static final SimpleSymbol LIST_TYPE;
	static final SimpleSymbol LOOKUP_HANDLER_NAME;
	static final SimpleSymbol DISPATCH_EVENT_NAME;
	static final SimpleSymbol SEND_ERROR_NAME;
	static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
	static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
	static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
	static final SimpleSymbol ADD_TO_EVENTS_NAME;
	static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
	static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
	static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
	static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
	static final SimpleSymbol ANDROID_LOG_FORM_NAME;
	/**
	 * Fully qualified class names used to create components; each _REPL copy goes to
	 * runtime.addComponentWithinRepl, the plain one into the queued descriptor, where $define
	 * passes it to Invoke.make.
	 */
	static final FString PLAYER_CLASS_NAME;
	static final SimpleSymbol PLAY_ONLY_IN_FOREGROUND;
	static final FString PLAYER_CLASS_NAME_REPL;
	static final SimpleSymbol NEXT_BUTTON_CLICK_NAME;
	/**
	 * Argument type lists for callYailPrimitive, one type symbol per argument in call order; for
	 * example a select-list-item call passes a list and then an index, so its type list is list
	 * followed by number.
	 */
	static final PairWithPosition NEXT_SOUND_SELECT_TYPES;
	static final PairWithPosition NEXT_IMAGE_SELECT_TYPES;
	static final PairWithPosition NEXT_QUESTION_SELECT_TYPES;
	static final PairWithPosition NEXT_GREATER_TYPES;
	static final PairWithPosition NEXT_LENGTH_TYPES;
	static final PairWithPosition NEXT_ADD_TYPES;
	static final SimpleSymbol STOP;
	static final FString NEXT_BUTTON_CLASS_NAME;
	static final SimpleSymbol BOOLEAN_TYPE;
	static final SimpleSymbol FONT_BOLD;
	static final SimpleSymbol NEXT_BUTTON;
	static final FString NEXT_BUTTON_CLASS_NAME_REPL;
	static final FString RIGHT_WRONG_LABEL_CLASS_NAME;
	static final FString RIGHT_WRONG_LABEL_CLASS_NAME_REPL;
	static final SimpleSymbol CLICK;
	static final SimpleSymbol ANSWER_BUTTON_CLICK_NAME;
	static final SimpleSymbol RIGHT_WRONG_LABEL;
	static final SimpleSymbol TEXT_TYPE;
	static final PairWithPosition ANSWER_COMPARE_TYPES;
	static final PairWithPosition ANSWER_UPCASE_TYPES;
	static final PairWithPosition ANSWER_SELECT_TYPES;
	static final PairWithPosition INPUT_UPCASE_TYPES;
	static final FString ANSWER_BUTTON_CLASS_NAME;
	static final SimpleSymbol ANSWER_BUTTON;
	static final FString ANSWER_BUTTON_CLASS_NAME_REPL;
	static final FString ANSWER_TEXT_CLASS_NAME;
	static final SimpleSymbol HINT;
	static final SimpleSymbol ANSWER_TEXT;
	static final FString ANSWER_TEXT_CLASS_NAME_REPL;
	static final FString ARRANGEMENT_CLASS_NAME;
	static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
	static final FString ARRANGEMENT_CLASS_NAME_REPL;
	static final FString QUESTION_LABEL_CLASS_NAME;
	static final FString QUESTION_LABEL_CLASS_NAME_REPL;
	static final FString IMAGE_CLASS_NAME;
	static final FString IMAGE_CLASS_NAME_REPL;
	static final SimpleSymbol INITIALIZE;
	static final SimpleSymbol SCREEN1_INITIALIZE_NAME;
	static final SimpleSymbol START;
	static final PairWithPosition INIT_SOUND_SELECT_TYPES;
	static final SimpleSymbol SOURCE;
	static final SimpleSymbol PLAYER1;
	static final PairWithPosition INIT_IMAGE_SELECT_TYPES;
	static final SimpleSymbol PICTURE;
	static final SimpleSymbol IMAGE1;
	static final PairWithPosition INIT_QUESTION_SELECT_TYPES;
	static final SimpleSymbol TEXT;
	static final SimpleSymbol QUESTION_LABEL;
	static final SimpleSymbol TITLE;
	static final SimpleSymbol APP_NAME;
	/**
	 * The integer 1 serves as the first list index, the starting value of the current index and
	 * the step added on each Next click.
	 */
	static final IntNum ONE;
	static final SimpleSymbol CURRENT_QUESTION_INDEX;
	static final PairWithPosition ANSWER_LIST_TYPES;
	static final PairWithPosition ANSWER_LIST_TYPES_REPL;
	static final SimpleSymbol ANSWER_LIST;
	static final PairWithPosition QUESTION_LIST_TYPES;
	static final PairWithPosition QUESTION_LIST_TYPES_REPL;
	static final SimpleSymbol QUESTION_LIST;
	static final PairWithPosition IMAGE_LIST_TYPES;
	static final PairWithPosition IMAGE_LIST_TYPES_REPL;
	static final SimpleSymbol IMAGE_LIST;
	static final PairWithPosition SOUND_LIST_TYPES;
	static final PairWithPosition SOUND_LIST_TYPES_REPL;
	static final SimpleSymbol SOUND_LIST;
	static final SimpleSymbol THE_NULL_VALUE;
	static final SimpleSymbol GET_MESSAGE;
	static final SimpleSymbol SCREEN1_NAME;
	/**
	 * Debug flag that run sets to Boolean.FALSE.
	 */
	public Boolean $Stdebug$Mnform$St;
	/**
	 * Component fields stay null until $define creates each component and stores it with SlotSet
	 * by its symbol name, so every field name must equal the component symbol exactly or that
	 * store fails.
	 */
	public Button AnswerButton;
	public TextBox AnswerText;
	public HorizontalArrangement HorizontalArrangement1;
	public Image Image1;
	public Button NextButton;
	public Player Player1;
	public Label QuestionLabel;
	public Label RightWrongLabel;
	/**
	 * Queued component descriptors, newest first, each a four-item list of container symbol, class
	 * name, component symbol and property thunk (or Boolean.FALSE for none).
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * Queued (component . event) pairs, newest first, that $define registers for delegation.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Queued promises that $define forces after the global variables exist and before any
	 * component is created.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps symbols to the form itself, the components and the event handlers; dispatchEvent and
	 * component creation both read from it.
	 */
	public Environment form$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Receives the values of the queued global variables when $define applies their thunks.
	 */
	public Environment global$Mnvar$Mnenvironment;
	/**
	 * Queued (symbol thunk) lists for global variables, newest first.
	 */
	public LList global$Mnvars$Mnto$Mncreate;
	/**
	 * Callable wrappers around the form's helper and handler methods, each made in the constructor
	 * from the shared frame, a distinct number and a name.
	 */
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod send$Mnerror;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod lookup$Mnhandler;
	public final ModuleMethod $define;
	/**
	 * Handler wrappers that run binds in form$Mnenvironment under their event names, where
	 * lookupHandler later finds them.
	 */
	public final ModuleMethod Screen1$Initialize;
	public final ModuleMethod AnswerButton$Click;
	public final ModuleMethod NextButton$Click;

	static {
		// Any failure while building the constants is thrown on unchanged through rethrow, without
		// wrapping in a checked exception.
		try {
			// readResolve yields the shared instance for the symbol's name, so these constants are
			// the same objects the runtime finds when it looks the names up.
			ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
			NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
			LOOKUP_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			DISPATCH_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			SEND_ERROR_NAME = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			ADD_TO_COMPONENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			ADD_TO_EVENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			ANDROID_LOG_FORM_NAME = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			PLAYER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Player");
			PLAY_ONLY_IN_FOREGROUND = (SimpleSymbol) new SimpleSymbol("PlayOnlyInForeground").readResolve();
			PLAYER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Player");
			NEXT_BUTTON_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("NextButton$Click").readResolve();
			// Only the type symbols in these pairs drive argument coercion; the trailing arguments
			// record where each pair came from and play no part in the checks.
			NEXT_SOUND_SELECT_TYPES = PairWithPosition.make(LIST_TYPE,
					PairWithPosition.make(NUMBER_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291964),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291958);
			NEXT_IMAGE_SELECT_TYPES = PairWithPosition.make(LIST_TYPE,
					PairWithPosition.make(NUMBER_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291764),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291758);
			NEXT_QUESTION_SELECT_TYPES = PairWithPosition.make(LIST_TYPE,
					PairWithPosition.make(NUMBER_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291564),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291558);
			NEXT_GREATER_TYPES = PairWithPosition.make(NUMBER_TYPE,
					PairWithPosition.make(NUMBER_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291332),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291324);
			// A single list entry, since length-of-list takes one argument, the question list.
			NEXT_LENGTH_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291297);
			NEXT_ADD_TYPES = PairWithPosition.make(NUMBER_TYPE,
					PairWithPosition.make(NUMBER_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291117),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					291109);
			STOP = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
			NEXT_BUTTON_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
			BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
			NEXT_BUTTON = (SimpleSymbol) new SimpleSymbol("NextButton").readResolve();
			NEXT_BUTTON_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Button");
			RIGHT_WRONG_LABEL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
			RIGHT_WRONG_LABEL_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Label");
			CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
			ANSWER_BUTTON_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("AnswerButton$Click").readResolve();
			RIGHT_WRONG_LABEL = (SimpleSymbol) new SimpleSymbol("RightWrongLabel").readResolve();
			TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			// Two text entries, for the upper-cased typed answer and the upper-cased expected
			// answer that text= compares.
			ANSWER_COMPARE_TYPES = PairWithPosition.make(TEXT_TYPE,
					PairWithPosition.make(TEXT_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					217502),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					217496);
			// The expected answer's type list has one text entry, for its single upcase argument.
			ANSWER_UPCASE_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					217477);
			ANSWER_SELECT_TYPES = PairWithPosition.make(LIST_TYPE,
					PairWithPosition.make(NUMBER_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					217447),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					217441);
			// The typed answer's type list has one text entry, for its single upcase argument.
			INPUT_UPCASE_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					217244);
			ANSWER_BUTTON_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
			ANSWER_BUTTON = (SimpleSymbol) new SimpleSymbol("AnswerButton").readResolve();
			ANSWER_BUTTON_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Button");
			ANSWER_TEXT_CLASS_NAME = new FString("com.google.appinventor.components.runtime.TextBox");
			HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
			ANSWER_TEXT = (SimpleSymbol) new SimpleSymbol("AnswerText").readResolve();
			ANSWER_TEXT_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
			ARRANGEMENT_CLASS_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
			ARRANGEMENT_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			QUESTION_LABEL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
			QUESTION_LABEL_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Label");
			IMAGE_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Image");
			IMAGE_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Image");
			INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			SCREEN1_INITIALIZE_NAME = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
			START = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
			INIT_SOUND_SELECT_TYPES = PairWithPosition.make(LIST_TYPE,
					PairWithPosition.make(NUMBER_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					82436),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					82430);
			SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
			PLAYER1 = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
			INIT_IMAGE_SELECT_TYPES = PairWithPosition.make(LIST_TYPE,
					PairWithPosition.make(NUMBER_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					82236),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					82230);
			PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
			IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
			INIT_QUESTION_SELECT_TYPES = PairWithPosition.make(LIST_TYPE,
					PairWithPosition.make(NUMBER_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					82067),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					82061);
			TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
			QUESTION_LABEL = (SimpleSymbol) new SimpleSymbol("QuestionLabel").readResolve();
			TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			// Kawa's IntNum is used instead of a Java int because the runtime's arithmetic and
			// list calls take Scheme numbers.
			ONE = IntNum.make(1);
			// Global-variable symbols carry the g$ prefix; handlers read and write the index only
			// through this exact symbol.
			CURRENT_QUESTION_INDEX = (SimpleSymbol) new SimpleSymbol("g$currentQuestionIndex").readResolve();
			// There are five "any" entries for the five list items, in each list below. Each list
			// and its _REPL copy must stay equal.
			ANSWER_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45213),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45209),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45205),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45201),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45196);
			ANSWER_LIST_TYPES_REPL = PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45213),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45209),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45205),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45201),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					45196);
			ANSWER_LIST = (SimpleSymbol) new SimpleSymbol("g$AnswerList").readResolve();
			QUESTION_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41458),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41454),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41450),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41446),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41441);
			QUESTION_LIST_TYPES_REPL = PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41458),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41454),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41450),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41446),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					41441);
			QUESTION_LIST = (SimpleSymbol) new SimpleSymbol("g$QuestionList").readResolve();
			IMAGE_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					37013),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					37009),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					37005),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					37001),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					36996);
			IMAGE_LIST_TYPES_REPL = PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					37013),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					37009),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					37005),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					37001),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					36996);
			IMAGE_LIST = (SimpleSymbol) new SimpleSymbol("g$ImageList").readResolve();
			SOUND_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32882),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32878),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32874),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32870),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32865);
			SOUND_LIST_TYPES_REPL = PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE,
					PairWithPosition.make(ANY_TYPE, LList.Empty,
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32882),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32878),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32874),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32870),
					"/tmp/1516196598175_0.5956175110665444-0/youngandroidproject/../src/valvadex/ai_quiz_author/SocialQuiz/Screen1.yail",
					32865);
			SOUND_LIST = (SimpleSymbol) new SimpleSymbol("g$SoundList").readResolve();
			// Name under which $define stores the result of nullValue as a global.
			THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
		} catch (Throwable undeclared) {
			// Rethrown unchanged, so a failure in the static setup stops the class from loading.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Builds only the callable wrappers; components, environments and globals are made later by
	 * run and $define.
	 */
	public Screen1() {
		// Registers this instance with Kawa's module bookkeeping before any wrapper is made.
		ModuleInfo.register(this);
		Screen1$frame frame = new Screen1$frame();
		// The frame keeps a back-reference to this form, so the wrappers made from it act on this
		// instance.
		frame.$main = this;
		// Each wrapper pairs the shared frame with its own number and a name; numbers must stay
		// distinct, since the number is all that tells the wrappers apart inside the frame.
		this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_NAME, 4097);
		this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
		this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
		this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
		this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
		this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_NAME, 8194);
		this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_NAME, 16388);
		this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_NAME,
				8194);
		this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame,
				10, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
		this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR_NAME, 4097);
		this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
		this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_NAME, 16388);
		this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_NAME, 8194);
		// This wrapper has no name, only a source-location property for error reports.
		nullValueThunk = new ModuleMethod(frame, 15, null, 0);
		nullValueThunk.setProperty("source-location", "/tmp/runtime8639459245531308418.scm:553");
		// Wrapper for $define, which takes no arguments.
		this.$define = new ModuleMethod(frame, 16, "$define", 0);
		soundListThunk = new ModuleMethod(frame, 17, null, 0);
		imageListThunk = new ModuleMethod(frame, 18, null, 0);
		questionListThunk = new ModuleMethod(frame, 19, null, 0);
		answerListThunk = new ModuleMethod(frame, 20, null, 0);
		currentIndexThunk = new ModuleMethod(frame, 21, null, 0);
		appNameThunk = new ModuleMethod(frame, 22, null, 0);
		// Handler wrappers are named with their full event names so that the names bound in run
		// equal the names lookupHandler searches for.
		this.Screen1$Initialize = new ModuleMethod(frame, 23, SCREEN1_INITIALIZE_NAME, 0);
		questionLabelThunk = new ModuleMethod(frame, 24, null, 0);
		questionLabelComponentThunk = new ModuleMethod(frame, 25,
				null, 0);
		answerHintThunk = new ModuleMethod(frame, 26, null, 0);
		answerHintComponentThunk = new ModuleMethod(frame, 27, null, 0);
		answerButtonThunk = new ModuleMethod(frame, 28, null, 0);
		answerButtonComponentThunk = new ModuleMethod(frame, 29, null,
				0);
		this.AnswerButton$Click = new ModuleMethod(frame, 30, ANSWER_BUTTON_CLICK_NAME, 0);
		rightWrongThunk = new ModuleMethod(frame, 31, null, 0);
		rightWrongComponentThunk = new ModuleMethod(frame, 32, null, 0);
		nextButtonThunk = new ModuleMethod(frame, 33, null, 0);
		nextButtonComponentThunk = new ModuleMethod(frame, 34, null, 0);
		this.NextButton$Click = new ModuleMethod(frame, 35, NEXT_BUTTON_CLICK_NAME, 0);
		player1Thunk = new ModuleMethod(frame, 36, null, 0);
		player1ComponentThunk = new ModuleMethod(frame, 37, null, 0);
	}

	// In the REPL every definition is applied at once; otherwise it is queued for $define.
	public final void run(CallContext $ctx) throws Throwable {
		// Sink for the values written by each REPL branch; the no-argument run swaps in
		// VoidConsumer, so through that path they are dropped.
		Consumer $result = $ctx.consumer;
		// The App Inventor runtime module is fetched and run before any of its state is read; if
		// it is not a Runnable, the failure is reported as a WrongType naming Runnable.run.
		Object runtimeModule = require.find("com.google.youngandroid.runtime");
		Runnable runtimeRunnable;

		try {
			runtimeRunnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}

		runtimeRunnable.run();
		this.$Stdebug$Mnform$St = Boolean.FALSE;
		// Two fresh environments named after the screen symbol, one for components and handlers
		// and one, with the -global-vars suffix, for global variables.
		this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_NAME));
		this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1_NAME), "-global-vars").toString());
		// The static handle is cleared while definitions are rebuilt; $define sets it again after
		// this method returns.
		Screen1 = null;
		this.form$Mnname$Mnsymbol = SCREEN1_NAME;
		// All four queues restart empty, so a second pass does not keep the first pass's entries.
		this.events$Mnto$Mnregister = LList.Empty;
		this.components$Mnto$Mncreate = LList.Empty;
		this.global$Mnvars$Mnto$Mncreate = LList.Empty;
		this.form$Mndo$Mnafter$Mncreation = LList.Empty;
		// The runtime module is fetched and run a second time, after the form state is reset and
		// before the REPL flag is read.
		runtimeModule = require.find("com.google.youngandroid.runtime");

		try {
			runtimeRunnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}

		runtimeRunnable.run();
		// Any value other than Boolean.FALSE, including null, selects the REPL path.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// The REPL branch binds the value now and writes it to the context's consumer. The
			// other branch only queues a thunk that $define evaluates later. Both branches must
			// build the same value; compare soundList.
			Pair pair = LList.list1("king.mp3");
			// chain4 appends four items after the first, giving five; here the first item is
			// followed by four empty strings, so only index 1 names a sound.
			LList.chain4(pair, "", "", "", "");
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SOUND_LIST,
					runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, SOUND_LIST_TYPES_REPL, "make a list")), $result);
		} else {
			// The thunk runs later in $define, after every earlier queued global has been bound.
			this.addToGlobalVars(SOUND_LIST, soundListThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Pair pair = LList.list1("MLK.jpg");
			// Five image names, so each index from 1 to 5 has an entry, the last being an empty
			// string.
			LList.chain4(pair, "poverty.png", "netflics.png", "Malala.jpg", "");
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(IMAGE_LIST,
					runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, IMAGE_LIST_TYPES_REPL, "make a list")), $result);
		} else {
			this.addToGlobalVars(IMAGE_LIST, imageListThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// The question list fixes the quiz length, since NextButton$Click compares the index
			// against its length.
			Pair pair = LList.list1("Who fought for minorities' rights and against social issues during the 1960's?");
			LList.chain4(pair, "What is the largest cause of unfinished education in the US?",
					"What else inhibits young people's access to education in the US?",
					"Who is an iconic middle eastern woman who helped fight for women's and children's education?",
					"What social and technological visionary uses his wealth to educate children in  engineering?");
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(QUESTION_LIST,
					runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, QUESTION_LIST_TYPES_REPL, "make a list")), $result);
		} else {
			this.addToGlobalVars(QUESTION_LIST, questionListThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Pair pair = LList.list1("MLK");
			// The answer at position i is the expected reply to the question at position i;
			// AnswerButton$Click depends on this alignment.
			LList.chain4(pair, "Money", "Family and Social duties", "Malala", "Elon Musk");
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ANSWER_LIST,
					runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, ANSWER_LIST_TYPES_REPL, "make a list")), $result);
		} else {
			this.addToGlobalVars(ANSWER_LIST, answerListThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// The index starts at 1, the first item of each list.
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(CURRENT_QUESTION_INDEX, ONE), $result);
		} else {
			this.addToGlobalVars(CURRENT_QUESTION_INDEX, currentIndexThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// AppName and Title are applied to the form itself, named by SCREEN1_NAME; only the
			// Title result is written out.
			runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "SocialQuiz", TEXT_TYPE);
			Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "Screen1", TEXT_TYPE), $result);
		} else {
			// Wrapped in a Promise so $define forces it exactly once after the globals exist.
			this.addToFormDoAfterCreation(new Promise(appNameThunk));
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// Binding the handler by its event name is what lets lookupHandler find it when the
			// Initialize event fires.
			runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_NAME, this.Screen1$Initialize);
		} else {
			this.addToFormEnvironment(SCREEN1_INITIALIZE_NAME, this.Screen1$Initialize);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// Registers the form for the Screen1 Initialize event; dispatchEvent later routes it
			// to the bound handler.
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
					"Initialize");
		} else {
			// Queued for registration in $define.
			this.addToEvents(SCREEN1_NAME, INITIALIZE);
		}
		// Each component field is nulled before its creation is requested, so a rerun never leaves
		// a component from an earlier pass in the field.
		this.Image1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, IMAGE_CLASS_NAME_REPL,
					IMAGE1, Boolean.FALSE), $result);
		} else {
			// Boolean.FALSE as the property thunk means the image has no property step; $define
			// skips such entries in its property pass.
			this.addToComponents(SCREEN1_NAME, IMAGE_CLASS_NAME, IMAGE1, Boolean.FALSE);
		}
		this.QuestionLabel = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, QUESTION_LABEL_CLASS_NAME_REPL,
					QUESTION_LABEL, questionLabelThunk), $result);
		} else {
			this.addToComponents(SCREEN1_NAME, QUESTION_LABEL_CLASS_NAME, QUESTION_LABEL,
					questionLabelComponentThunk);
		}
		this.HorizontalArrangement1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, ARRANGEMENT_CLASS_NAME_REPL,
					HORIZONTAL_ARRANGEMENT1, Boolean.FALSE), $result);
		} else {
			// The arrangement is queued before the text box and the button that name it as
			// container; $define creates components in queue order and looks each container up in
			// form$Mnenvironment, so moving these entries would hand the children a missing
			// container.
			this.addToComponents(SCREEN1_NAME, ARRANGEMENT_CLASS_NAME, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE);
		}
		this.AnswerText = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// The text box and the button are placed inside HorizontalArrangement1 rather than the
			// screen.
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, ANSWER_TEXT_CLASS_NAME_REPL,
					ANSWER_TEXT, answerHintThunk), $result);
		} else {
			this.addToComponents(HORIZONTAL_ARRANGEMENT1, ANSWER_TEXT_CLASS_NAME, ANSWER_TEXT, answerHintComponentThunk);
		}
		this.AnswerButton = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, ANSWER_BUTTON_CLASS_NAME_REPL,
					ANSWER_BUTTON, answerButtonThunk), $result);
		} else {
			this.addToComponents(HORIZONTAL_ARRANGEMENT1, ANSWER_BUTTON_CLASS_NAME, ANSWER_BUTTON, answerButtonComponentThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(ANSWER_BUTTON_CLICK_NAME, this.AnswerButton$Click);
		} else {
			this.addToFormEnvironment(ANSWER_BUTTON_CLICK_NAME, this.AnswerButton$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"AnswerButton", "Click");
		} else {
			// Registered separately from the handler binding above; both are needed for a click to
			// reach AnswerButton$Click.
			this.addToEvents(ANSWER_BUTTON, CLICK);
		}
		this.RightWrongLabel = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, RIGHT_WRONG_LABEL_CLASS_NAME_REPL,
					RIGHT_WRONG_LABEL, rightWrongThunk), $result);
		} else {
			this.addToComponents(SCREEN1_NAME, RIGHT_WRONG_LABEL_CLASS_NAME, RIGHT_WRONG_LABEL, rightWrongComponentThunk);
		}
		this.NextButton = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, NEXT_BUTTON_CLASS_NAME_REPL,
					NEXT_BUTTON, nextButtonThunk), $result);
		} else {
			this.addToComponents(SCREEN1_NAME, NEXT_BUTTON_CLASS_NAME, NEXT_BUTTON, nextButtonComponentThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(NEXT_BUTTON_CLICK_NAME, this.NextButton$Click);
		} else {
			this.addToFormEnvironment(NEXT_BUTTON_CLICK_NAME, this.NextButton$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"NextButton", "Click");
		} else {
			this.addToEvents(NEXT_BUTTON, CLICK);
		}
		// The player is queued last, so its property thunk runs after every other component
		// exists.
		this.Player1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, PLAYER_CLASS_NAME_REPL,
					PLAYER1, player1Thunk), $result);
		} else {
			this.addToComponents(SCREEN1_NAME, PLAYER_CLASS_NAME, PLAYER1, player1ComponentThunk);
		}
		// Called at the end on both paths, after every definition has been applied or queued.
		runtime.initRuntime();
	}

	/**
	 * Builds a fresh five-item list on each call from one sound name and four empty strings, using
	 * the plain type list.
	 */
	static Object soundList() throws Throwable {
		Pair pair = LList.list1("king.mp3");
		LList.chain4(pair, "", "", "", "");
		return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, SOUND_LIST_TYPES, "make a list");
	}

	/**
	 * Five image names in question order; item i is shown with question i.
	 */
	static Object imageList() throws Throwable {
		Pair pair = LList.list1("MLK.jpg");
		LList.chain4(pair, "poverty.png", "netflics.png", "Malala.jpg", "");
		return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, IMAGE_LIST_TYPES, "make a list");
	}

	/**
	 * Five question texts; their count is the bound at which NextButton$Click wraps the index.
	 */
	static Object questionList() throws Throwable {
		Pair pair = LList.list1("Who fought for minorities' rights and against social issues during the 1960's?");
		LList.chain4(pair, "What is the largest cause of unfinished education in the US?",
				"What else inhibits young people's access to education in the US?",
				"Who is an iconic middle eastern woman who helped fight for women's and children's education?",
				"What social and technological visionary uses his wealth to educate children in  engineering?");
		return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, QUESTION_LIST_TYPES, "make a list");
	}

	/**
	 * Five expected answers aligned by position with the questions; matching ignores letter case.
	 */
	static Object answerList() throws Throwable {
		Pair pair = LList.list1("MLK");
		LList.chain4(pair, "Money", "Family and Social duties", "Malala", "Elon Musk");
		return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, ANSWER_LIST_TYPES, "make a list");
	}

	/**
	 * Starting value of the current index: the first item.
	 */
	static IntNum currentIndex() {
		return ONE;
	}

	/**
	 * Sets the same AppName and Title as the REPL branch of run, in the same order, and returns
	 * the Title result.
	 */
	static Object setScreen1Properties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "SocialQuiz", TEXT_TYPE);
		return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE,
				"Screen1", TEXT_TYPE);
	}

	/**
	 * Handler for the Initialize event of the screen: shows question 1 and image 1, then loads and
	 * starts the sound at the current index.
	 */
	public Object Screen1$Initialize() throws Throwable {
		// Makes this form the runtime's current form before any property or global lookup, since
		// those calls act on the current form.
		runtime.setThisForm();
		// Question and image use the fixed index 1, not the stored index; at startup the stored
		// index is also 1, so all three show the same item.
		runtime.setAndCoerceProperty$Ex(
				QUESTION_LABEL,
				TEXT,
				runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
						LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(
										QUESTION_LIST,
										runtime.$Stthe$Mnnull$Mnvalue$St),
								ONE), INIT_QUESTION_SELECT_TYPES, "select list item"),
				TEXT_TYPE);
		runtime.setAndCoerceProperty$Ex(
				IMAGE1,
				PICTURE,
				runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
						LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(
										IMAGE_LIST,
										runtime.$Stthe$Mnnull$Mnvalue$St),
								ONE), INIT_IMAGE_SELECT_TYPES, "select list item"),
				TEXT_TYPE);
		// Reads the index global, so at startup it selects item 1 of the sound list, the only
		// non-empty entry.
		runtime.setAndCoerceProperty$Ex(
				PLAYER1,
				SOURCE,
				runtime.callYailPrimitive(
						runtime.yail$Mnlist$Mnget$Mnitem,
						LList.list2(
								runtime.lookupGlobalVarInCurrentFormEnvironment(
										SOUND_LIST,
										runtime.$Stthe$Mnnull$Mnvalue$St),
								runtime.lookupGlobalVarInCurrentFormEnvironment(
										CURRENT_QUESTION_INDEX,
										runtime.$Stthe$Mnnull$Mnvalue$St)),
						INIT_SOUND_SELECT_TYPES, "select list item"), TEXT_TYPE);
		// Starts playback with no arguments once Source is set; the order matters because Start
		// plays whatever Source holds.
		return runtime.callComponentMethod(PLAYER1, START, LList.Empty,
				LList.Empty);
	}

	/**
	 * This sets the same property as setQuestionLabelPropertiesRepl. Keep both equal, since one
	 * serves the REPL and the other the queued descriptor.
	 */
	static Object setQuestionLabelProperties() throws Throwable {
		// Placeholder text that Screen1$Initialize replaces with question 1.
		return runtime.setAndCoerceProperty$Ex(QUESTION_LABEL, TEXT, "Question Label", TEXT_TYPE);
	}

	static Object setQuestionLabelPropertiesRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(QUESTION_LABEL, TEXT, "Question Label", TEXT_TYPE);
	}

	/**
	 * Keep equal to setAnswerTextProperties; both set the same hint.
	 */
	static Object setAnswerTextPropertiesRepl() throws Throwable {
		// Hint shown in the empty answer box.
		return runtime.setAndCoerceProperty$Ex(ANSWER_TEXT, HINT, "Answer", TEXT_TYPE);
	}

	static Object setAnswerTextProperties() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(ANSWER_TEXT, HINT, "Answer", TEXT_TYPE);
	}

	/**
	 * Keep equal to setAnswerButtonProperties; both set the same button text.
	 */
	static Object setAnswerButtonPropertiesRepl() throws Throwable {
		// Label of the button that triggers the answer check.
		return runtime.setAndCoerceProperty$Ex(ANSWER_BUTTON, TEXT, "Submit", TEXT_TYPE);
	}

	static Object setAnswerButtonProperties() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(ANSWER_BUTTON, TEXT, "Submit", TEXT_TYPE);
	}

	/**
	 * Handler for AnswerButton clicks: upper-cases both the typed text and the expected answer at
	 * the current index, compares them with text=, and sets RightWrongLabel to Correct! or
	 * Incorrect!.
	 */
	public Object AnswerButton$Click() throws Throwable {
		runtime.setThisForm();
		// For example, with the index at 2 the expected answer is Money; typing money gives MONEY
		// on both sides, text= returns true and the label reads Correct!, while typing cash gives
		// CASH and the label reads Incorrect!.
		return runtime.callYailPrimitive(strings.string$Eq$Qu,
				LList.list2(runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase,
                        LList.list1(runtime.getProperty$1(ANSWER_TEXT, TEXT)), INPUT_UPCASE_TYPES, "upcase"),
                        runtime.callYailPrimitive(
                                        runtime.string$Mnto$Mnupper$Mncase,
                                        LList.list1(
                                                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                                                        runtime.lookupGlobalVarInCurrentFormEnvironment(
                                                                ANSWER_LIST, runtime.$Stthe$Mnnull$Mnvalue$St),
                                                        runtime.lookupGlobalVarInCurrentFormEnvironment(
                                                                CURRENT_QUESTION_INDEX, runtime.$Stthe$Mnnull$Mnvalue$St)),
                                                        ANSWER_SELECT_TYPES, "select list item")),
                                        ANSWER_UPCASE_TYPES, "upcase")), ANSWER_COMPARE_TYPES,
				"text=") != Boolean.FALSE ? runtime
				.setAndCoerceProperty$Ex(RIGHT_WRONG_LABEL, TEXT,
						"Correct!", TEXT_TYPE) : runtime
				.setAndCoerceProperty$Ex(RIGHT_WRONG_LABEL, TEXT, "Incorrect!",
						TEXT_TYPE);
	}

	/**
	 * Keep equal to setRightWrongLabelProperties; this is the label's text before any answer is
	 * checked.
	 */
	static Object setRightWrongLabelPropertiesRepl() throws Throwable {
		// Starting label text; the Next handler clears it to an empty string.
		return runtime.setAndCoerceProperty$Ex(RIGHT_WRONG_LABEL, TEXT, "right/wrong",
				TEXT_TYPE);
	}

	static Object setRightWrongLabelProperties() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(RIGHT_WRONG_LABEL, TEXT, "right/wrong",
				TEXT_TYPE);
	}

	/**
	 * Keep equal to setNextButtonProperties; FontBold is set before Text in both.
	 */
	static Object setNextButtonPropertiesRepl() throws Throwable {
		// FontBold is coerced as a boolean, unlike the text properties around it.
		runtime.setAndCoerceProperty$Ex(NEXT_BUTTON, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
		return runtime.setAndCoerceProperty$Ex(NEXT_BUTTON, TEXT, "Next",
				TEXT_TYPE);
	}

	static Object setNextButtonProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(NEXT_BUTTON, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
		return runtime.setAndCoerceProperty$Ex(NEXT_BUTTON, TEXT, "Next",
				TEXT_TYPE);
	}

	/**
	 * Handler for NextButton clicks: stops the sound, clears the answer box and result label,
	 * advances the index with wrap-around, then shows the question, image and sound at the new
	 * index and starts playback.
	 */
	public Object NextButton$Click() throws Throwable {
		runtime.setThisForm();
		// Playback is stopped before Source changes, so the old sound does not keep running under
		// the new question.
		runtime.callComponentMethod(PLAYER1, STOP, LList.Empty,
				LList.Empty);
		// The typed answer and the verdict are cleared, so a new question never shows the previous
		// result.
		runtime.setAndCoerceProperty$Ex(ANSWER_TEXT, TEXT, "", TEXT_TYPE);
		runtime.setAndCoerceProperty$Ex(RIGHT_WRONG_LABEL, TEXT, "", TEXT_TYPE);
		// The index is incremented before any item is read, so every read below sees the new
		// value.
		runtime.addGlobalVarToCurrentFormEnvironment(CURRENT_QUESTION_INDEX, runtime
				.callYailPrimitive(AddOp.$Pl, LList.list2(
						runtime.lookupGlobalVarInCurrentFormEnvironment(CURRENT_QUESTION_INDEX,
								runtime.$Stthe$Mnnull$Mnvalue$St), ONE),
						NEXT_ADD_TYPES, "+"));
		// Wrap around to the first question after the last one.
		if (runtime.callYailPrimitive(
				Scheme.numGrt,
				LList.list2(runtime
						.lookupGlobalVarInCurrentFormEnvironment(CURRENT_QUESTION_INDEX,
								runtime.$Stthe$Mnnull$Mnvalue$St), runtime
						.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime
								.lookupGlobalVarInCurrentFormEnvironment(QUESTION_LIST,
										runtime.$Stthe$Mnnull$Mnvalue$St)), NEXT_LENGTH_TYPES,
								"length of list")), NEXT_GREATER_TYPES, ">") != Boolean.FALSE) {
			// Only the question list's length is checked, so the other lists must have at least as
			// many items for the reads below to stay in range.
			runtime.addGlobalVarToCurrentFormEnvironment(CURRENT_QUESTION_INDEX, ONE);
		}

		// Question, image and sound all read the same updated index, keeping the three in step.
		runtime.setAndCoerceProperty$Ex(
				QUESTION_LABEL,
				TEXT,
				runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
						LList.list2(runtime
								.lookupGlobalVarInCurrentFormEnvironment(
										QUESTION_LIST,
										runtime.$Stthe$Mnnull$Mnvalue$St),
								runtime.lookupGlobalVarInCurrentFormEnvironment(
										CURRENT_QUESTION_INDEX,
										runtime.$Stthe$Mnnull$Mnvalue$St)), NEXT_QUESTION_SELECT_TYPES,
						"select list item"), TEXT_TYPE);
		runtime.setAndCoerceProperty$Ex(
				IMAGE1,
				PICTURE,
				runtime.callYailPrimitive(
						runtime.yail$Mnlist$Mnget$Mnitem,
						LList.list2(
								runtime.lookupGlobalVarInCurrentFormEnvironment(
										IMAGE_LIST,
										runtime.$Stthe$Mnnull$Mnvalue$St),
								runtime.lookupGlobalVarInCurrentFormEnvironment(
										CURRENT_QUESTION_INDEX,
										runtime.$Stthe$Mnnull$Mnvalue$St)), NEXT_IMAGE_SELECT_TYPES,
						"select list item"), TEXT_TYPE);
		// For indexes 2 to 5 this sets Source to an empty string, the value stored in the sound
		// list.
		runtime.setAndCoerceProperty$Ex(
				PLAYER1,
				SOURCE,
				runtime.callYailPrimitive(
						runtime.yail$Mnlist$Mnget$Mnitem,
						LList.list2(
								runtime.lookupGlobalVarInCurrentFormEnvironment(
										SOUND_LIST,
										runtime.$Stthe$Mnnull$Mnvalue$St),
								runtime.lookupGlobalVarInCurrentFormEnvironment(
										CURRENT_QUESTION_INDEX,
										runtime.$Stthe$Mnnull$Mnvalue$St)), NEXT_SOUND_SELECT_TYPES,
						"select list item"), TEXT_TYPE);
		// Playback starts last, once the new Source is set.
		return runtime.callComponentMethod(PLAYER1, START, LList.Empty,
				LList.Empty);
	}

	/**
	 * Keep equal to setPlayer1Properties.
	 */
	static Object setPlayer1PropertiesRepl() throws Throwable {
		// PlayOnlyInForeground is set before Source, both coerced by their stated types.
		runtime.setAndCoerceProperty$Ex(PLAYER1, PLAY_ONLY_IN_FOREGROUND, Boolean.TRUE, BOOLEAN_TYPE);
		return runtime.setAndCoerceProperty$Ex(PLAYER1, SOURCE, "MLK.jpg", TEXT_TYPE);
	}

	static Object setPlayer1Properties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(PLAYER1, PLAY_ONLY_IN_FOREGROUND, Boolean.TRUE, BOOLEAN_TYPE);
		return runtime.setAndCoerceProperty$Ex(PLAYER1, SOURCE, "MLK.jpg", TEXT_TYPE);
	}

	/**
	 * Takes the message and does nothing with it, so the log text built in the add methods has no
	 * effect.
	 */
	public void androidLogForm(Object text) {}

	/**
	 * Binds a symbol in form$Mnenvironment; put replaces any earlier value for the same symbol.
	 */
	public void addToFormEnvironment(Symbol name, Object value) {
		this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
		this.form$Mnenvironment.put(name, value);
	}

	/**
	 * Returns the default when form$Mnenvironment is still null or the symbol is unbound, so
	 * callers get a value rather than an exception before run.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
		boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
		return bound ? this.form$Mnenvironment.get(name) : default$Mnvalue;
	}

	/**
	 * Expects form$Mnenvironment to exist, which run ensures; unlike the lookup above, it has no
	 * null check.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return this.form$Mnenvironment.isBound(name);
	}

	/**
	 * Binds a global variable's value; a later put for the same symbol replaces it.
	 */
	public void addToGlobalVarEnvironment(Symbol name, Object value) {
		this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
		this.global$Mnvar$Mnenvironment.put(name, value);
	}

	/**
	 * cons puts each pair at the front, so the queue is newest first and $define registers events
	 * in reverse queue order.
	 */
	public void addToEvents(Object component$Mnname, Object event$Mnname) {
		this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
	}

	/**
	 * Prepends a four-item descriptor; $define reverses the queue to get declaration order back.
	 */
	public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
		this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
	}

	/**
	 * Prepends a (symbol thunk) list; the thunk is not applied here.
	 */
	public void addToGlobalVars(Object var, Object val$Mnthunk) {
		this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Prepends a promise; $define reverses the queue and forces each one in declaration order.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * Sends the error's text through RetValManager; a null error gives a null message.
	 */
	public void sendError(Object error) {
		String message = error == null ? null : error.toString();
		RetValManager.sendError(message);
	}

	/**
	 * Shows a runtime error alert: the message comes from the exception's getMessage, the title
	 * from YailRuntimeError's error type or else Runtime Error, and the button reads End
	 * Application.
	 */
	public void processException(Object ex) {
		try {
			// getMessage is fetched as a named part and then applied with no arguments; a null
			// result becomes a null message.
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
			RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
					ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
					"End Application");
		} catch (Throwable undeclared) {
			// If reading the message or showing the alert fails, that failure is thrown on
			// unchanged.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Routes an event to its handler only when the component is still bound under its name and
	 * that binding is the very object that fired; returns true only if the handler ran without
	 * throwing.
	 */
	@Override
	public boolean dispatchEvent(Component component$Mnobject, String component$Mnname, String eventName, Object[] args) {
		boolean handled = false;
		// Component names arrive as strings and are turned into symbols to match the
		// form$Mnenvironment keys.
		SimpleSymbol registeredObject = misc.string$To$Symbol(component$Mnname);
		if (this.isBoundInFormEnvironment(registeredObject)) {
			// Identity comparison, so an event from a different object with the same name is
			// ignored and reported as not handled.
			if (this.lookupInFormEnvironment(registeredObject) == component$Mnobject) {
				Object handler = this.lookupHandler(component$Mnname, eventName);
				try {
					// The event arguments become a Scheme list; each bound handler here takes no
					// arguments, so the event must supply none.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
					handled = true;
				} catch (Throwable exception) {
					// A failing handler is printed and shown through processException, and the
					// method then returns false.
					this.androidLogForm(exception.getMessage());
					exception.printStackTrace();
					this.processException(exception);
				}
			}
		} else {
			// A name with no binding at all gets its event unregistered, so the form stops
			// receiving it.
			EventDispatcher.unregisterEventForDelegation(this, component$Mnname, eventName);
		}
		return handled;
	}

	/**
	 * Builds the full event name with EventDispatcher.makeFullEventName and looks up the matching
	 * symbol; names bound by run, such as SCREEN1_INITIALIZE_NAME, must equal what it builds, and
	 * a missing handler comes back as Boolean.FALSE.
	 */
	public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
		return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
				component$Mnname == null ? null : component$Mnname.toString(),
				event$Mnname == null ? null : event$Mnname.toString())));
	}

	/**
	 * Finishes setup outside the REPL: runs the definitions, publishes the form, registers events,
	 * binds globals, forces the queued promises, and then creates, configures and initializes
	 * components in that order.
	 */
	@Override
	public void $define() {
		try {
			// Scheme is made the default language before the definitions run.
			Language.setDefaults(Scheme.getInstance());

			try {
				// Calls the no-argument run, so values written by REPL branches are dropped; an
				// Exception there is shown and setup continues with whatever was queued.
				this.run();
			} catch (Exception exception) {
				this.androidLogForm(exception.getMessage());
				this.processException(exception);
			}

			// The form is bound under its own name so that components whose container is Screen1
			// can find it during creation.
			Screen1 = this;
			this.addToFormEnvironment(SCREEN1_NAME, this);
			Object lst = this.events$Mnto$Mnregister;

			// Each queued pair is (component . event); car and cdr give the two names passed on as
			// strings.
			while (lst != LList.Empty) {
				Pair eventPair;
				try {
					eventPair = (Pair) lst;
				} catch (ClassCastException e) {
					throw new WrongType(e, "arg0", -2, lst);
				}
				Object event$Mninfo = eventPair.getCar();
				Object componentName = lists.car.apply1(event$Mninfo);
				Object eventName = lists.cdr.apply1(event$Mninfo);
				EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
						eventName == null ? null : eventName.toString());
				lst = eventPair.getCdr();
			}

			try {
				// Added last, so after the reverse it is the last global evaluated.
				this.addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
				// Reversing restores declaration order, so each global's thunk runs after those
				// declared before it.
				Object var_val$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

				while (var_val$Mnpairs != LList.Empty) {
					Pair varPair;
					try {
						varPair = (Pair) var_val$Mnpairs;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, var_val$Mnpairs);
					}
					Object var$Mnval = varPair.getCar();
					Object var = lists.car.apply1(var$Mnval);
					Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
					Symbol varSymbol;

					try {
						varSymbol = (Symbol) var;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-global-var-environment", 0, var);
					}

					// The thunk is applied with no arguments and its result bound under the
					// symbol; a non-symbol name stops setup with a WrongType.
					this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
					var_val$Mnpairs = varPair.getCdr();
				}

				// Promises run after all globals are bound and before any component exists.
				Object creator$Mnexpressions = lists.reverse(this.form$Mndo$Mnafter$Mncreation);

				while (creator$Mnexpressions != LList.Empty) {
					Pair creatorPair;
					try {
						creatorPair = (Pair) creator$Mnexpressions;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, creator$Mnexpressions);
					}
					// Forcing evaluates the promise's thunk once.
					misc.force(creatorPair.getCar());
					creator$Mnexpressions = creatorPair.getCdr();
				}

				// The reversed list is built once and walked three times, so every pass sees
				// components in declaration order.
				LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);

				// Create every component and bind it to its field and form environment entry.
				Object createList = component$Mndescriptors;
				while (createList != LList.Empty) {
					Pair createPair;
					try {
						createPair = (Pair) createList;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, createList);
					}
					Object component$Mninfo = createPair.getCar();
					// Descriptor layout is (container type name thunk); caddr gives the name and
					// cadr the class name.
					Object component$Mnname = lists.caddr.apply1(component$Mninfo);
					Object component$Mntype = lists.cadr.apply1(component$Mninfo);
					Object containerName = lists.car.apply1(component$Mninfo);
					Symbol containerSymbol;
					try {
						containerSymbol = (Symbol) containerName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
					}
					// The container must already be bound, by the form binding above or by an
					// earlier pass of this loop; an unbound container yields Boolean.FALSE.
					Object component$Mncontainer = this.lookupInFormEnvironment(containerSymbol);
					// Builds an instance of the named class with the container as the constructor
					// argument.
					Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
					// Stores the new component in the form field whose name equals the component
					// symbol.
					SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
					Symbol componentSymbol;
					try {
						componentSymbol = (Symbol) component$Mnname;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
					}
					// Binding the component here lets later children name it as their container
					// and lets dispatchEvent match it.
					this.addToFormEnvironment(componentSymbol, component$Mnobject);
					createList = createPair.getCdr();
				}

				// Second pass: property thunks run only after every component exists, so a thunk
				// may touch any component.
				Object initList = component$Mndescriptors;

				while (initList != LList.Empty) {
					Pair initPair;
					try {
						initPair = (Pair) initList;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, initList);
					}
					Object component$Mninfo = initPair.getCar();
					Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
					// Boolean.FALSE marks a descriptor with no property thunk, as for Image1 and
					// HorizontalArrangement1.
					if (init$Mnthunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(init$Mnthunk);
					}
					initList = initPair.getCdr();
				}

				// Third pass: Initialize is called on each component after every property is
				// applied.
				Object initializeList = component$Mndescriptors;

				while (initializeList != LList.Empty) {
					Pair initializePair;
					try {
						initializePair = (Pair) initializeList;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, initializeList);
					}
					Object component$Mninfo = initializePair.getCar();
					Object component$Mnname = lists.caddr.apply1(component$Mninfo);
					// The component is read back from its field by name and passed to the form's
					// callInitialize.
					this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
					initializeList = initializePair.getCdr();
				}
			} catch (YailRuntimeError exception) {
				// A YailRuntimeError in the global, promise or component passes is shown and stops
				// the remaining passes; any other Throwable goes through rethrow.
				this.processException(exception);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Joins the names of the given symbols into one symbol; for example the symbols Screen1 and
	 * Initialize give Screen1Initialize, and no arguments give the symbol with an empty name.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
		LList names = LList.Empty;
		Object rest = LList.makeList(argsArray, 0);
		// Names are collected newest first, then reversed in place so string-append receives them
		// in argument order; a non-symbol argument fails with a WrongType.
		while (rest != LList.Empty) {
			Pair pair;
			try {
				pair = (Pair) rest;
			} catch (ClassCastException e) {
				throw new WrongType(e, "arg0", -2, rest);
			}
			rest = pair.getCdr();
			Object car = pair.getCar();
			Symbol symbol;
			try {
				symbol = (Symbol) car;
			} catch (ClassCastException e) {
				throw new WrongType(e, "symbol->string", 1, car);
			}
			names = Pair.make(misc.symbol$To$String(symbol), names);
		}
		// string-append is applied to the whole list, and a non-text result fails with a WrongType
		// naming string->symbol.
		Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
		CharSequence sequence;
		try {
			sequence = (CharSequence) appended;
		} catch (ClassCastException e) {
			throw new WrongType(e, "string->symbol", 1, appended);
		}
		return misc.string$To$Symbol(sequence);
	}

	/**
	 * Value that the thunk stored under THE_NULL_VALUE is meant to supply.
	 */
	static Object nullValue() {
		return null;
	}

	/**
	 * Lookup whose default is Boolean.FALSE, the value the property pass and lookupHandler treat
	 * as absent.
	 */
	public Object lookupInFormEnvironment(Symbol name) {
		return this.lookupInFormEnvironment(name, Boolean.FALSE);
	}

	/**
	 * Runs the definitions with output dropped: the current consumer is saved, VoidConsumer takes
	 * its place, and any failure is captured rather than thrown here.
	 */
	@Override
	public void run() {
		CallContext instance = CallContext.getInstance();
		Consumer consumer = instance.consumer;
		instance.consumer = VoidConsumer.instance;
		Throwable failure;
		try {
			this.run(instance);
			failure = null;
		} catch (Throwable e) {
			failure = e;
		}
		// ModuleBody.runCleanup receives the context, the captured failure and the saved consumer.
		ModuleBody.runCleanup(instance, failure, consumer);
	}

	/**
	 * Throws any Throwable as if unchecked; the return type lets callers write throw rethrow(x),
	 * so Java treats the call site as a throw even though nothing is returned.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
