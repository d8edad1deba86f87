// Stand-in for the Bukkit API, which no registry we reach serves: only what the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** An operator holds every permission, any other player none: no plug-in declares defaults. */
	public boolean hasPermission(String permission) {
		return op;
	}

	/** The stand-in server shows what a player is told on its console, as "NAME> message". */
	@Override
	public void sendMessage(String message) {
		Bukkit.getConsoleSender().sendMessage(name + "> " + message);
	}
}
