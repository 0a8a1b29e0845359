package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;

/** Stand-in for Bukkit's Block. */
public class Block {

	private Server server;
	private int x;
	private int y;
	private int z;
	
	public Block(Server server, int x, int y, int z) {
		this.server = server;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public Material getType() {
		return this.server.getBlockType(this.x, this.y, this.z);
	}
	
	/** The block below; DOWN is the only face. */
	public Block getRelative(BlockFace face) {
		// Ignores the face, unlike Bukkit, which steps toward the face given.
		return new Block(this.server, this.x, this.y - 1, this.z);
	}
	
	public Location getLocation() {
		return new Location(this.server, this.x, this.y, this.z);
	}
}
