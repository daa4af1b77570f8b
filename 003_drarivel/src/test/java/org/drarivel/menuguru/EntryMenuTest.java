/*
 * Builds a new menu before each test, with logging listeners on every item. Each test then drives
 * it through up and down, key presses fed by SlickHarness, item updates and mouse calls. The log
 * keeps change and action events in the order they happen, so a test can check which items were
 * told and when.
 */
package org.drarivel.menuguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.drarivel.SlickHarness;
import org.junit.Before;
import org.junit.Test;
import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Input;

/**
 * The menu as the example joins it: three EntryMenuItems made with construct, the first selected.
 */
public class EntryMenuTest {

	AppGameContainer container;
	EntryMenu menu;
	EntryMenuItem[] items = new EntryMenuItem[3];
	List<String> log = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		// The container is never started; update uses it only for its Input, whose key presses
		// come from SlickHarness.
		container = SlickHarness.container(null, 400, 300);
		menu = new EntryMenu();
		menu.setFontType(FontType.ANGELCODE);
		menu.setFont(new AngelCodeFont("org/newdawn/slick/data/defaultfont.fnt", "org/newdawn/slick/data/defaultfont.png"));
		menu.setX(10);
		menu.setY(10);
		for (int i=0; i<3; i++) {
			final String name = "item" + i;
			items[i] = EntryMenuItem.construct(name, i == 0, new ActionListener() {
				public void actionPerformed() {
					log.add("action " + name);
				}
			});
			items[i].addChangeListener(new ChangeListener() {
				public void changePerformed() {
					log.add("change " + name);
				}
			});
			menu.add(i, items[i]);
		}
	}
	
	private void assertSelected(int index) {
		assertEquals(index, menu.currentlySelected);
		for (int i=0; i<3; i++) {
			assertEquals(i == index, items[i].selected);
		}
	}
	
	@Test
	public void itemsAreLaidOutDownFromXAndY() {
		// Items stack 20 px apart from the menu's y of 10, at 10, 30 and 50. All of them share the
		// menu's x and its font.
		assertEquals(10, items[2].getX());
		assertEquals(50, items[2].getY());
		assertEquals(30, items[1].getY());
		assertSame(menu.angelcodefont, items[2].angelcodefont);
	}
	
	@Test
	public void upAndDownWrapAndTellBothItems() {
		// Up from the first item wraps to the last, and the old item is told before the new one.
		menu.up();
		assertSelected(2);
		assertEquals(List.of("change item0", "change item2"), log);
		menu.down();
		assertSelected(0);
		menu.down();
		assertSelected(1);
	}
	
	@Test
	public void keysMoveTheSelectionAndEnterRunsItsAction() throws Exception {
		SlickHarness.press(Input.KEY_DOWN);
		// Each press is removed when it is read, so it counts for only one update.
		menu.update(container, 20);
		assertSelected(1);
		SlickHarness.press(Input.KEY_ENTER);
		menu.update(container, 20);
		assertEquals("action item1", log.get(log.size() - 1));
		
		menu.setKeysEnabled(false);
		SlickHarness.press(Input.KEY_UP);
		menu.update(container, 20);
		assertSelected(1);
	}
	
	@Test
	public void selectedItemPulsesAndDeselectedItemResets() throws Exception {
		// While the item is selected, its scale rises by 0.075 every 250 ms up to 1.15, then falls
		// back.
		items[0].update(container, 250);
		assertEquals(1.075f, items[0].scale, 0.001f);
		items[0].update(container, 250);
		assertEquals(1.15f, items[0].scale, 0.001f);
		items[0].update(container, 250);
		assertEquals(1.075f, items[0].scale, 0.001f);
		
		// Deselecting resets the scale to 1.0 at once and stops the item's fx timeline.
		menu.down();
		assertEquals(1.0f, items[0].scale, 0f);
		assertTrue(items[0].fx.stopped());
		items[1].update(container, 250);
		assertEquals(1.075f, items[1].scale, 0.001f);
	}
	
	@Test
	public void mouseHoverSelectsAndClickRunsTheHitItem() throws Exception {
		menu.mouseOver(11, 51);
		assertSelected(2);
		assertEquals(List.of("change item0", "change item2"), log);
		
		// The bounds are strict: the item's own corner pixel hits nothing.
		menu.mouseOver(10, 30);
		menu.mouseClicked(10, 30);
		assertSelected(2);
		
		// (11, 31) lies inside item1, so the click runs item1's action but leaves item2 selected.
		menu.mouseClicked(11, 31);
		assertSelected(2);
		assertEquals("action item1", log.get(log.size() - 1));
	}
	
}
