package org.drarivel.toppa;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

/**
 * The first state. It draws nothing; StateBasedGame updates it only once its fade-in is over, and
 * it then enters the menu.
 */
public class BlankState extends BasicGameState {
	
	public int getID() { return TengenToppa.BLANK_STATE; }

	public void init(GameContainer container, StateBasedGame game)
	throws SlickException {
	}

	public void render(GameContainer container, StateBasedGame game, Graphics g)
	throws SlickException {
	}

	public void update(GameContainer container, StateBasedGame game, int delta)
	throws SlickException {
		game.enterState(TengenToppa.MENU_STATE);
	}

}
