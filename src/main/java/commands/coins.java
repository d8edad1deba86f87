/*
 * Handles the coins command and keeps per-name coin balances in plugins/testplugin/coins.yml under
 * the key "<name>.coins". A player with no arguments sees their own balance. A player holding
 * either permission, or any non-player sender, can add, remove or set another name's balance by
 * giving three arguments. Every helper loads the YAML file afresh, reads or changes one value and,
 * for writes, saves it straight back, so the file is the only shared state and nothing is cached
 * between calls.
 */
package commands;

import java.io.File;
import java.io.IOException;

import main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class coins implements CommandExecutor {
	
	/**
	 * Always returns true, so Bukkit never prints the command's usage text; wrong input is
	 * answered by the messages below instead.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			// Looking up one's own balance needs no permission.
			if(args.length == 0) {
				player.sendMessage(Main.pre+"§eDeine Coins §8: §a"+this.getCoins(player.getName()));
				
			} else if(args.length == 3) {
				// Either permission unlocks all three subcommands, and the subcommand word is
				// matched case-insensitively.
				if(player.hasPermission("coins.add.remove.set") || player.hasPermission("coins.*")) {
					if(args[0].equalsIgnoreCase("add")) {
						// The target is the name exactly as typed, which is also the YAML key, so
						// no online player is required.
						String target = args[1];
						Integer amount = Integer.valueOf(args[2]);
						this.addCoins(target, amount);
						
						player.sendMessage(Main.pre+"§e"+target+"§e wurden §a"+args[2]+"§e Coin(s) hinzugefügt");
						
					} else if(args[0].equalsIgnoreCase("remove")) {
						String target = args[1];
						Integer amount = Integer.valueOf(args[2]);
						this.removeCoins(target, amount);
						
						player.sendMessage(Main.pre+"§e"+target+"§e wurden §a"+args[2]+"§e Coin(s) Entfernt");
						
					} else if(args[0].equalsIgnoreCase("set")) {
						String target = args[1];
						Integer amount = Integer.valueOf(args[2]);
						this.setCoins(target, amount);
						
						player.sendMessage(Main.pre+"§eDie Coins von "+target+" wurden auf §a"+args[2]+"§e Coin(s) gesetzt");
						
					} else {
						player.sendMessage(Main.pre+"§cFehler : Benutze nur add/set/remove");
					}
					
					
				} else {
					player.sendMessage(Main.np);
				}
				
			} else {
				player.sendMessage(Main.pre+"§cFehler Benutze §8:");
				player.sendMessage("§c/coins add <spieler> <betrag>");
				player.sendMessage("§c/coins set <spieler> <betrag>");
				player.sendMessage("§c/coins remove <spieler> <betrag>");
			}
			
		} else {
			// The console path skips permission checks and sends nothing back when the argument
			// count is not three.
			if(args.length == 3) {
				if(args[0].equalsIgnoreCase("add")) {
					String target = args[1];
					Integer amount = Integer.valueOf(args[2]);
					this.addCoins(target, amount);
					
					sender.sendMessage(Main.pre+"§e"+target+"§e wurden §a"+args[2]+"§e Coin(s) hinzugefügt");
					
				} else if(args[0].equalsIgnoreCase("remove")) {
					String target = args[1];
					Integer amount = Integer.valueOf(args[2]);
					this.removeCoins(target, amount);
					
					sender.sendMessage(Main.pre+"§e"+target+"§e wurden §a"+args[2]+"§e Coin(s) Entfernt");
					
				} else if(args[0].equalsIgnoreCase("set")) {
					String target = args[1];
					Integer amount = Integer.valueOf(args[2]);
					this.setCoins(target, amount);
					
					sender.sendMessage(Main.pre+"§eDie Coins von "+target+" wurden auf §a "+args[2]+"§e Coin(s) gesetzt");
					
				} else {
					sender.sendMessage(Main.pre+"§cFehler");
				}
			}
		}
		return true;
	}
	
	/**
	 * A missing file loads as an empty configuration, and getInt yields 0 for an absent key, so
	 * unknown names report 0.
	 */
	public Integer getCoins(String name) {
		File file = new File("plugins/testplugin", "coins.yml");
	    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    
	    int coins = cfg.getInt(name+".coins");
	    
	    return coins;
	}
	
	/**
	 * Reads, adds and saves in one step. For example, a balance of 10 with amount 5 is stored as
	 * 15, and an absent entry starts from 0.
	 */
	public void addCoins(String name, int amount) {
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
	
	/**
	 * Subtracts without any lower bound, so a balance of 10 minus 25 is saved as -15.
	 */
	public void removeCoins(String name, int amount) {
		File file = new File("plugins/testplugin", "coins.yml");
	    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    
	    int coins = cfg.getInt(name+".coins");
	    
	    coins = coins-amount;
	    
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
	
	/**
	 * Overwrites the value without reading the old one first.
	 */
	public void setCoins(String name, int amount) {
		File file = new File("plugins/testplugin", "coins.yml");
	    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    
	    cfg.set(name+".coins", amount);
	    try
	    {
	      cfg.save(file);
	    }
	    catch (IOException e)
	    {
	      e.printStackTrace();
	    }
	}
	
	/**
	 * The comparison is inclusive: with 20 coins, an amount of 20 gives true and 21 gives false.
	 */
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
	
	/**
	 * Ignores amount and compares the stored balance, inclusively, against the fixed value
	 * 999999999.
	 */
	public boolean zuVieleCoins(String name, int amount) {
		File file = new File("plugins/testplugin", "coins.yml");
	    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    
	    int coins = cfg.getInt(name+".coins");
	    
	    if(coins >= 999999999) {
	    	return true;
	    } else {
			return false;
		}
		
	}
}
