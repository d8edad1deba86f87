// Stand-in for the Bukkit API, which no registry we reach serves: only what the plug-in and the stand-in server call.
package org.bukkit.command;

/** A command declared in plugin.yml. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// No permission check, and no usage sent on false, unlike Bukkit.
		return executor.onCommand(sender, this, label, args);
	}
}
