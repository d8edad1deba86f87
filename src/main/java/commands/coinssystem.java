/*
 * Shows help pages for the coin system. A player holding coins.help or coins.* picks one of three
 * fixed text blocks by giving one argument (info, commands or perms), matched case-insensitively.
 * Any other word or argument count gets a usage line. A player without permission gets the shared
 * no-permission message, and non-player senders get no reply.
 */
package commands;

import main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class coinssystem implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			
			// The permission is checked before the arguments, so a player lacking it sees only the
			// no-permission text whatever they type.
			if(player.hasPermission("coins.help") || player.hasPermission("coins.*")) {
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("info")) {
						player.sendMessage("§7------| §cCoins-Info§7 |------");
						player.sendMessage("§cPlugin §8: §7Coin-System");
						player.sendMessage("§cRealase §8: §7?");
						player.sendMessage("§cAktiviert §8: §7Ja");
						player.sendMessage("§cEntwickler §8: §7MaxMuster");
						player.sendMessage("§cVersion §8: §7Alpha Test-Phase");
						player.sendMessage("§cSprache §8: §7Deutsch");
						player.sendMessage("§cUpdates §8: §7Keine");
						player.sendMessage("§7------------------------------");
						
					} else if(args[0].equalsIgnoreCase("commands")) {
						player.sendMessage("§7------| §cCoins-Commands§7 |------");
						player.sendMessage("§c-§7/coins <add/remove/set> <spieler> <betrag>");
						player.sendMessage("§c-§7/coins");
						player.sendMessage("§c-§7/paycoins <spieler> <betrag>");
						player.sendMessage("§7----------------------------------");
						
					} else if(args[0].equalsIgnoreCase("perms")) {
						player.sendMessage("§7------| §cCoins-Permissions§7 |------");
						player.sendMessage("§c-§7coins.*");
						player.sendMessage("§c-§7coins.help");
						player.sendMessage("§c-§7coins.paycoins");
						player.sendMessage("§c-§7coins.add.remove.set");
						player.sendMessage("§7-------------------------------------");
						
					} else {
						player.sendMessage(Main.pre+"§cFalsch §8: §cBenutze /coinsystem <info/commands/perms>");
					}
					
				} else {
					player.sendMessage(Main.pre+"§cBenutze /coinsystem <info/commands/perms>");
				}
				
			} else {
				player.sendMessage(Main.np);
			}
			
		}
		
		// Returning true in every case stops Bukkit from printing the command's registered usage
		// text.
		return true;
	}

}
