/*
 * Callback run when a menu item is chosen; it may throw SlickException.
 */
package org.drarivel.menuguru;

import org.newdawn.slick.SlickException;

public interface ActionListener {

	public void actionPerformed() throws SlickException;
	
}
