/*
 * Lets a player give coins to another name, using the same coins.yml layout as the coins command.
 * The sender's balance is checked first. The target is then credited and the sender debited with
 * the same helper, each as its own load and save of the file. The target needs no online player;
 * one is only looked up to send a notice.
 */
package commands;

import java.io.File;
import java.io.IOException;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class pay implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("coins.paycoins") || player.hasPermission("coins.*")) {
				if(args.length == 2) {
					String target = args[0];
					// Bukkit.getPlayer returns null when no online player matches, and that only
					// suppresses the notice below.
					Player targetPlayer = Bukkit.getPlayer(target);
					Integer amount = Integer.valueOf(args[1]);
					if(this.hatGenuchCoins(player.getName(), amount)) {
						// For example, a sender with 50 who pays 30 passes the check. The target
						// gains 30, and the sender's entry goes from 50 to 20 through the negated
						// amount.
						this.payCoins(target, amount);
						this.payCoins(player.getName(), -amount);
						player.sendMessage(Main.pre+"§eDu hast "+target+" §a"+args[1]+"§e Coin(s) von deinen gegeben");
						if(targetPlayer != null) {
							targetPlayer.sendMessage(Main.pre+"§e"+player.getName()+"§e hat dir §a"+args[1]+"§e Coins gegeben");
						}
					} else {
						player.sendMessage(Main.pre+"§cDu hast nicht genug Coins");
					}
						
				} else {
					player.sendMessage(Main.pre+"§cBenutze /paycoins <spieler> <betrag>");
				}
				
			} else {
				player.sendMessage(Main.np);
			}
		}
		return true;
	}
	
	/**
	 * Adds a signed amount to the stored balance, so the same method serves both the credit and
	 * the debit.
	 */
	public void payCoins(String name, int amount) {
		File file = new File("plugins/testplugin", "coins.yml");
	    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	    int coins = cfg.getInt(name+".coins");

	    coins = coins+amount;

	    cfg.set(name+".coins", coins);

	    try
	    {
	      cfg.save(file);
	    }
	    catch (IOException e)
	    {
	      e.printStackTrace();
	    }
	}
	
	public boolean hatGenuchCoins(String name, int amount) {
		File file = new File("plugins/testplugin", "coins.yml");
	    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    
	    int coins = cfg.getInt(name+".coins");
	    
	    if(coins >= amount) {
	    	return true;
	    } else {
			return false;
		}
		
	}
}
