package com.altetra.zipline.listeners;

import com.altetra.zipline.Zipline;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {

	private Zipline plugin;
	
	public PlayerMoveListener(Zipline instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		if (this.plugin.getToggledPlayers().contains(event.getPlayer().getName())) {
			if (validate(event.getPlayer(), event.getFrom(), event.getTo())) {
				
				Block b = event.getPlayer().getLocation().getBlock();
				
				// Attaches only inside tripwire with air directly below, and only once per flight.
				if (this.plugin.isZipline(b) && b.getRelative(BlockFace.DOWN).getType() == Material.AIR &&
						!this.plugin.isFlyer(event.getPlayer())) {
					this.plugin.addFlyer(event.getPlayer());

					// The clone leaves the event's original destination untouched.
					Location top = event.getTo().clone();
					top.setY(ceil(top.getY()));
					event.setTo(top);
				} else if (this.plugin.isFlyer(event.getPlayer())) {
					// Checks the destination block, so stepping off the tripwire ends flight.
					if (!this.plugin.isZipline(event.getTo().getBlock())) {
						this.plugin.removeFlyer(event.getPlayer());
					}
				}
			}
		}
	}
	
	/**
	 * Check if the from and to locations have any impact on the player.
	 */
	private boolean validate(Player player, Location from, Location to) {
		// Disable movement without any impact
		if (from.getBlock().getLocation() == to.getBlock().getLocation())
			return false;
		
		return true;
	}
	
	/**
	 * Go to the top of the block holding the height, then drop 0.3 below it.
	 */
	private double ceil(double num) {
		// Example: 64.2 and a whole 64.0 both give 65, then about 64.7.
		return Math.floor(num)+1-0.3F;
	}
	
}
