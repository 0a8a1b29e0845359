package org.bukkit;

import org.bukkit.block.Block;

/** Stand-in for Bukkit's Location. */
public class Location {

	private Server server;
	private double x;
	private double y;
	private double z;
	
	public Location(Server server, double x, double y, double z) {
		this.server = server;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public double getY() {
		return this.y;
	}
	
	public void setY(double y) {
		this.y = y;
	}
	
	/** The block holding the point, each coordinate floored. */
	public Block getBlock() {
		return new Block(this.server, (int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
	}
	
	/** The point as X Y Z. */
	public String toString() {
		return this.x + " " + this.y + " " + this.z;
	}
	
	public Location clone() {
		return new Location(this.server, this.x, this.y, this.z);
	}
}
