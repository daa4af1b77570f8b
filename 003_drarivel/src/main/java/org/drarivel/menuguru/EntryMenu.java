/*
 * Lays out, draws and drives a vertical list of EntryMenuItem entries. Each added item is placed
 * below the one before it and given the menu's font choice, so position, spacing and fonts must be
 * set before items are added. update reads the arrow and Enter keys when they are enabled, then
 * advances every item. mouseOver and mouseClicked test the pointer against each item's text box to
 * move the selection or fire an action.
 */
package org.drarivel.menuguru;

import java.awt.Font;

import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.TrueTypeFont;

public class EntryMenu extends AbstractMenu {
	
	/**
	 * Holds one of the FontType codes, which picks the font used for rendering and hit tests.
	 */
	public int font;
	
	public Font awtfont;
	public AngelCodeFont angelcodefont;
	public TrueTypeFont truetypefont;
	
	public int menuItemSpacing = 20;
	
	public boolean keysEnabled = true;
	
	public int x;
	public int y;
	
	public void setX(int x) {
		this.x = x;
	}
	public void setY(int y) {
		this.y = y;
	}
	
	public void setSpacing(int spacing) {
		this.menuItemSpacing = spacing;
	}
	
	public void init(GameContainer container) {
		
	}
	
	public void render(GameContainer container, Graphics g) throws SlickException {		
		for (int i=0; i<getMenuItems().size(); i++) {
			// The TrueType font is set on the Graphics context instead of on the item, because add
			// only hands AWT and AngelCode fonts to items.
			if (font == FontType.TRUETYPEFONT) {
				g.setFont(truetypefont);
			}
			getMenuItems().get(i).render(container, g);
		}
	}
	
	public void update(GameContainer container, int delta) throws SlickException {
		// Only one key is handled per frame: Up takes priority over Down, and Down over Enter.
		if (areKeysEnabled() == true) {
			Input input = container.getInput();
			if (input.isKeyPressed(Input.KEY_UP)) {
				this.up();
			} else if (input.isKeyPressed(Input.KEY_DOWN)) {
				this.down();
			} else if (input.isKeyPressed(Input.KEY_ENTER)) {
				this.notifyActionListener();
			} 
		}
		// Items update even while keys are disabled, so their animations keep running.
		for (int i=0; i<getMenuItems().size(); i++) {
			getMenuItems().get(i).update(container, delta);
		}
	}
	
	/**
	 * Position is copied when the item is added. With y at 100 and spacing 20, the third item,
	 * added after two others, lands at y 140. Later changes to x, y or spacing do not move items
	 * already added.
	 */
	public void add(Integer key, MenuItem item) {
		((EntryMenuItem)item).x = this.x; 
		((EntryMenuItem)item).y = this.y + (getMenuItems().size()*menuItemSpacing);
		switch(font) {
			case FontType.AWT:
				((EntryMenuItem)item).setFont(awtfont);
				break;
			case FontType.ANGELCODE:
				((EntryMenuItem)item).setFont(angelcodefont);
				break;
			default:
				break;
		}
		((EntryMenuItem)item).setFontType(font);
		super.add(key, item);
	}
	
	public void setFontType(int type) {
		font = type;
	}
	
	public int getFontType() {
		return font;
	}
	
	public void setFont(java.awt.Font f) {
		awtfont = f;
	}
	
	public void setFont(AngelCodeFont f) {
		angelcodefont = f;
	}
	
	public void setFont(TrueTypeFont f) {
		truetypefont = f;
	}
	
	public void mouseOver(int x, int y) {
		// Hover works only for AngelCode and TrueType fonts, because the width and height come
		// from those font objects; other font types ignore the pointer.
		if (font == FontType.ANGELCODE) {
			for (int i=0; i<getMenuItems().size(); i++) {
				EntryMenuItem item = ((EntryMenuItem)getMenuItems().get(i));
				// The hit box starts at the item's position and spans the width and height of its
				// name; every edge is exclusive.
				if (x > item.getX() && x < (item.getX() + angelcodefont.getWidth(item.getName()))) {
					if (y > item.getY() && y < (item.getY() + angelcodefont.getHeight(item.getName()))) {
						// Returning here keeps the sound and listeners from firing again while the
						// pointer stays on the selected item.
						if (currentlySelected == i) {
							return;
						}
						previouslySelected = currentlySelected;
						currentlySelected = i;
						((EntryMenuItem)getMenuItems().get(previouslySelected)).setSelected(false);
						getMenuItems().get(previouslySelected).notifyChangeListener();
						item.setSelected(true);
						item.notifyChangeListener();
						if (getChangeSound() != null) {
							getChangeSound().play();
						}
					}
				}
			}
		} else if (font == FontType.TRUETYPEFONT) {
			for (int i=0; i<getMenuItems().size(); i++) {
				EntryMenuItem item = ((EntryMenuItem)getMenuItems().get(i));
				if (x > item.getX() && x < (item.getX() + truetypefont.getWidth(item.getName()))) {
					if (y > item.getY() && y < (item.getY() + truetypefont.getHeight(item.getName()))) {
						if (currentlySelected == i) {
							return;
						}
						previouslySelected = currentlySelected;
						currentlySelected = i;
						((EntryMenuItem)getMenuItems().get(previouslySelected)).setSelected(false);
						getMenuItems().get(previouslySelected).notifyChangeListener();
						item.setSelected(true);
						item.notifyChangeListener();
						if (getChangeSound() != null) {
							getChangeSound().play();
						}
					}
				}
			}
		} 
	}
	
	public void mouseClicked(int x, int y) throws SlickException {
		// Clicks are handled only for AngelCode. The action goes to the item under the pointer,
		// which need not be the selected one.
		if (font == FontType.ANGELCODE) {
			for (int i=0; i<getMenuItems().size(); i++) {
				EntryMenuItem item = ((EntryMenuItem)getMenuItems().get(i));
				if (x > item.getX() && x < (item.getX() + angelcodefont.getWidth(item.getName()))) {
					if (y > item.getY() && y < (item.getY() + angelcodefont.getHeight(item.getName()))) {
						// A missing perform sound raises NullPointerException, which is caught so
						// the action still fires.
						try { getPerformSound().play(); } catch (NullPointerException e) { }
						getMenuItems().get(i).notifyActionListener();
					}
				}
			}
		} 
	}

	public boolean areKeysEnabled() {
		return keysEnabled;
	}

	public void setKeysEnabled(boolean keysEnabled) {
		this.keysEnabled = keysEnabled;
	}
	
}
