// BedwarsRel replacement
package io.github.bedwarsrel;

import io.github.bedwarsrel.game.GameManager;

public class BedwarsRel
{
	private static final BedwarsRel instance = new BedwarsRel();
	private final GameManager gameManager = new GameManager();

	public static BedwarsRel getInstance()
	{
		return instance;
	}

	public GameManager getGameManager()
	{
		return gameManager;
	}
}
