package net;

import java.util.Iterator;

import net.minecraft.client.hb;
import net.minecraft.fb.d;

public class ModuleRegistry extends TypeParser
{
	public ModuleRegistry()
	{
		super(d.class);
	}

	public d findPlayer(String name)
	{
		Iterator<d> it = hb.P().w_2.i_2.iterator();

		while(it.hasNext())
		{
			d player = it.next();

			if(player.a_3().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		
		return null;
	}

	@Override
	public String getName()
	{
		return typeName;
	}

	@Override
	public boolean isValid(String s)
	{
		return true;
	}

	@Override
	public Object parse(String s)
	{
		return this.findPlayer(s);
	}
	
	private static final String typeName = decodeString(toXorChars(""));
	
	private static char[] toXorChars(String input)
	{
		char[] xorChars = input.toCharArray();
		
		if(xorChars.length == 1)
		{
			// single characters get an extra xor
			xorChars[0] = (char)(xorChars[0] ^ 0x7F);
		}
		
		return xorChars;
	}
	
	private static String decodeString(char[] xorCharacters)
	{
		for(int i = 0; i < xorCharacters.length; i++)
		{
			xorCharacters[i] = (char)(xorCharacters[i] ^ (i % 5 == 0 ? '"' : i % 5 == 1 ? '\b' : i % 5 == 2 ? (char)1 : i % 5 == 3 ? 'w' : 0x7F));
		}
		
		return new String(xorCharacters).intern();
	}
}
