// Bukkit stand-in
package org.bukkit.plugin.java;

import org.bukkit.Server;

public class JavaPlugin
{
	/**
	 * Callers set this; in Bukkit the plugin loader supplies the server.
	 */
	public static Server server;

	public Server getServer()
	{
		return server;
	}
}
