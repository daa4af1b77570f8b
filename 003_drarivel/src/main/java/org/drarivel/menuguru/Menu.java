/*
 * Contract for a navigable menu: the selection moves with up and down, items are added by key, and
 * the menu takes part in the game loop.
 */
package org.drarivel.menuguru;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

public interface Menu {

	public void up();
	public void down();
	
	public void add(Integer key, MenuItem item);
	public void init(GameContainer container);
	public void update(GameContainer container, int delta) throws SlickException;
	public void render(GameContainer container, Graphics g) throws SlickException;
	
	public int size();
}
