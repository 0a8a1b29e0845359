package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/** Stand-in for Bukkit's JavaPlugin. */
public abstract class JavaPlugin {

	private Server server;
	
	/** Hands the plug-in the server that loads it. */
	public void init(Server server) {
		this.server = server;
	}
	
	public Server getServer() {
		return this.server;
	}
	
	/** The command of that name from plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		return this.server.getPluginCommand(name);
	}
	
	public abstract void onEnable();
	
	public abstract void onDisable();
}
