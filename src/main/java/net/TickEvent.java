package net;

public final class TickEvent
{
	public final int value;
	
	public TickEvent(int value)
	{
		this.value = value;
	}
}
