/*
 * Not cancellable here, unlike Bukkit's PlayerMoveEvent.
 */
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/** Stand-in for Bukkit's PlayerMoveEvent. */
public class PlayerMoveEvent extends PlayerEvent {

	private Location from;
	private Location to;
	
	public PlayerMoveEvent(Player player, Location from, Location to) {
		super(player);
		this.from = from;
		this.to = to;
	}
	
	public Location getFrom() {
		return this.from;
	}
	
	public Location getTo() {
		return this.to;
	}
	
	public void setTo(Location to) {
		this.to = to;
	}
}
