// Bukkit stand-in
package org.bukkit.event;

import org.bukkit.entity.Player;

/**
 * Bukkit's Event is an abstract class lacking getPlayer and setCancelled.
 */
public interface Event
{
	Player getPlayer();

	void setCancelled(boolean cancel);
}
