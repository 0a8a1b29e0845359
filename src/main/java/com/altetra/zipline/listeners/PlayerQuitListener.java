/*
 * Clears a leaving player's zipline flight and drops their name from the toggled list.
 */
package com.altetra.zipline.listeners;

import com.altetra.zipline.Zipline;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

	private Zipline plugin;
	
	public PlayerQuitListener(Zipline instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		this.plugin.removeFlyer(event.getPlayer());
		
		// This is checked first because toggle on an absent name would add it.
		if (this.plugin.getToggledPlayers().contains(event.getPlayer().getName()))
			this.plugin.toggle(event.getPlayer().getName());
	}
	
}
