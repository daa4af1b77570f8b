/*
 * Holds the selection logic shared by menus. Items live in a map keyed by integer, and
 * currentlySelected is used directly as a key, so items are expected under keys 0 to size minus 1.
 * up and down move the selection with wrap-around, mark the old item deselected and the new one
 * selected, then notify both. notifyActionListener plays the optional perform sound and passes the
 * action to the selected item.
 */
package org.drarivel.menuguru;

import java.util.HashMap;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

public abstract class AbstractMenu implements Menu {

	/**
	 * Keeps the index left by the last move so notifyChangeListener can notify both the old and
	 * the new item.
	 */
	public int previouslySelected;
	public int currentlySelected = 0;
	
	public Sound changeSound;
	public Sound performSound;
	
	public Sound getPerformSound() {
		return performSound;
	}

	public void setPerformSound(Sound performSound) {
		this.performSound = performSound;
	}

	public abstract void init(GameContainer container);
	
	public abstract void render(GameContainer container, Graphics g) throws SlickException;
	
	public abstract void update(GameContainer container, int delta) throws SlickException;
	
	public HashMap<Integer, MenuItem> menuOptions = new HashMap<Integer, MenuItem>();
	
	public void down() {
		
		previouslySelected = currentlySelected;
		
		// Wraps from the last index to the first: with three items, 2 goes to 0.
		if (currentlySelected == this.size() - 1) {
			currentlySelected = 0;
		} else {
			currentlySelected += 1;
		}
		
		((EntryMenuItem)getMenuItems().get(previouslySelected)).setSelected(false);
		((EntryMenuItem)getMenuItems().get(currentlySelected)).setSelected(true);
		notifyChangeListener();
	}
	
	public void up() {
		
		previouslySelected = currentlySelected;
		
		// Wraps from the first index to the last: with three items, 0 goes to 2.
		if (currentlySelected == 0) {
			currentlySelected = this.size() - 1;
		} else {
			currentlySelected -= 1;
		}
		
		((EntryMenuItem)getMenuItems().get(previouslySelected)).setSelected(false);
		((EntryMenuItem)getMenuItems().get(currentlySelected)).setSelected(true);
		notifyChangeListener();
	}
	
	public int size() {
		return this.menuOptions.size();
	}
	
	public void add(Integer key, MenuItem item) {
		menuOptions.put(key,item);
	}
	
	public void notifyActionListener() throws SlickException {
		if (getPerformSound() != null) {
			getPerformSound().play();
		}
		menuOptions.get(currentlySelected).notifyActionListener();
	}
		
	public void notifyChangeListener() {
		// Any exception from playing, including a null change sound, is swallowed so the item
		// listeners below still run.
		try {
			getChangeSound().play();
		} catch (Exception e) {
			// the change sound is optional
		}
		menuOptions.get(previouslySelected).notifyChangeListener();
		menuOptions.get(currentlySelected).notifyChangeListener();
	}

	public HashMap<Integer, MenuItem> getMenuItems() {
		return this.menuOptions;
	}

	public Sound getChangeSound() {
		return changeSound;
	}

	public void setChangeSound(Sound changeSound) {
		this.changeSound = changeSound;
	}
	
}
