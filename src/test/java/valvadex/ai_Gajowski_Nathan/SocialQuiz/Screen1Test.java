/*
 * Checks the quiz screen end to end. Each test gets a freshly launched Screen1 from Launcher and
 * acts on it either as a user would, typing into AnswerText and clicking the buttons' views, or by
 * calling the form's Kawa procedures directly. It then asserts on labels, picture, player and the
 * latest alert. The question index and other globals are overwritten through the form's own
 * environment procedure to reach wrap-around and error paths. Tests that change static state, the
 * REPL flag or the dispatcher's registrations, restore it in finally so later tests start clean.
 */
package valvadex.ai_Gajowski_Nathan.SocialQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	/**
	 * The exact describe output right after launch: question 1 with its picture and its sound
	 * already playing; both the plain and the REPL launch tests compare against it.
	 */
	private static final String FIRST_SCREEN = "title: Screen1 (app SocialQuiz)\n"
			+ "Image1: picture MLK.jpg\n"
			+ "QuestionLabel: text \"Who fought for minorities' rights and against social issues during the 1960's?\"\n"
			+ "HorizontalArrangement1\n"
			+ "  AnswerText: text \"\", hint \"Answer\"\n"
			+ "  AnswerButton: text \"Submit\"\n"
			+ "RightWrongLabel: text \"right/wrong\"\n"
			+ "NextButton: text \"Next\", bold\n"
			+ "Player1: source king.mp3, playing";
	private Screen1 screen;

	@Before
	public void launch() throws Exception {
		this.screen = Launcher.launch();
	}

	/**
	 * Returns the label after the click, so when the handler stops on an error the previous text,
	 * such as the initial right/wrong, comes back.
	 */
	private String submit(String answer) {
		this.screen.AnswerText.getView().setText(answer);
		this.screen.AnswerButton.getView().performClick();
		return text(this.screen.RightWrongLabel);
	}

	private void next() {
		this.screen.NextButton.getView().performClick();
	}

	private static String text(Label label) {
		return label.getView().getText().toString();
	}

	/**
	 * Goes through the form's own add-to-global-var-environment procedure, so the value replaces
	 * the one the blocks read; names carry the g$ prefix the screen uses.
	 */
	private void setGlobal(String name, Object value) throws Throwable {
		this.screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(misc.string$To$Symbol(name), value);
	}

	/**
	 * The alert now showing: its title, message and button text.
	 */
	private static String alert() {
		// getLatestAlertDialog gives null when no alert has been shown, and then this throws
		// NullPointerException.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage() + " ["
				+ dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText() + "]";
	}

	@Test
	public void launchShowsTheFirstQuestionAndPlaysItsSound() throws Exception {
		assertEquals("valvadex.ai_Gajowski_Nathan.SocialQuiz", this.screen.getPackageName());
		assertEquals(FIRST_SCREEN, Launcher.describe(this.screen));
	}

	@Test
	public void submitSaysWhetherTheAnswerMatchesIgnoringCase() {
		// Matching ignores case but not spaces, so a leading blank fails, and an empty answer
		// never matches.
		assertEquals("Correct!", submit("mlk"));
		assertEquals("Incorrect!", submit("Money"));
		assertEquals("Incorrect!", submit(" MLK"));
		assertEquals("Incorrect!", submit(""));
	}

	@Test
	public void nextShowsEachQuestionInTurnAndWrapsToTheFirst() {
		submit("mlk");
		// Next clears the answer box and the result label before showing question 2, whose sound
		// is empty, so the player is left with no source and silent.
		next();
		assertEquals("", this.screen.AnswerText.Text());
		assertEquals("", text(this.screen.RightWrongLabel));
		assertEquals("What is the largest cause of unfinished education in the US?", text(this.screen.QuestionLabel));
		assertEquals("poverty.png", this.screen.Image1.Picture());
		assertEquals("", this.screen.Player1.Source());
		assertFalse(this.screen.Player1.IsPlaying());
		assertEquals("Correct!", submit("money"));
		// Questions 3, 4 and 5 in turn; the last has no picture, and none of them has a sound.
		for (String picture : new String[] { "netflics.png", "Malala.jpg", "" }) {
			next();
			assertEquals(picture, this.screen.Image1.Picture());
			assertEquals("", this.screen.Player1.Source());
		}
		assertEquals("Correct!", submit("Elon Musk"));
		// Next from question 5 wraps the index to 1, which restores its picture and restarts
		// king.mp3; no alert appears in the whole round.
		next();
		assertEquals("Who fought for minorities' rights and against social issues during the 1960's?",
				text(this.screen.QuestionLabel));
		assertEquals("MLK.jpg", this.screen.Image1.Picture());
		assertEquals("king.mp3", this.screen.Player1.Source());
		assertTrue(this.screen.Player1.IsPlaying());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void replModeAppliesEachDefinitionAtOnce() throws Exception {
		Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
		// The flag is static on runtime, so it is put back in finally; left set, every later
		// launch in this JVM would take the REPL path.
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
		try {
			this.screen = Launcher.launch();
		} finally {
			runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = repl;
		}
		// In REPL mode each component and event is added as it is defined, so the queues that
		// $define would otherwise fill stay empty.
		assertSame(LList.Empty, this.screen.components$Mnto$Mncreate);
		assertSame(LList.Empty, this.screen.events$Mnto$Mnregister);
		assertEquals(FIRST_SCREEN, Launcher.describe(this.screen));
		assertEquals("Correct!", submit("MLK"));
		next();
		assertEquals("What is the largest cause of unfinished education in the US?", text(this.screen.QuestionLabel));
	}

	@Test
	public void eachProcedureRunsItsMethodOnItsOwnForm() throws Throwable {
		Symbol name = misc.string$To$Symbol("extra");
		this.screen.add$Mnto$Mnform$Mnenvironment.apply2(name, "value");
		assertEquals(Boolean.TRUE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
		assertEquals("value", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
		// An unbound name gives the caller's default back instead of failing.
		assertEquals("none", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("unbound"), "none"));
		// The handler is found by component and event name and is the very procedure stored in the
		// form's field.
		assertSame(this.screen.NextButton$Click, this.screen.lookup$Mnhandler.apply2("NextButton", "Click"));

		// Index 4 plus one click lands on question 5, whose answer is Elon Musk; the dispatched
		// Next then wraps to 1, shown by MLK.jpg.
		setGlobal("g$currentQuestionIndex", IntNum.make(4));
		this.screen.NextButton$Click.apply0();
		this.screen.AnswerText.getView().setText("elon musk");
		this.screen.AnswerButton$Click.apply0();
		assertEquals("Correct!", text(this.screen.RightWrongLabel));
		// True because a handler ran for the event.
		assertEquals(Boolean.TRUE, this.screen.dispatchEvent.apply4(this.screen.NextButton, "NextButton", "Click", new Object[0]));
		assertEquals("MLK.jpg", this.screen.Image1.Picture());
		// Blanking the label and rerunning Initialize shows that the handler fills in the current
		// question, still 1 after the wrap.
		this.screen.QuestionLabel.Text("");
		this.screen.Screen1$Initialize.apply0();
		assertTrue(text(this.screen.QuestionLabel).startsWith("Who fought"));

		// Each queueing procedure stores its arguments on the matching form list: an event as a
		// pair of component and event name, a component and a global as lists.
		this.screen.add$Mnto$Mnevents.apply2("C", "E");
		this.screen.add$Mnto$Mncomponents.apply4("Box", "T", "C", Boolean.FALSE);
		this.screen.add$Mnto$Mnglobal$Mnvars.apply2("V", "thunk");
		this.screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("later");
		Object event = lists.car.apply1(this.screen.events$Mnto$Mnregister);
		assertEquals("C E", lists.car.apply1(event) + " " + lists.cdr.apply1(event));
		assertEquals("(Box T C false)", ((Pair) this.screen.components$Mnto$Mncreate).getCar().toString());
		assertEquals("(V thunk)", ((Pair) this.screen.global$Mnvars$Mnto$Mncreate).getCar().toString());
		assertEquals("later", lists.car.apply1(this.screen.form$Mndo$Mnafter$Mncreation));

		// Logging returns nothing, so the procedure gives null.
		assertNull(this.screen.android$Mnlog$Mnform.apply1("ignored"));
		// send-error hands its text to RetValManager, which in this host writes it to the log
		// under that tag.
		this.screen.send$Mnerror.apply1("lost");
		assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
		// The alert is titled with the YailRuntimeError's own type and offers End Application.
		this.screen.process$Mnexception.apply1(new YailRuntimeError("bad", "Own Type"));
		assertEquals("Own Type: bad [End Application]", alert());

		// Running $define again builds fresh components, so QuestionLabel is a new object showing
		// its designer text; no question is filled in, as Initialize is not raised by it.
		Label first = this.screen.QuestionLabel;
		this.screen.$define.apply0();
		assertNotSame(first, this.screen.QuestionLabel);
		assertEquals("Question Label", text(this.screen.QuestionLabel));
	}

	@Test
	public void proceduresRefuseArgumentsOfTheWrongTypeOrCount() {
		// A wrong argument type is caught by the frame's cast as WrongType; a wrong count is
		// refused by ModuleBody with IllegalArgumentException.
		assertThrows(WrongType.class, () -> this.screen.add$Mnto$Mnform$Mnenvironment.apply2("not a symbol", "value"));
		assertThrows(WrongType.class, () -> this.screen.dispatchEvent.apply4("not a component", "NextButton", "Click", new Object[0]));
		assertThrows(IllegalArgumentException.class, () -> this.screen.lookup$Mnin$Mnform$Mnenvironment.apply3(this.screen.form$Mnname$Mnsymbol, 1, 2));
		assertThrows(IllegalArgumentException.class, () -> this.screen.NextButton$Click.apply1("extra"));
	}

	@Test
	public void anErrorInAHandlerShowsAnAlertThatEndsTheApp() throws Throwable {
		// Index 9 is past the five answers, so the handler fails inside the list lookup before it
		// writes the label, which keeps right/wrong; the alert takes the error type as its title
		// and shows the list in its message.
		setGlobal("g$currentQuestionIndex", IntNum.make(9));
		assertEquals("right/wrong", submit("MLK"));
		assertEquals("Invalid list index: Select list item: Attempt to get item number 9 of a list of length 5: "
				+ "(MLK Money Family and Social duties Malala Elon Musk) [End Application]", alert());
		Button end = ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEUTRAL);
		// The dialog's click reaches finish through the main looper, so the looper is idled before
		// isFinishing is checked.
		end.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(this.screen.isFinishing());
	}

	@Test
	public void theAlertIsTitledWithTheErrorTypeElseRuntimeError() throws Throwable {
		// A text index makes the + primitive refuse its arguments during coercion, which gives the
		// Bad arguments to + title.
		setGlobal("g$currentQuestionIndex", "two");
		next();
		assertTrue(alert().startsWith("Bad arguments to +: The operation + cannot accept the arguments: (two 1)"));
		// AnswerText has no Click handler on the form, so this dispatch returns false and ends in
		// an error without a YAIL type, titled Runtime Error; the registration sits in a static
		// set, so it is removed in finally.
		EventDispatcher.registerEventForDelegation(this.screen, "AnswerText", "Click");
		try {
			assertFalse(EventDispatcher.dispatchEvent(this.screen.AnswerText, "Click"));
		} finally {
			EventDispatcher.unregisterEventForDelegation(this.screen, "AnswerText", "Click");
		}
		assertTrue(alert().startsWith("Runtime Error: "));
	}

	@Test
	public void anEventForAnUnboundComponentIsUnregistered() throws Throwable {
		// Ghost is registered but not bound in the form environment, so the first dispatch finds
		// no component, runs nothing and drops the registration.
		EventDispatcher.registerEventForDelegation(this.screen, "Ghost", "Click");
		assertFalse(EventDispatcher.dispatchEvent(this.screen.AnswerText, "Click"));
		// Binding Ghost and its handler afterwards changes nothing, since the registration is
		// gone: dispatch stays false, and the question, which Next would advance, stays at 1.
		this.screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Ghost"), this.screen.AnswerText);
		this.screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Ghost$Click"), this.screen.NextButton$Click);
		assertFalse(EventDispatcher.dispatchEvent(this.screen.AnswerText, "Click"));
		assertTrue(text(this.screen.QuestionLabel).startsWith("Who fought"));
	}

	@Test
	public void theSoundPausesWhenTheScreenLeavesTheForeground() {
		// Pausing the activity runs the form's pause actions, and Player1 pauses there, which
		// shows it is set to play only in the foreground.
		new Instrumentation().callActivityOnPause(this.screen);
		assertFalse(this.screen.Player1.IsPlaying());
	}

	@Test
	public void symbolAppendJoinsNamesIntoTheInternedSymbol() throws Throwable {
		// The name parts join into the same interned symbol object as the constant; a String part
		// instead of a symbol throws WrongType.
		assertSame(Screen1.ANSWER_BUTTON_CLICK_NAME,
				Screen1.symbolAppend(new Object[] { Screen1.ANSWER_BUTTON, new SimpleSymbol("$Click") }));
		assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { Screen1.ANSWER_BUTTON, "$Click" }));
	}
}
