/*
 * Opens a 400×300 windowed Slick game whose menu is built in init. update and render pass straight
 * to the menu, mouse moves select the item under the pointer, and clicks run the listener of the
 * item hit.
 */
package org.drarivel.menuguru.example;

import org.drarivel.menuguru.ActionListener;
import org.drarivel.menuguru.EntryMenu;
import org.drarivel.menuguru.EntryMenuItem;
import org.drarivel.menuguru.FontType;
import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.BasicGame;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

/**
 * Example: a three-item EntryMenu in Slick's default AngelCode font. UP/DOWN or the mouse select,
 * ENTER or a click prints the item's name.
 */
public class MenuExample extends BasicGame {

	public EntryMenu menu;
	
	public MenuExample() {
		super("Menuguru example");
	}
	
	public static void main(String[] args) throws SlickException {
		AppGameContainer container = new AppGameContainer(new MenuExample(), 400, 300, false);
		container.setShowFPS(false);
		container.start();
	}
	
	public void init(GameContainer container) throws SlickException {
		menu = new EntryMenu();
		menu.setFontType(FontType.ANGELCODE);
		// Both files are Slick's bundled default font, loaded from the classpath.
		menu.setFont(new AngelCodeFont("org/newdawn/slick/data/defaultfont.fnt", "org/newdawn/slick/data/defaultfont.png"));
		menu.setX(100);
		menu.setY(100);
		String[] names = { "New game", "Options", "Quit" };
		for (int i=0; i<names.length; i++) {
			// Each listener captures its own copy of name, so each item prints its own label.
			final String name = names[i];
			// The index is also the item's slot, and i == 0 makes only "New game" start selected.
			menu.add(i, EntryMenuItem.construct(name, i == 0, new ActionListener() {
				public void actionPerformed() {
					System.out.println(name);
				}
			}));
		}
	}
	
	public void update(GameContainer container, int delta) throws SlickException {
		menu.update(container, delta);
	}
	
	public void render(GameContainer container, Graphics g) throws SlickException {
		menu.render(container, g);
	}
	
	public void mouseMoved(int oldx, int oldy, int newx, int newy) {
		menu.mouseOver(newx, newy);
	}
	
	public void mouseClicked(int button, int x, int y, int clickCount) {
		try {
			menu.mouseClicked(x, y);
		} catch (SlickException e) {
			e.printStackTrace();
		}
	}
	
}
