/*
 * Runs the duel screen: init loads the health frames, the win banner and two drill animations;
 * update turns A and L presses into points, drains both sides on a timer and sets the static
 * winner through end; render draws the shared scenery from MenuState's static images, then bars
 * sized from the points. The points and winner are static, so MenuState resets them before
 * entering this state, and enter clears only the winner. Once winner is set, update ignores A and
 * L and waits for ENTER or ESC.
 */
package org.drarivel.toppa;

import org.newdawn.slick.Animation;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.SpriteSheet;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

/**
 * Two-player button-mash duel with state id 1. Each side starts at 12 points; reaching 24
 * wins, and dropping below 0 loses.
 */
public class InGameState extends BasicGameState {
	
	/**
	 * Grid unit in pixels; positions and bar sizes are multiples of it.
	 */
	public int tile = 8; 
	public Animation drill, antidrill; 
	public Image wins; 
	public ImageObject spiral_health, anti_health;
	/**
	 * Drain period in milliseconds, compared against decrease_timer, which sums frame deltas.
	 */
	public int decrease_time = 100; 
	public int decrease_timer = 0; 
	public int getID() { return TengenToppa.GAME_STATE; }
	
	public static int spiral_points = 12;
	public static int anti_points = 12;
	public static String winner = "";
	
	
	public void enter(GameContainer container, StateBasedGame game) throws SlickException {
		super.enter(container,game);
		winner = ""; 
	}

	public void init(GameContainer container, StateBasedGame game)
	throws SlickException {
		spiral_health = new ImageObject("files/health.png");
		spiral_health.x = tile*2;
		spiral_health.y = tile*24;
		wins = new Image("files/wins.png"); 
		
		anti_health = new ImageObject("files/health.png");
		// Mirrors the left frame, so its right edge sits two tiles in from the window's right
		// edge.
		anti_health.x = container.getWidth() - anti_health.image.getWidth() - (tile*2);
		anti_health.y = tile*24;
		
		// Flag false and filter 2 keep pixels unfiltered (nearest filter in Slick), magenta
		// becomes transparent, and the sheet is cut into 88 by 56 frames shown for 200 ms each.
		drill  = new Animation(new SpriteSheet(new Image("files/drill.png",false,2,Color.magenta),88,56),200);
		antidrill  = new Animation(new SpriteSheet(new Image("files/antidrill.png",false,2,Color.magenta),88,56),200);
	}
	
	public void render(GameContainer container, StateBasedGame game, Graphics g)
	throws SlickException {
		g.setAntiAlias(false);
		
		MenuState.background.draw();
		MenuState.towers.draw(0,container.getHeight() - MenuState.towers.getHeight());
		MenuState.floor.draw(0,container.getHeight() - MenuState.floor.getHeight());
		MenuState.moon.draw(container.getWidth()-MenuState.moon.getWidth()-(tile*2),(tile*2));
		
		// A tie matches neither branch here, so both fighters vanish and only the bars and tie
		// text remain.
		if (winner.equals("") || winner.equals("simon")) { 
			MenuState.simon.render(container,game,g);
			drill.draw(tile*36,tile*40);
			spiral_health.render(container,game,g);
			MenuState.txt_simon.render(container,game,g);
		}
		if (winner.equals("") || winner.equals("anti")) { 
			MenuState.antispiral.render(container,game,g);
			antidrill.draw(tile*48,tile*40);
			anti_health.render(container,game,g);
			MenuState.txt_anti.render(container,game,g);
		}
		
		if (winner.equals("simon")) { 
			wins.draw(MenuState.txt_simon.x + MenuState.txt_simon.image.getWidth() + (2*tile), MenuState.txt_simon.y); 
			String s = "Press ENTER or ESC to return to menu!"; 
			g.drawString(s, container.getWidth()/2 -  g.getFont().getWidth(s)/2, container.getHeight() - 200); 
		}
		if (winner.equals("anti")) { 
			wins.draw(MenuState.txt_anti.x - (2*tile) - wins.getWidth(), MenuState.txt_anti.y); 
			String s = "Press ENTER or ESC to return to menu!"; 
			g.drawString(s, container.getWidth()/2 -  g.getFont().getWidth(s)/2, container.getHeight() - 200);
		}
		if (winner.equals("tie")) { 
			String s = "TIE! Press ENTER or ESC to return to menu!";
			g.drawString(s, container.getWidth()/2 -  g.getFont().getWidth(s)/2, container.getHeight() - 40);
		}
		
		
		g.setColor(MenuState.spiral_color);
		// A negative height grows the bar upward from one tile above the frame's bottom: at 12
		// points it is 8*12 = 96 pixels tall, at 24 it is 192, always 3 tiles wide.
		g.fillRect(spiral_health.x + tile, spiral_health.y + spiral_health.image.getHeight() - tile, tile*3, -(tile*spiral_points)); 
		
		g.setColor(MenuState.anti_color);
		g.fillRect(anti_health.x + tile, anti_health.y + anti_health.image.getHeight() - tile, tile*3, -(tile*anti_points)); 
		
		
		
		MenuState.txt_gigadrillbreaker.render(container,game,g);
	}

	public void update(GameContainer container, StateBasedGame game, int delta)
	throws SlickException {
		Input i = container.getInput();
		
		if (i.isKeyPressed(Input.KEY_ESCAPE)) {
			game.enterState(TengenToppa.MENU_STATE);
		}
		if (!winner.equals("")) { 
			if (i.isKeyPressed(Input.KEY_ENTER)) {
				game.enterState(TengenToppa.MENU_STATE);
			}
		}
		else {
			if (i.isKeyPressed(Input.KEY_A)) { 
				spiral_points += 2;
				anti_points -= 1; 
			}
			if (i.isKeyPressed(Input.KEY_L)) { 
				anti_points += 2;
				spiral_points -= 1; 
			}
			
			// both bars drain steadily over time
			decrease_timer += delta; 
			// The reset drops any leftover beyond the period; with the 20 ms steps main sets, five
			// steps sum to exactly 100, so the drain fires on the sixth, once every 120 ms.
			if (decrease_timer > decrease_time) { 
				anti_points -= 1; 
				spiral_points -= 1; 
				decrease_timer = 0; 
			}
			
			
			
			
			// Reaching 24 together is a tie, e.g. both at 23 with A and L pressed in the same
			// update gives 23+2-1 = 24 on each side.
			if (spiral_points >= 24 && anti_points >= 24) { 
				end("tie");
			}
			else if (spiral_points >= 24) { 
				end("simon"); 
			}
			else if (anti_points >= 24) { 
				end("anti");
			}
			
			// Falling below 0 loses, so the other side wins; both dropping below 0 at once, as the
			// drain does when both sit at 0, is a tie.
			if (spiral_points < 0 && anti_points < 0) { 
				end("tie");
			}
			else if (spiral_points < 0) { 
				end("anti"); 
			}
			else if (anti_points < 0) { 
				end("simon"); 
			}
		}
		
		drill.update(delta);
		antidrill.update(delta);
	}
	/**
	 * Writes the shared static winner, which update and render read on later frames to stop input
	 * and show the result.
	 */
	public void end (String winner) { 
		InGameState.winner = winner; 
		
	}
	

}
