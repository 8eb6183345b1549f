// Bukkit stand-in
package org.bukkit;

public enum Material
{
	AIR, SPECKLED_MELON
}
