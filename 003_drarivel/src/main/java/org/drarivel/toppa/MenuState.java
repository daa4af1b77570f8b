/*
 * Shows the title menu and owns the shared scenery: init loads backdrop, fighter and text images
 * into static fields that InGameState also draws, so this init must run before the duel renders.
 * enter queues a cutscene for the title, from above the window, and the start prompt, from below;
 * leave queues one for the prompt alone, heading back to the bottom. update advances those
 * cutscenes, starts a fresh match on ENTER by resetting InGameState's static points and winner,
 * and exits on ESC.
 */
package org.drarivel.toppa;

import com.syrorio.fluentfx.Easing;
import com.syrorio.fluentfx.FluentConfig;
import com.syrorio.fluentfx.Timeline;

import org.drarivel.fluentcutscenes.Cutscene;
import org.drarivel.fluentcutscenes.CutsceneGroup;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

public class MenuState extends BasicGameState {
	
	public static Image background, floor, towers, moon; 
	public static ImageObject simon, antispiral; 
	public static ImageObject txt_simon, txt_anti, txt_start, txt_gigadrillbreaker; 
	
	public int tile = 8; 
	public int getID() { return TengenToppa.MENU_STATE; }
	
	/**
	 * Holds the cutscenes queued by enter and leave; it is created in init, so those callbacks
	 * depend on init having run.
	 */
	public CutsceneGroup cutscenes; 
	
	
	/**
	 * Bar colors that InGameState reads for each side's health.
	 */
	public static Color spiral_color = new Color (90,169,88); 
	public static Color anti_color = new Color(167,88,169); 
	
	String simon_instructions = "Simon must bash 'A' as fast as he/she can.! ";
	String anti_instructions = "Antispiral must bash 'L' as fast as he/she can! ";
	
	
	public void enter(GameContainer container, StateBasedGame game)
	throws SlickException {
		super.enter(container,game);
		
		try {
			Cutscene c = new Cutscene();
			
			FluentConfig fc = new FluentConfig();
			// The title timeline targets setY, from the title's negative height, just off the top,
			// to two tiles down, over 300 with ExpoIn easing.
			fc.add("setY",0 - txt_gigadrillbreaker.image.getHeight(),tile*2,300,Easing.ExpoIn);
			Timeline t = new Timeline(txt_gigadrillbreaker,fc);
			t.forwards().start();
			c.addIndependantTimeline(t); 
			
			FluentConfig fc2 = new FluentConfig();
			// The prompt runs from the bottom edge to two tiles above a bottom-aligned spot, the
			// same value leave starts from.
			fc2.add("setY",container.getHeight(),container.getHeight()- txt_start.image.getHeight() - (2*tile),300,Easing.ExpoIn);
			Timeline t2 = new Timeline(txt_start,fc2);
			t2.forwards().start();
			c.addIndependantTimeline(t2); 
			
			cutscenes.add(c);
		} catch(Exception e ){
			e.printStackTrace();
		}
		
	}
	
	public void leave(GameContainer container, StateBasedGame game)
	throws SlickException {
		super.leave(container,game);
		
		try {
			Cutscene c = new Cutscene();
			
			FluentConfig fc2 = new FluentConfig();
			// Reverses the prompt's entry with ExpoOut; only the prompt gets a timeline here, the
			// title has none.
			fc2.add("setY",container.getHeight() - txt_start.image.getHeight() - (2*tile),container.getHeight(),300,Easing.ExpoOut);
			Timeline t2 = new Timeline(txt_start,fc2);
			t2.forwards().start();
			c.addIndependantTimeline(t2); 
			cutscenes.add(c);
		} catch(Exception e ){
			e.printStackTrace();
		}
		
	}

	public void init(GameContainer container, StateBasedGame game)
	throws SlickException {
		cutscenes = new CutsceneGroup();
		cutscenes.setVerbose(false);
		background = new Image("files/background.png");
		floor = new Image("files/floor.png"); 
		towers = new Image("files/towers.png"); 
		moon = new Image("files/moon.png"); 
		simon = new ImageObject("files/simon.png");
		simon.x = tile*31;
		simon.y = tile*30;
		antispiral = new ImageObject("files/antispiral.png");
		antispiral.x = tile*55;
		antispiral.y = tile*30;
		
		txt_gigadrillbreaker = new ImageObject("files/gigadrillbreaker.png");
		txt_gigadrillbreaker.x = tile*2;
		// Starts above the window, matching the start value of the enter timeline.
		txt_gigadrillbreaker.y = 0 - txt_gigadrillbreaker.image.getHeight(); 
		
		txt_simon = new ImageObject("files/txt_simon.png");
		txt_simon.x = tile*2;
		txt_simon.y = container.getHeight() - txt_simon.image.getHeight() - (2*tile);
		
		txt_anti = new ImageObject("files/txt_anti.png");
		txt_anti.x = container.getWidth() - txt_anti.image.getWidth() - (2*tile);
		txt_anti.y = container.getHeight() - txt_anti.image.getHeight() - (2*tile);
		
		txt_start = new ImageObject("files/txt_start.png");
		txt_start.x = container.getWidth()/2 - txt_start.image.getWidth()/2;
		// Starts exactly at the bottom edge, off screen, matching where the enter timeline begins.
		txt_start.y = container.getHeight();
	}
	
	public void render(GameContainer container, StateBasedGame game, Graphics g)
	throws SlickException {
		g.setAntiAlias(false);
		background.draw();
		towers.draw(0,container.getHeight() - towers.getHeight());
		floor.draw(0,container.getHeight() - floor.getHeight());
		moon.draw(container.getWidth()-moon.getWidth()-(tile*2),(tile*2));
		
		txt_gigadrillbreaker.render(container,game,g);
		
		
		
		simon.render(container,game,g);
		antispiral.render(container,game,g);
		
		txt_start.render(container,game,g);
		
		// Each line is centered by halving its width in the current font; the two lines sit 295
		// and 265 pixels above the bottom, 30 apart.
		g.drawString(simon_instructions, container.getWidth()/2 - g.getFont().getWidth(simon_instructions)/2,                     container.getHeight() - 295); 
		g.drawString(anti_instructions, container.getWidth()/2 - g.getFont().getWidth(anti_instructions)/2,                     container.getHeight() - 265); 
		
	}

	public void update(GameContainer container, StateBasedGame game, int delta)
	throws SlickException {		
		cutscenes.update(delta);
		
		
		Input i = container.getInput();
		if (i.isKeyPressed(Input.KEY_ENTER)) {
			// Resets the static match state before switching, since InGameState.enter clears only
			// the winner and the points would otherwise carry over from the last duel.
			InGameState.winner = ""; 
			InGameState.spiral_points = 12; 
			InGameState.anti_points = 12; 
			game.enterState(TengenToppa.GAME_STATE);
		}
		if (i.isKeyPressed(Input.KEY_ESCAPE)) {
			// Ends the whole JVM at once, without leaving this state first.
			System.exit(0);
		}
		
		
	}

}
