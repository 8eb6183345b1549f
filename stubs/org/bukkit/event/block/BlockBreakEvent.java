// Bukkit stand-in
package org.bukkit.event.block;

public interface BlockBreakEvent extends org.bukkit.event.Event
{
}
