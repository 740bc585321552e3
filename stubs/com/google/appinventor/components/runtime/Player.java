// Stand-in for the component library's Player: plays a sound from the app's assets. It shows
// nothing on the screen.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

public class Player implements Component {
	private final Form form;
	private MediaPlayer player;
	private String source = "";
	private boolean playOnlyInForeground;

	public Player(ComponentContainer container) {
		this.form = container.$form();
		this.form.onPauseActions.add(() -> {
			if (this.playOnlyInForeground && IsPlaying()) {
				this.player.pause();
			}
		});
	}

	public String Source() {
		return this.source;
	}

	/**
	 * Loads the asset of that name, ready to play; an empty name leaves no sound.
	 */
	public void Source(String name) throws IOException {
		if (this.player != null) {
			this.player.release();
			this.player = null;
		}
		this.source = name;
		if (!name.isEmpty()) {
			// A missing asset throws IOException here; the library's Player instead reports the
			// load failure through the form's ErrorOccurred event and returns.
			try (AssetFileDescriptor fd = this.form.getAssets().openFd(name)) {
				this.player = new MediaPlayer();
				this.player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
			this.player.prepare();
		}
	}

	public void Start() {
		if (this.player != null) {
			this.player.start();
		}
	}

	/**
	 * Stops the sound and goes back to its start.
	 */
	public void Stop() {
		if (this.player != null) {
			if (this.player.isPlaying()) {
				this.player.pause();
			}
			this.player.seekTo(0);
		}
	}

	public boolean IsPlaying() {
		return this.player != null && this.player.isPlaying();
	}

	public void PlayOnlyInForeground(boolean playOnlyInForeground) {
		this.playOnlyInForeground = playOnlyInForeground;
	}
}
