/*
 * Turns zipline walking on for each joining player unless they hold zipline.exempt.
 */
package com.altetra.zipline.listeners;

import com.altetra.zipline.Zipline;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

	private Zipline plugin;
	
	public PlayerJoinListener(Zipline instance) {
		this.plugin = instance;
	}
	
	/**
	 * The contains check matters because toggle would remove a name already in the list.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		// Enable zipline walking
		if (!this.plugin.getToggledPlayers().contains(event.getPlayer().getName()) &&
				!event.getPlayer().hasPermission("zipline.exempt"))
			this.plugin.toggle(event.getPlayer().getName());
	}
	
}
