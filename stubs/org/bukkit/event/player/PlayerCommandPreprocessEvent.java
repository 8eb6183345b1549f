// Bukkit stand-in
package org.bukkit.event.player;

public interface PlayerCommandPreprocessEvent extends org.bukkit.event.Event
{
	String getMessage();
}
