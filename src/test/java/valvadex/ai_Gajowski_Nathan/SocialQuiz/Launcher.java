/*
 * Starts the app as Android would under Robolectric and renders the resulting screen as text.
 * launch resolves and builds the launcher activity. describe then walks the view tree, naming each
 * view by the public Screen1 field whose component owns it, one line per component, with nested
 * rows indented two spaces, so a test can compare a whole screen in one string.
 */
package valvadex.ai_Gajowski_Nathan.SocialQuiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Image;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part: starts the app's launcher activity as Android does and prints what the screen
 * shows. Run it with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		System.out.println(describe(launch()));
	}

	/**
	 * Starts the activity that the package manager resolves for MAIN/LAUNCHER in this app. The
	 * host knows every sound of the app as one second long.
	 */
	static Screen1 launch() throws Exception {
		// Gives every data source a 1000 ms length and no preparation delay, so ShadowMediaPlayer
		// can prepare and play any asset Player loads without per-file setup.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so Screen1's Initialize
		// handler has run before it is returned; the cast throws ClassCastException if the
		// launcher activity is not Screen1.
		return (Screen1) Robolectric.buildActivity(activity, intent).setup().get();
	}

	/**
	 * The title, then each component on the screen from top to bottom with what it shows, then the
	 * player.
	 */
	static String describe(Screen1 screen) throws Exception {
		// Keys are the views themselves, so the walk can find the owning field for each view it
		// meets; getFields sees public fields only, and Player1 shows no view, which is why it is
		// reported separately at the end.
		HashMap<View, Field> components = new HashMap<>();
		for (Field field : Screen1.class.getFields()) {
			if (field.get(screen) instanceof AndroidViewComponent) {
				components.put(((AndroidViewComponent<?>) field.get(screen)).getView(), field);
			}
		}
		StringBuilder out = new StringBuilder("title: " + screen.getTitle() + " (app " + screen.AppName() + ")\n");
		// android.R.id.content holds what setContentView installed, so its first child is the
		// form's vertical column.
		ViewGroup content = screen.findViewById(android.R.id.content);
		describe(screen, components, (ViewGroup) content.getChildAt(0), "", out);
		return out.append("Player1: source ").append(screen.Player1.Source())
				.append(screen.Player1.IsPlaying() ? ", playing" : ", not playing").toString();
	}

	private static void describe(Screen1 screen, HashMap<View, Field> components, ViewGroup group, String indent, StringBuilder out) throws Exception {
		for (int i = 0; i < group.getChildCount(); i++) {
			View view = group.getChildAt(i);
			Field field = components.get(view);
			// Every view in the tree must belong to a public component field, or field is null
			// here and getName throws.
			out.append(indent).append(field.getName());
			// An Image is reported by its asset name because an ImageView draws no text; buttons
			// and text boxes are TextView subclasses and fall to the next branch.
			if (field.get(screen) instanceof Image) {
				out.append(": picture ").append(((Image) field.get(screen)).Picture());
			} else if (view instanceof TextView) {
				TextView text = (TextView) view;
				out.append(": text \"").append(text.getText()).append('"');
				if (view instanceof EditText) {
					out.append(", hint \"").append(text.getHint()).append('"');
				}
				// Identity comparison works because Button.FontBold sets the shared
				// Typeface.DEFAULT_BOLD constant itself.
				if (text.getTypeface() == Typeface.DEFAULT_BOLD) {
					out.append(", bold");
				}
			}
			out.append('\n');
			// Arrangements are ViewGroups, so their children follow indented two more spaces, e.g.
			// AnswerText under HorizontalArrangement1.
			if (view instanceof ViewGroup) {
				describe(screen, components, (ViewGroup) view, indent + "  ", out);
			}
		}
	}
}
