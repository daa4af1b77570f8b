/*
 * Contract for one menu entry: it holds a name, accepts action and change listeners and notifies
 * them, and takes part in the game loop through update and render.
 */
package org.drarivel.menuguru;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

public interface MenuItem
{
	void addActionListener(ActionListener listener);
	void notifyActionListener() throws SlickException;
	
	void addChangeListener(ChangeListener listener);
	void notifyChangeListener();
	
	void setName(String name);
	String getName();
	
	void update(GameContainer container, int delta) throws SlickException;
	void render(GameContainer container, Graphics g) throws SlickException;
	
	
}
