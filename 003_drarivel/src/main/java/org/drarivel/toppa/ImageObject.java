package org.drarivel.toppa;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

/**
 * An image drawn at x, y. Public, with a public setY, so fluentfx can drive it by reflection.
 */
public class ImageObject {
	
	public Image image;
	public float x, y;
	
	public ImageObject(String ref) throws SlickException {
		image = new Image(ref);
	}
	
	public void setY(float y) {
		this.y = y;
	}
	
	public void render(GameContainer container, StateBasedGame game, Graphics g) {
		image.draw(x, y);
	}

}
