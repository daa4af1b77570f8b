/*
 * A single text menu entry that draws its name at its own position and pulses horizontally while
 * it is selected. construct adds a change listener that starts a looping scale animation when the
 * item is selected. On deselection the same listener stops the animation and restores
 * defaultScale. update advances that animation each frame by delta.
 */
package org.drarivel.menuguru;

import com.syrorio.fluentfx.FluentConfig;
import com.syrorio.fluentfx.FluentException;
import com.syrorio.fluentfx.Timeline;

import java.awt.Font;

import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class EntryMenuItem extends AbstractMenuItem {

	public float defaultScale = 1.0f;
	
	public static EntryMenuItem construct(String name, boolean defaultSelected, ActionListener listener) {
		EntryMenuItem menuItem = new EntryMenuItem();
		menuItem.setName(name);
		menuItem.addActionListener(listener);
		menuItem.addChangeListener(new ChangeListener() {
			public void changePerformed() {
				if (menuItem.selected == true) {
					menuItem.fx.forwards().backwards().loop();
					menuItem.fx.start();
				} else {
					menuItem.fx.stop();
					menuItem.scale = menuItem.defaultScale;
				}
			}
		});
		// initEffects must run before notifyChangeListener below, because the change listener uses
		// fx.
		menuItem.initEffects();
		menuItem.selected = defaultSelected;
		// One notification applies the starting state, so an item created selected starts pulsing
		// at once.
		menuItem.notifyChangeListener();
		return menuItem;
	}
	
	public float scale = 1.0f;
	public int font;
	
	public Font awtfont;
	public AngelCodeFont angelcodefont;
	
	public Timeline fx;  
	public FluentConfig config;
	
	public void initEffects() {
		config = new FluentConfig();
		// Sets up the setScale method defined below to run from 1.0 to 1.15, with 500 as the last
		// argument.
		config.add("setScale", 1.0f, 1.15f, 500);
		try {
			fx = new Timeline(this, config);
		} catch (FluentException e) {
			e.printStackTrace();
		}
	}
	
	public Image getImage() throws SlickException {
		return new Image("files/images/smallflower.png");
	}
	
	@Override
	public void render(GameContainer container, Graphics g) {
		
		g.translate(getX(), getY());
		// Scaling only x widens the text to the right of the item's left edge and leaves its
		// height unchanged.
		g.scale(scale, 1.0f);
		
		switch (font) {
			case FontType.ANGELCODE:
				angelcodefont.drawString(0,0,getName());
				break;
			default:
				// Black text drawn one pixel down and right, under the white text, gives a drop
				// shadow.
				g.setColor(Color.black);
				g.drawString(getName(), 1, 1);
				g.setColor(Color.white);
				g.drawString(getName(), 0, 0);
				break;
		}
		
		g.translate(-getX(), -getY());
		
		// The reset clears the scale so later drawing is not stretched.
		g.resetTransform();
		g.resetLineWidth();
	}
	
	public void update(GameContainer container, int delta) {
		fx.step(delta);
	}

	public void setScale(float scale) {
		this.scale = scale;
	}
	
	public void setFont(java.awt.Font f) {
		this.awtfont = f;
	}
	
	public void setFont(AngelCodeFont f) {
		this.angelcodefont = f;
	}
	
	public void setFontType(int type) {
		this.font = type;
	}
	
}
