// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public interface Player
{
	String getName();
	World getWorld();
	PlayerInventory getInventory();
	boolean hasPermission(String name);
	boolean performCommand(String command);
	void kickPlayer(String message);
}
