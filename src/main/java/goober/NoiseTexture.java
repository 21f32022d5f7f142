/*
 * Fills a width × height RGB byte array from an integer hash of each pixel's coordinates and
 * channel. It uploads the array to a new texture with repeat wrapping and linear filtering.
 * textureId holds the name from glGenTextures until delete passes it to rb.j and sets it to 0.
 */
package goober;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NoiseTexture {

  public int textureId;
  public int unitIndex = 15;

  public NoiseTexture(int width, int height) {
    textureId = GL11.glGenTextures();
    byte[] data = generateNoise(width, height);
    ByteBuffer byteBuffer = BufferUtils.createByteBuffer(data.length);
    byteBuffer.put(data);
    // flip sets position to 0 and limit to the data length so the upload reads the whole array.
    byteBuffer.flip();
    
    net.minecraft.client.s.rb.k(textureId);
    GL11.glTexImage2D(
      GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, width, height, 0, 
      GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, byteBuffer);
    
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
    net.minecraft.client.s.rb.k(0);
  }

  public int getTextureId() {
    return textureId;
  }

  public void delete() {
    net.minecraft.client.s.rb.j(textureId);
    textureId = 0;
  }
  
  private int hashInt(int value) {
    value ^= value << 13;
    value ^= value >> 17;
    return value ^= value << 5;
  }

  private byte noiseByte(int gridX, int gridY, int pixelIndex) {
    // % 128 on a signed int gives -127 to 127, so a result of -1 is stored as byte 0xFF and read
    // as 255 under GL_UNSIGNED_BYTE.
    return (byte) (hashInt((hashInt(gridX) + hashInt(gridY * 19)) * hashInt(pixelIndex * 23) - pixelIndex) % 128);
  }

  private byte[] generateNoise(int width, int height) {
    byte[] byteArray = new byte[width * height * 3];
    int baseIndex = 0;

    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        for (int i = 1; i < 4; i++) {
          byteArray[baseIndex++] = noiseByte(x, y, i);
        }
      }
    }

    return byteArray;

  }

}
