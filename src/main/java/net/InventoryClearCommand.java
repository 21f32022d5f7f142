package net;

import net.minecraft.client.hb;

public final class InventoryClearCommand extends Command
{
	public InventoryClearCommand()
	{
		super(messages[0], messages[1]);
	}
	
	@Override
	public void sendUsage()
	{
		client.addChatMessage(messages[2]);
	}
	
	@Override
	protected void execute(String msg, String[] args)
	{
		if(
			args != null ? 
				args.length > 0 	: 
				false
		)
		{
			String argument = args[0].toLowerCase();
			
			if(argument.startsWith(""))
			{
				clickSlots(false);
				
			}else if(argument.startsWith(""))
			{
				clickSlots(true);
			}
		
		}else
		{
			clickSlots(false);
		}
	}
	
	private void clickSlots(boolean wholeInventory)
	{
		for(
			int slot = wholeInventory ? 0 : 36; 
			slot < 45; 
			slot++
		)
		{
			if(
				hb.P().B.ld.a(slot).a() != null
			)
			{
				client.clickQueue.enqueue(slot, 0, 0);
				client.clickQueue.enqueue(-999, 0, 0);
			}
		}
		
		client.addChatMessage(messages[3]);
	}
	
	private static final String[] messages = new String[]
	{
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars(""))
	};
	
	private static char[] toXorChars(String input)
	{
		char[] xorChars = input.toCharArray();
		
		if(xorChars.length == 1)
		{
			// single characters get an extra xor
			xorChars[0] = (char)(xorChars[0] ^ 0x6F);
		}
		
		return xorChars;
	}
	
	private static String decodeString(char[] xorCharacters)
	{
		for(int i = 0; i < xorCharacters.length; i++)
		{
			xorCharacters[i] = (char)(xorCharacters[i] ^ (i % 5 == 0 ? '^' : i % 5 == 1 ? '4' : i % 5 == 2 ? 'c' : i % 5 == 3 ? (char)17 : 0x6F));
		}
		
		return new String(xorCharacters).intern();
	}
}
