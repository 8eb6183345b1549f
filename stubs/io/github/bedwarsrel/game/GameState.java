// BedwarsRel replacement
package io.github.bedwarsrel.game;

public enum GameState
{
	WAITING, RUNNING
}
