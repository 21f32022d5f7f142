package net;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

public class ImageDownloader extends Thread {
	private final MemeManager listener;
	private final String url;

	public ImageDownloader(MemeManager listener, String url) {
		this.url = url;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			this.onImageLoaded(ImageIO.read(new URL(this.url)));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void onImageLoaded(BufferedImage image) {
		this.listener.queueImage(image);
	}
}
