// Stand-in for the Bukkit API, which no registry we reach serves: only what the plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import org.bukkit.StandInServer;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command declared under that name in plugin.yml, else null. */
	public PluginCommand getCommand(String name) {
		return StandInServer.commands.get(name);
	}
}
