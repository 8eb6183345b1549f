/*
 * Registers itself as a Bukkit listener and handles three events. Any command from a player starts
 * a 500 ms per-player cooldown kept in a shared name set by a background thread. A message
 * containing "forcejoin", sent while a glistering melon is held in the main hand, puts the player
 * into a waiting BedwarsRel game, falling back to "bw join random". Block break and place events
 * from players lacking the permission, in a world holding exactly one game they are not in, get
 * cancelled and the player kicked.
 */
package ru.TeldaTia;

import io.github.bedwarsrel.BedwarsRel;
import io.github.bedwarsrel.game.Game;
import io.github.bedwarsrel.game.GameState;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	// Names of players whose commands are ignored for a short cooldown
	Set<String> cooldown = ConcurrentHashMap.newKeySet();
	/**
	 * Cleared on disable so cooldown threads still sleeping stop touching the set.
	 */
	boolean enabled = true;
	
	public void onEnable()
	{
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable()
	{
		enabled = false;
	}

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e)
	{
		final Player p = e.getPlayer();

		// Returning here only skips this handler, so a command sent during cooldown still runs
		// normally.
		if(cooldown.contains(p.getName())) return;
		else cooldown.add(p.getName());

		// Each accepted command gets its own thread, and an interrupt just ends the wait early.
		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}

				if(enabled) cooldown.remove(p.getName());
			}
		}).start();
		
		// Matches anywhere in the text, so "/x forcejoin" qualifies too.
		if(e.getMessage().contains("forcejoin") == false ||
		   p.getInventory().getItemInMainHand().getType() != Material.SPECKLED_MELON) return;
		
		List<Game> games = BedwarsRel.getInstance().getGameManager().getGames();

		boolean joined = false;
		for(Game g : games)
		{
			if(g.getState() != GameState.WAITING)
				continue;

			final int pls = g.getPlayerAmount();
			
			// Empty and full games are skipped, so with 8 slots a game at 3 is chosen while one at
			// 0 or 8 is not.
			if(pls > 0 && pls < g.getMaxPlayers())
			{
				g.playerJoins(p);
				joined = true;
				break;
			}
		}
		
		if(!joined)
			p.performCommand("bw join random");
		
		// Cancelled in both outcomes so the typed command itself never executes.
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		
		if(p.hasPermission("TeldaTia.placeBlocks")) return;
		
		List<Game> games = BedwarsRel.getInstance().getGameManager().getGamesByWorld(p.getWorld());
		
		// With zero or several games in the world no check is made.
		Game g = games.size() == 1 ? games.get(0) : null;
		
		// Kick players acting in a game world without being part of its game
		if(g != null)
		{
			for(Player gamer : g.getPlayers())
			{
				// Membership is tested by object identity.
				if(gamer == p) return;
			}
			
			p.kickPlayer("§c[BedWarsFixer] §6Обнаружена подозрительная активность.");
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e)
	{
		Player p = e.getPlayer();
		
		if(p.hasPermission("TeldaTia.placeBlocks")) return;
		
		List<Game> games = BedwarsRel.getInstance().getGameManager().getGamesByWorld(p.getWorld());
		
		Game g = games.size() == 1 ? games.get(0) : null;
		
		// Kick players acting in a game world without being part of its game
		if(g != null)
		{
			// Same membership test as for breaking.
			for(Player gamer : g.getPlayers())
			{
				if(gamer == p) return;
			}
			
			p.kickPlayer("§c[BedWarsFixer] §6Обнаружена подозрительная активность.");
			e.setCancelled(true);
		}
	}
}
