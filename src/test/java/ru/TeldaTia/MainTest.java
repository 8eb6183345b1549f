/*
 * Tests Main's handlers against mocked Bukkit objects and the stub BedwarsRel singleton. Each test
 * starts with a deep-stubbed server, an enabled plugin and a game list reset to one two-slot game
 * in the mock world. forceJoin sends forcejoin commands from players holding a speckled melon as
 * that game fills. guardKicksOutsider has a player outside the game break and place blocks in its
 * world and expects kicks and cancels.
 */
package ru.TeldaTia;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import io.github.bedwarsrel.BedwarsRel;
import io.github.bedwarsrel.game.Game;
import java.util.List;
import org.bukkit.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class MainTest
{
	Main plugin = new Main();
	World world = mock(World.class);
	/**
	 * The stub singleton's list is shared by every test instance, which is why enable clears it.
	 */
	List<Game> games = BedwarsRel.getInstance().getGameManager().getGames();

	@Before
	public void enable()
	{
		// Deep stubs return the same PluginManager mock on each call, so the verify in
		// enableRegistersHandlers sees the plugin's registration.
		JavaPlugin.server = mock(Server.class, RETURNS_DEEP_STUBS);
		plugin.onEnable();
		games.clear();
		games.add(new Game(world, 2));
	}

	PlayerCommandPreprocessEvent command(String name)
	{
		PlayerCommandPreprocessEvent e = mock(PlayerCommandPreprocessEvent.class, RETURNS_DEEP_STUBS);
		when(e.getPlayer().getName()).thenReturn(name);
		when(e.getPlayer().getInventory().getItemInMainHand().getType()).thenReturn(Material.SPECKLED_MELON);
		when(e.getMessage()).thenReturn("forcejoin");
		plugin.onCommand(e);
		return e;
	}

	@Test
	public void enableRegistersHandlers()
	{
		verify(JavaPlugin.server.getPluginManager()).registerEvents(plugin, plugin);
	}

	@Test
	public void forceJoin()
	{
		PlayerCommandPreprocessEvent first = command("a");
		verify(first).setCancelled(true);
		verify(first.getPlayer()).performCommand("bw join random");
		// With one player in the two-slot game, b's command is expected to fill it to 2; a further
		// command from b must then not be cancelled.
		games.get(0).playerJoins(first.getPlayer());
		verify(command("b")).setCancelled(true);
		assertEquals(2, games.get(0).getPlayerAmount());
		verify(command("b"), never()).setCancelled(true);
	}

	@Test
	public void guardKicksOutsider()
	{
		BlockBreakEvent broken = mock(BlockBreakEvent.class, RETURNS_DEEP_STUBS);
		BlockPlaceEvent placed = mock(BlockPlaceEvent.class, RETURNS_DEEP_STUBS);
		when(broken.getPlayer().getWorld()).thenReturn(world);
		// Both events share one player mock, so times(2) counts both kicks.
		doReturn(broken.getPlayer()).when(placed).getPlayer();
		plugin.onBreak(broken);
		plugin.onPlace(placed);
		verify(broken.getPlayer(), times(2)).kickPlayer(contains("BedWarsFixer"));
		verify(broken).setCancelled(true);
		verify(placed).setCancelled(true);
	}
}
