package org.bukkit.command;

import java.util.List;

/** Stand-in for Bukkit's CommandSender: the console, or a player. */
public class CommandSender {

	private String name;
	/** The permissions held, or null for every permission (the console). */
	private List<String> permissions;
	
	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	
	public String getName() {
		return this.name;
	}
	
	public boolean hasPermission(String name) {
		return this.permissions == null || this.permissions.contains(name);
	}
	
	public void sendMessage(String message) {
		System.out.println("[" + this.name + "] " + message);
	}
}
