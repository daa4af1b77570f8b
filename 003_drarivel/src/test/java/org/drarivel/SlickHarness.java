package org.drarivel;

import java.util.HashSet;
import java.util.Set;

import org.lwjgl.opengl.Display;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Game;
import org.newdawn.slick.Input;

/**
 * Test helper: a container that is never started, with a GL context for loading images and fonts
 * (on the X display that .ci/run starts), and keys that the test presses.
 */
public class SlickHarness {

	public static final Set<Integer> pressed = new HashSet<Integer>();
	
	public static AppGameContainer container(Game game, int width, int height) throws Exception {
		AppGameContainer container = new AppGameContainer(game, width, height, false) {{
			input = new Input(height) {
				public boolean isKeyPressed(int code) {
					return SlickHarness.pressed.remove(code);
				}
			};
		}};
		if (!Display.isCreated()) {
			Display.create();
		}
		pressed.clear();
		return container;
	}
	
	public static void press(int key) {
		pressed.add(key);
	}
	
}
