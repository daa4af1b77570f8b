/*
 * Starts the game in a 752 by 472 window at a 60 fps target, registers the blank, menu and duel
 * states, and opens on the blank state with a fade in from black.
 */
package org.drarivel.toppa;

import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.FadeInTransition;

public class TengenToppa extends StateBasedGame {
	public static UnicodeFont FONT, FONT_TITLE;
	public static AngelCodeFont DEFAULT_FONT;
	
	/**
	 * These ids must match each state's getID().
	 */
	public static final int MENU_STATE = 0;
	public static final int GAME_STATE = 1;
	public static final int BLANK_STATE = 2;
	
	public TengenToppa() {
		super("GIGA DRILL BREAKER!");
	}
	
	public static final Color DB = new Color(99,135,142); 
	
	public static void main(String[] args) throws SlickException {
		AppGameContainer container = new AppGameContainer(new TengenToppa(), 752, 472, false);
		container.setTargetFrameRate(60);
		container.setUpdateOnlyWhenVisible(true);
		container.setVerbose(false);
		container.setShowFPS(false);
		// Equal minimum and maximum logic intervals make Slick step updates in fixed 20 ms deltas,
		// which InGameState's drain timer counts.
		container.setMaximumLogicUpdateInterval(20);
		container.setMinimumLogicUpdateInterval(20);
		container.setSmoothDeltas(true);
		container.setIcons(new String[] { "files/icon_16.png", "files/icon_16.png", "files/icon_16.png" });

		container.start();
	}
	
	public void initStatesList(GameContainer container) throws SlickException {	
		loadFonts(container);
		
		addState(new BlankState());
		addState(new MenuState());
		addState(new InGameState());
		
		// The null leave transition means only the fade-in runs as the blank state appears.
		enterState(BLANK_STATE, null, new FadeInTransition(Color.black));
	}
	
	public void loadFonts(GameContainer container) {
		
	}

	
}
