package org.bukkit.entity;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player. */
public class Player extends CommandSender {

	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;
	
	public Player(String name, List<String> permissions, Location location) {
		super(name, permissions);
		this.location = location;
	}
	
	public Location getLocation() {
		return this.location;
	}
	
	public void teleport(Location location) {
		this.location = location;
	}
	
	public GameMode getGameMode() {
		return this.gameMode;
	}
	
	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}
	
	public boolean getAllowFlight() {
		return this.allowFlight;
	}
	
	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}
	
	public boolean isFlying() {
		return this.flying;
	}
	
	/**
	 * Unchecked here; Bukkit servers throw IllegalArgumentException on flying true while
	 * allowFlight is false.
	 */
	public void setFlying(boolean flying) {
		this.flying = flying;
	}
}
