package org.bukkit.command;

/** Stand-in for Bukkit's PluginCommand. */
public class PluginCommand extends Command {

	private String usage;
	private CommandExecutor executor;
	
	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	/** Runs the executor; on false, sends the usage with the label for <command>. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!this.executor.onCommand(sender, this, label, args))
			sender.sendMessage(this.usage.replace("<command>", label));
	}
}
