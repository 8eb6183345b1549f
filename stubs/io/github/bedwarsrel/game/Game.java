// BedwarsRel replacement
package io.github.bedwarsrel.game;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class Game
{
	final World world;
	private final int maxPlayers;
	private final List<Player> players = new ArrayList<>();
	public GameState state = GameState.WAITING;

	public Game(World world, int maxPlayers)
	{
		this.world = world;
		this.maxPlayers = maxPlayers;
	}

	public GameState getState()
	{
		return state;
	}

	public int getMaxPlayers()
	{
		return maxPlayers;
	}

	public int getPlayerAmount()
	{
		return players.size();
	}

	public List<Player> getPlayers()
	{
		return players;
	}

	public void playerJoins(Player player)
	{
		// Adds unconditionally, even past maxPlayers or twice, unlike BedwarsRel, which refuses a
		// full game.
		players.add(player);
	}
}
