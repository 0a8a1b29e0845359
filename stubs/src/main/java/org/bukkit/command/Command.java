/*
 * Concrete here, unlike Bukkit's abstract Command.
 */
package org.bukkit.command;

/** Stand-in for Bukkit's Command. */
public class Command {

	private String name;
	
	public Command(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
}
