/*
 * Runs a standalone window that only tells the user this is a menu library meant to be used by
 * other programs. main opens a 400 by 300 windowed display with the FPS counter hidden. update
 * ends the process when Escape is pressed.
 */
package org.drarivel.menuguru;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.BasicGame;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

public class Menuguru extends BasicGame {

	public Menuguru(String title) {
		super(title);
	}
	
	public static void main(String[] args) throws SlickException 
	{
    	AppGameContainer container = new AppGameContainer(new Menuguru("Menuguru"));
        container.setShowFPS(false);
        container.setDisplayMode(400, 300, false);
        container.start();
    }
	
	public void init(GameContainer container) throws SlickException 
	{
	}

	public void update(GameContainer gc, int i) throws SlickException 
	{ 	
		Input input = gc.getInput();
		if (input.isKeyPressed(Input.KEY_ESCAPE))
		{
			System.exit(0);
		}
	}

	public void render(GameContainer gc, Graphics g) throws SlickException 
	{
		g.drawString("Menuguru is a Slick Menu Library.", 20, 20);
		g.drawString("It must be used by another program, not executed directly.", 20, 40);
	}
}
