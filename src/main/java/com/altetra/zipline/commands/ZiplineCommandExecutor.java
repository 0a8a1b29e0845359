/*
 * Handles the zipline command. With no arguments a player toggles zipline walking for themselves.
 * With one argument, a permitted player or the console toggles it for an online player matched by
 * name. The sender is told the new state, and errors end with a red message.
 */
package com.altetra.zipline.commands;

import com.altetra.zipline.Zipline;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ZiplineCommandExecutor implements CommandExecutor {

	private Zipline plugin;
	
	public ZiplineCommandExecutor(Zipline plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		Player player = null;
		String error = null;
		
		if (cmd.getName().equalsIgnoreCase("zipline")) {
			// Toggle for self
			if (sender instanceof Player && args.length == 0) {
				if (sender.hasPermission("zipline.toggle.others") || sender.hasPermission("zipline.toggle"))
					player = (Player)sender;
			}
			// Toggle for others
			else if (args.length == 1) {
				// Senders that are not players, such as the console, skip the permission check
				// here.
				if (sender.hasPermission("zipline.toggle.others") || !(sender instanceof Player)) {
					// Find player
					Player[] players = this.plugin.getServer().getOnlinePlayers();
					// Matching is a case-insensitive prefix test in the server's online order, so
					// "ste" picks whichever of "Steve" or "Stella" comes first.
					for (Player p : players) {
						String nameLower = p.getName().toLowerCase();
						String argsLower = args[0].toLowerCase();
						// Stop at the first matching player
						if (nameLower.startsWith(argsLower)) {
							player = p;
							break;
						}
					}
					
					if (player == null) {
						error = "Could not find a player with that name.";
					}
				} else {
					error = "You don't have permission to perform this command!";
				}
			}
			// Too many arguments
			else if (args.length > 1) {
				error = "Use /zipline <playername>";
			}
			
			// Make the toggle!
			if (player != null) {
				this.plugin.toggle(player.getName());
				
				if (this.plugin.getToggledPlayers().contains(player.getName())) {
					sender.sendMessage("You may now walk on ziplines!");
				} else {
					sender.sendMessage("You can no longer walk on ziplines!");
					// Turning walking off also ends any flight granted while on a zipline.
					this.plugin.removeFlyer(player);
				}	
			}
		}
		
		// Inform user of any errors
		if (error != null) {
			sender.sendMessage(ChatColor.RED + error);
			// Returning false lets Bukkit show the command's usage text as well.
			return false;
		}
		
		return true;
	}
	
}
