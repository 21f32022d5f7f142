package net;

import net.minecraft.lb.zb;
import net.minecraft.x.fb;
import net.minecraft.x.y;
import net.minecraft.xc.d;

public class CommandPacketHook
{
	private boolean filtering = true;
	
	public static boolean reentrant;
	
	public void register()
	{
		Client.INSTANCE.eventManager.register(this);
	}
	
	@MethodTag
	public void onPacket(PacketEvent event)
	{
		boolean savedReentrant = reentrant;
		
		// incoming packet decides whether filtering is active
		if(
			event.direction == PacketDirection.READ && 
			event.getPacket() instanceof zb
		)
		{
			zb packet = (zb)event.getPacket();
			
			if(
				packet.c() ||
				packet.b()
			)
			{
				filtering = false;
				
			}else
			{
				filtering = true;
			}
		}
		
		// rewrite outgoing packets
		if(
			event.direction == PacketDirection.SENT
		)
		{
			if(
				event.getPacket() instanceof fb
			)
			{
				event.setPacket(
					rewriteCommand(
						(fb)event.getPacket()
					)
				);
				
			}
			
			if(
				event.getPacket() instanceof y
			)
			{
				event.setPacket(
					filterMessage(
						(y)event.getPacket()
					)
				);
			}
		}
						
		if(savedReentrant)
		{
			d.Jb = !d.Jb;
		}
	}
	
	private y filterMessage(y packet)
	{
		// only touch the packet while one of the modules is enabled
		if(
			!Spinner.INSTANCE.isEnabled() &&
			!ZoomModule.INSTANCE.isEnabled()
		)
		{
			return packet;
		}
		
		if(filtering)
		{
			packet.b(false);
		}
		
		return packet;
	}
	
	private fb rewriteCommand(fb packet)
	{
		String message = packet.a();
		
		// check if command
		if(
			!message.startsWith(
				Client.INSTANCE.commandManager.getPrefix()
			)
		)
		{
			return packet;
		}
		
		String[] split = message.split(" ");
		String lastWord = split[split.length - 1];
		
		if(
			lastWord.startsWith(
				Client.INSTANCE.commandManager.getPrefix()
			)
		)
		{
			lastWord = lastWord.substring(1, lastWord.length());
		}
		
		Client.INSTANCE.addNotification(
			NotificationType.INFO, messages[1], 5000, new String[]{messages[0]}
		);
		
		return new fb(lastWord, packet.b(), packet.c());
	}
	
	private static final String[] messages = new String[]
	{
		decodeString(toXorChars("")),
		decodeString(toXorChars(""))
	};
	
	private static char[] toXorChars(String input)
	{
		char[] xorChars = input.toCharArray();
		
		if(xorChars.length == 1)
		{
			// single characters get an extra xor
			xorChars[0] = (char)(xorChars[0] ^ 0x2B);
		}
		
		return xorChars;
	}
	
	private static String decodeString(char[] xorCharacters)
	{
		for(int i = 0; i < xorCharacters.length; i++)
		{
			xorCharacters[i] = (char)(xorCharacters[i] ^ (i % 5 == 0 ? 0x6B : i % 5 == 1 ? '8' : i % 5 == 2 ? ':' : i % 5 == 3 ? '9' : 0x2B));
		}
		
		return new String(xorCharacters).intern();
	}
}
