/*
 * Enables Main with a lambda server whose plugin manager prints each registered listener.
 */
import org.bukkit.plugin.java.JavaPlugin;

import ru.TeldaTia.Main;

public class Example
{
	public static void main(String[] args)
	{
		JavaPlugin.server = () -> (listener, plugin) -> System.out.println("Registered " + listener);
		new Main().onEnable();
	}
}
