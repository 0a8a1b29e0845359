/*
 * Unlike Bukkit, whose Server is an interface the server software implements, this is a class that
 * loads one plug-in and runs console lines; it reads only main and commands from plugin.yml and
 * calls onEnable without onLoad, so permission defaults there are ignored and a player holds just
 * the permissions named on its join line.
 */
package org.bukkit;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's Server and a Minecraft server with a console. */
public class Server {

	private Map<String, Material> blocks = new LinkedHashMap<String, Material>();
	private Map<String, Player> players = new LinkedHashMap<String, Player>();
	private Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	
	/** Loads the plug-in jar, then runs each line of standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] { new URL("file:" + args[0]) },
				Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.run(in.nextLine());
	}
	
	/** Reads plugin.yml, creates the main class and enables it. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.get("commands");
		for (String name : commands.keySet())
			this.commands.put(name, new PluginCommand(name, commands.get(name).get("usage")));
		this.plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		this.plugin.init(this);
		this.plugin.onEnable();
	}
	
	/** Runs one console line. */
	public void run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		Player player = this.players.get(words.length > 1 ? words[1] : "");
		switch (words[0]) {
		case "join":
			player = new Player(words[1], Arrays.asList(words).subList(2, words.length),
					new Location(this, 0.5, 64, 0.5));
			this.players.put(words[1], player);
			this.pluginManager.callEvent(new PlayerJoinEvent(player));
			break;
		case "move":
			PlayerMoveEvent event = new PlayerMoveEvent(player, player.getLocation(), new Location(this,
					Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			this.pluginManager.callEvent(event);
			player.teleport(event.getTo());
			System.out.println(words[1] + " at " + player.getLocation() + " flying=" + player.isFlying() + " allowFlight="
					+ player.getAllowFlight());
			break;
		case "gamemode":
			player.setGameMode(GameMode.valueOf(words[2]));
			break;
		case "block":
			this.blocks.put(words[1] + " " + words[2] + " " + words[3], Material.valueOf(words[4]));
			break;
		case "quit":
			this.pluginManager.callEvent(new PlayerQuitEvent(player));
			this.players.remove(words[1]);
			break;
		case "stop":
			this.plugin.onDisable();
			break;
		default:
			int at = words[0].startsWith("/") ? 0 : 1;
			String label = words[at].substring(1);
			CommandSender sender = at == 0 ? new CommandSender("console", null) : this.players.get(words[0]);
			this.commands.get(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}
	
	/** Air where no block is set. */
	public Material getBlockType(int x, int y, int z) {
		return this.blocks.getOrDefault(x + " " + y + " " + z, Material.AIR);
	}
	
	public Player[] getOnlinePlayers() {
		return this.players.values().toArray(new Player[0]);
	}
	
	public PluginManager getPluginManager() {
		return this.pluginManager;
	}
	
	public PluginCommand getPluginCommand(String name) {
		return this.commands.get(name);
	}
}
