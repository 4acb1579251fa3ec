package norrirel;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

/**
 * Plays one sound file on its own thread, so the game does not wait for it. Where the machine has
 * no line to play on, or the file cannot be read, it stays quiet.
 */
public class Wav extends Thread {

	String file;

	public Wav(String file) {
		this.file = file;
	}

	@Override
	public void run() {
		try (AudioInputStream audio = AudioSystem.getAudioInputStream(new File(file))) {
			SourceDataLine line = AudioSystem.getSourceDataLine(audio.getFormat());
			line.open(audio.getFormat());
			line.start();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = audio.read(buffer)) > 0) {
				line.write(buffer, 0, read);
			}
			line.drain();
			line.close();
		} catch (Exception e) {
			// no sound card or no file: the game goes on without the sound
		}
	}
}
