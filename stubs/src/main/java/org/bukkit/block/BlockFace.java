package org.bukkit.block;

/** Stand-in for Bukkit's BlockFace. */
public enum BlockFace {
	DOWN
}
