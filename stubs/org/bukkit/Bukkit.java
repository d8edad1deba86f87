// Stand-in for the Bukkit API, which no registry we reach serves: only what the plug-in and the stand-in server call.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

	public static CommandSender getConsoleSender() {
		return StandInServer.console;
	}

	/** The online player of that name, null when none. */
	public static Player getPlayer(String name) {
		// Exact name only, whereas Bukkit also matches a name prefix.
		return StandInServer.players.get(name);
	}
}
