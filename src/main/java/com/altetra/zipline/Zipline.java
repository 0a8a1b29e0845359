package com.altetra.zipline;

import com.altetra.zipline.commands.ZiplineCommandExecutor;
import com.altetra.zipline.listeners.PlayerJoinListener;
import com.altetra.zipline.listeners.PlayerMoveListener;
import com.altetra.zipline.listeners.PlayerQuitListener;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Player state is kept by name: toggled holds who may walk on ziplines, and flyerList holds who is
 * currently held up on one.
 */
public class Zipline extends JavaPlugin {

	public static Zipline instance;
	private ArrayList<String> toggled = new ArrayList<String>();
	private ArrayList<String> flyerList;
	
	public void onDisable() {
		// After disable both lists are null, so any later call into this class throws until
		// onEnable runs again.
		this.flyerList = null;
		this.toggled = null;
		instance = null;
	}
	
	public void onEnable() {
		instance = this;
		
		flyerList = new ArrayList<String>();
		toggled = new ArrayList<String>();
		
		PluginManager pm = this.getServer().getPluginManager();
		
		/* COMMANDS */
		this.getCommand("zipline").setExecutor(new ZiplineCommandExecutor(instance));

		/* EVENTS */
		pm.registerEvents(new PlayerMoveListener(instance), instance);
		pm.registerEvents(new PlayerJoinListener(instance), instance);
		pm.registerEvents(new PlayerQuitListener(instance), instance);
	}
	
	/**
	 * Returns the live list rather than a copy, so callers that change it change plugin state.
	 */
	public ArrayList<String> getToggledPlayers() {
		return this.toggled;
	}
	
	/**
	 * Toggle zipline walking for a player.
	 * 
	 * @param name Name of the player to toggle
	 */
	public void toggle(String name) {
		// Adding only when absent keeps each name at most once, so a single remove always clears
		// it.
		if (!this.toggled.contains(name))
			this.toggled.add(name);
		else
			this.toggled.remove(name);
	}
	
	/**
	 * Test if block is a zipline.
	 */
	public boolean isZipline(Block block) {
		if (block.getType() == Material.TRIPWIRE)
			return true;
		
		return false;
	}
	
	/**
	 * Add a player to the flyerList.  Automatically allows the player to fly.
	 */
	public void addFlyer(Player player) {
		// Repeat calls do nothing; flight is only forced on the first add.
		if (!this.flyerList.contains(player.getName())) {
			this.flyerList.add(player.getName());
			
			if (!player.getAllowFlight())
				player.setAllowFlight(true);
			
			player.setFlying(true);
		}
	}
	
	/**
	 * Remove a player from the flyerList.  Automatically disables flying if the player is not
	 * in creative.
	 */
	public void removeFlyer(Player player) {
		if (this.flyerList.contains(player.getName())) {
			this.flyerList.remove(player.getName());
			
			// Creative players keep permission to fly; everyone else loses it.
			if (!player.getGameMode().equals(GameMode.CREATIVE))
				player.setAllowFlight(false);
			
			player.setFlying(false);
		}
	}
		
	/**
	 * Check if the player is in the flyerList.
	 */
	public boolean isFlyer(Player player) {
		return this.flyerList.contains(player.getName());
	}
}
