// BedwarsRel replacement
package io.github.bedwarsrel.game;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;

public class GameManager
{
	private final List<Game> games = new ArrayList<>();

	public List<Game> getGames()
	{
		return games;
	}

	public List<Game> getGamesByWorld(World world)
	{
		List<Game> found = new ArrayList<>();
		for(Game g : games)
		{
			if(g.world == world) found.add(g);
		}
		return found;
	}
}
