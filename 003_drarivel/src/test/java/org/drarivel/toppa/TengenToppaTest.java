/*
 * Runs the whole state-based game through a container that is never started, pressing keys through
 * SlickHarness. It reads InGameState's static score fields, which outlive each test, so tests set
 * them before they assert.
 */
package org.drarivel.toppa;

import static org.junit.Assert.assertEquals;

import org.drarivel.SlickHarness;
import org.junit.Before;
import org.junit.Test;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;

/**
 * The states as TengenToppa joins them, stepped at the game's fixed delta of 20 ms.
 */
public class TengenToppaTest {

	AppGameContainer container;
	TengenToppa game;
	Graphics g;
	
	@Before
	public void setUp() throws Exception {
		game = new TengenToppa();
		container = SlickHarness.container(game, 752, 472);
		g = new Graphics(752, 472);
		game.init(container);
	}
	
	private void step(int times) throws Exception {
		for (int i=0; i<times; i++) {
			game.update(container, 20);
			game.render(container, g);
		}
	}
	
	private void startMatch() throws Exception {
		// 40 steps, 800 ms, bring up the menu. ENTER then takes two steps to reach the game, and
		// decrease_timer is zeroed so that draining starts from a known point.
		step(40);
		SlickHarness.press(Input.KEY_ENTER);
		step(2);
		assertEquals(TengenToppa.GAME_STATE, game.getCurrentStateID());
		((InGameState) game.getState(TengenToppa.GAME_STATE)).decrease_timer = 0;
	}
	
	private void assertMatch(int spiral, int anti, String winner) {
		assertEquals(spiral, InGameState.spiral_points);
		assertEquals(anti, InGameState.anti_points);
		assertEquals(winner, InGameState.winner);
	}
	
	@Test
	public void blankStateFadesInThenTheMenuSlidesIn() throws Exception {
		step(10);
		assertEquals(TengenToppa.BLANK_STATE, game.getCurrentStateID());
		step(30);
		assertEquals(TengenToppa.MENU_STATE, game.getCurrentStateID());
		assertEquals(16, MenuState.txt_gigadrillbreaker.y, 0f);
		// The prompt rests 24 + 16 px above the 472 px bottom edge, at y 432.
		assertEquals(472 - 24 - 16, MenuState.txt_start.y, 0f);
	}
	
	@Test
	public void enterStartsAFreshMatchAndLeavingSlidesThePromptOutThenIn() throws Exception {
		// Points and a winner left from a previous match must be reset to 12, 12 and no winner.
		InGameState.spiral_points = 3;
		InGameState.winner = "anti";
		startMatch();
		assertMatch(12, 12, "");
		
		SlickHarness.press(Input.KEY_ESCAPE);
		step(2);
		assertEquals(TengenToppa.MENU_STATE, game.getCurrentStateID());
		step(14);
		// Fourteen steps after leaving, the prompt sits at the bottom edge, y 472; twenty more
		// bring it back to 432.
		assertEquals(472, MenuState.txt_start.y, 0f);
		step(20);
		assertEquals(472 - 24 - 16, MenuState.txt_start.y, 0f);
	}
	
	@Test
	public void keysScoreAndBothSidesDrainAfter100Ms() throws Exception {
		startMatch();
		// A adds 2 to spiral and takes 1 from anti, and L does the reverse: 12,12 becomes 14,11,
		// then 13,13.
		SlickHarness.press(Input.KEY_A);
		step(1);
		assertMatch(14, 11, "");
		SlickHarness.press(Input.KEY_L);
		step(1);
		assertMatch(13, 13, "");
		step(3);
		assertMatch(13, 13, "");
		// The sixth step after the timer was zeroed takes one point from each side.
		step(1);
		assertMatch(12, 12, "");
	}
	
	/** Sets a running match to the given points, presses the key and steps once. */
	private void turn(int spiral, int anti, int key) throws Exception {
		InGameState.winner = "";
		InGameState.spiral_points = spiral;
		InGameState.anti_points = anti;
		SlickHarness.press(key);
		step(1);
	}
	
	@Test
	public void reaching24WinsBelowZeroLosesAndBothIsATie() throws Exception {
		startMatch();
		// 23 + 2 goes past 24, so the spiral side wins as "simon".
		turn(23, 12, Input.KEY_A);
		assertMatch(25, 11, "simon");
		// Once decided, keys no longer score.
		SlickHarness.press(Input.KEY_L);
		step(1);
		assertMatch(25, 11, "simon");
		
		turn(0, 12, Input.KEY_L);
		assertMatch(-1, 14, "anti");
		// Both sides land on 24 in the same turn, which is a tie.
		turn(22, 25, Input.KEY_A);
		assertMatch(24, 24, "tie");
		((InGameState) game.getState(TengenToppa.GAME_STATE)).decrease_timer = 100;
		// With the timer preset to 100, this step drains both sides from 0 to −1; both losing is
		// also a tie.
		turn(0, 0, Input.KEY_SPACE);
		assertMatch(-1, -1, "tie");
	}
	
	@Test
	public void enterAfterTheResultReturnsToTheMenu() throws Exception {
		startMatch();
		SlickHarness.press(Input.KEY_ENTER);
		step(2);
		// ENTER does nothing while the match is undecided; once a winner is set, it returns to the
		// menu.
		assertEquals(TengenToppa.GAME_STATE, game.getCurrentStateID());
		InGameState.winner = "anti";
		SlickHarness.press(Input.KEY_ENTER);
		step(2);
		assertEquals(TengenToppa.MENU_STATE, game.getCurrentStateID());
	}
	
}
