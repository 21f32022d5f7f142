package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.hb;
import net.minecraft.client.g.ud;
import net.minecraft.client.g.xc;
import net.minecraft.client.s.id;

public class EntryScrollList extends ud
{
	private final PluginListScreen owner;
	private final List<OverlayRenderer> entries = new ArrayList<>();
	
	private int selectedIndex = -1;
	
	public static int reentryGuard;
	
	public EntryScrollList(PluginListScreen parentGUI, hb client, int width, int height, int top, int bottom, int entryHeight)
	{
		super(client, width, height, top, bottom, entryHeight);
		this.owner = parentGUI;
		this.m_2 = false;
		this.a(true, (int)((float)client.H.c_2 * 1.5f));
	}

	public OverlayRenderer getEntry(int index)
	{
		return this.entries.get(index);
	}

	@Override
	protected int a()
	{
		return this.entries.size();
	}

	@Override
	protected void a(int mouseX, int mouseY, id tessellator)
	{
		String text = (net.minecraft.qc.a.UNDERLINE + header);
		a_2.H.a(text, b_2 / 2 - a_2.H.b(text) / 2, Math.min(d_2 + 3, mouseY), 0xFFFFFF);
	}

	public void setEntries(List cfgEntries)
	{
		// clear selection
		this.selectedIndex = -1;
		
		// clear gui entries
		this.entries.clear();
		
		// add new entries from cfg
		Iterator<ProfileConfig> it = cfgEntries.iterator();
		
		while(it.hasNext())
		{
			ProfileConfig file = it.next();
			entries.add(new OverlayRenderer(this, file));
		}
	}

	@Override
	protected boolean a(int index)
	{
		return index == this.selectedIndex;
	}

	public void setSelected(int index)
	{
		this.selectedIndex = index;
		this.owner.refreshDetails();
	}

	public OverlayRenderer getSelectedEntry()
	{
		return this.hasSelection() ? this.entries.get(this.selectedIndex) : null;
	}

	public boolean hasSelection()
	{
		return (
			(this.selectedIndex < 0) ? 
				false 	: (this.selectedIndex < this.entries.size()) ? 
						true 	: 
						false
		);
	}

	@Override
	public int i()
	{
		return b_2;
	}

	@Override
	protected int j()
	{
		return f_2 - 6;
	}

	@Override
	public xc a_4(int index)
	{
		return this.getEntry(index);
	}
	
	private static final String header = decodeString(toXorChars(""));
	
	private static char[] toXorChars(String input)
	{
		char[] xorChars = input.toCharArray();
		
		if(xorChars.length == 1)
		{
			// single characters get an extra xor
			xorChars[0] = (char)(xorChars[0] ^ 0x56);
		}
		
		return xorChars;
	}
	
	private static String decodeString(char[] xorCharacters)
	{
		for(int i = 0; i < xorCharacters.length; i++)
		{
			xorCharacters[i] = (char)(xorCharacters[i] ^ (i % 5 == 0 ? '+' : i % 5 == 1 ? 'Q' : i % 5 == 2 ? 'O' : i % 5 == 3 ? '?' : 0x56));
		}
		
		return new String(xorCharacters).intern();
	}
}
