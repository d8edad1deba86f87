/*
 * Bukkit plugin entry point: enabling binds three command names to their executors, then logs a
 * status banner to the console; disabling logs the same banner marked inactive.
 */
package main;

import commands.coins;
import commands.coinssystem;
import commands.pay;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	 
	 /**
	  * Color-coded prefix prepended to each console line below; public static so other classes can
	  * reuse it.
	  */
	 public static String pre = "§8[§cCoins§8] ";
	 /**
	  * Complete no-permission message built on the same prefix.
	  */
	 public static String np = "§8[§cCoins§8] §cKeine Rechte";
	 

	
	@Override
	public void onEnable()
	{
		// Runs before the banner, so a failed command binding aborts enabling before anything is
		// logged.
		this.commands();
		
		Bukkit.getConsoleSender().sendMessage(pre + "§8---------------------");
		Bukkit.getConsoleSender().sendMessage(pre + "§cPlugin §8: §7Coin-System");
		Bukkit.getConsoleSender().sendMessage(pre + "§cAktiviert §8: §7Ja");
		Bukkit.getConsoleSender().sendMessage(pre + "§cEntwickler §8: §7ExampleDev");
		Bukkit.getConsoleSender().sendMessage(pre + "§cVersion §8: §71.0");
		Bukkit.getConsoleSender().sendMessage(pre + "§cSprache §8: §7Deutsch");
		Bukkit.getConsoleSender().sendMessage(pre + "§cUpdates §8: §7Keine");
		Bukkit.getConsoleSender().sendMessage(pre + "§8---------------------");
		
	}
	
	@Override
	public void onDisable()
	{
	
		Bukkit.getConsoleSender().sendMessage(pre + "§8---------------------");
		Bukkit.getConsoleSender().sendMessage(pre + "§cPlugin §8: §7Coin-System");
		Bukkit.getConsoleSender().sendMessage(pre + "§cAktiviert §8: §7Nein");
		Bukkit.getConsoleSender().sendMessage(pre + "§cEntwickler §8: §7ExampleDev");
		Bukkit.getConsoleSender().sendMessage(pre + "§cVersion §8: §71.0");
		Bukkit.getConsoleSender().sendMessage(pre + "§cSprache §8: §7Deutsch");
		Bukkit.getConsoleSender().sendMessage(pre + "§cUpdates §8: §7Keine");
		Bukkit.getConsoleSender().sendMessage(pre + "§8---------------------");
	}
	
	public void commands()
	{
		
		// getCommand returns null for names not declared in plugin.yml, so setExecutor would throw
		// here.
		this.getCommand("coins").setExecutor(new coins());
		this.getCommand("paycoins").setExecutor(new pay());
		this.getCommand("coinsystem").setExecutor(new coinssystem());
		
		
	}
	
}
