package net;

public class TimedMessage {
	public static final int ROW_HEIGHT = 12;
	private final SmoothPosition animation = new SmoothPosition();
	private final NotificationType owner;
	private final String name;
	private final long createdAt;
	private String[] lines;
	private int duration = 0;

	public TimedMessage(NotificationType owner, String name, int duration, String[] lines) {
		this.owner = owner;
		this.name = name;
		this.createdAt = MillisTimer.now();
		this.duration = duration;
		this.lines = lines;
	}

	public int measureWidth(TextOverlayBase textOverlay) {
		int width = 14;
		for (String line : this.lines) {
			int lineWidth = textOverlay.stringWidth(line) + 12 + 2;
			if (lineWidth + 5 >= width) {
				width = lineWidth + 5;
			}
		}
		return width;
	}

	public int getLinesHeight() {
		return this.lines.length * ROW_HEIGHT;
	}

	public String getName() {
		return this.name;
	}

	public long getCreatedAt() {
		return this.createdAt;
	}

	public boolean isExpired() {
		return MillisTimer.now() - this.getCreatedAt() >= this.duration;
	}

	public NotificationType getOwner() {
		return this.owner;
	}

	public int getDuration() {
		return this.duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public SmoothPosition getAnimation() {
		return this.animation;
	}

	public String[] getLines() {
		return this.lines;
	}
}
