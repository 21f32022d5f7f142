package net;

import java.util.ArrayList;
import java.util.List;

public class WalkPathFinder
  implements EntryProvider
{
  private static final String strings[]=new String[3];
  static
  {
    strings[0] = decodeString(toChars(""));
    strings[1] = decodeString(toChars(""));
    strings[2] = decodeString(toChars(""));
  }

  @Override
  public String getKey()
  {
    return strings[1];
  }

  @Override
  public String getDefault() {
    return strings[2];
  }

  @Override
  public int count() {
    return 2;
  }

  @Override
  public String getEntryName(int index) {
    return new StringBuilder(strings[0]).append(index + 1).toString();
  }

  @Override
  public boolean contains(net.minecraft.dc.s pos) {
    return false;
  }

  @Override
  public List filter(net.minecraft.bb.g facing, net.minecraft.dc.s[] corners) {
    List blocks = new ArrayList();

    if (corners[0].equals(corners[1])) { return blocks;
    }
    boolean isIncreasingX = corners[0].a_3() <= corners[1].a_3();
    boolean isIncreasingZ = corners[0].c_3() <= corners[1].c_3();
    double minX = isIncreasingX ? corners[0].a_3() : corners[1].a_3();
    double minZ = isIncreasingZ ? corners[0].c_3() : corners[1].c_3();
    double centerX = Math.ceil((isIncreasingX ? corners[1].a_3() - minX : corners[0].a_3() - minX) / 2.0D);
    double centerZ = Math.ceil((isIncreasingZ ? corners[1].c_3() - minZ : corners[0].c_3() - minZ) / 2.0D);

    int xStep = corners[0].a_3() <= corners[1].a_3() ? 1 : -1;
    int yStep = corners[0].b_4() <= corners[1].b_4() ? 1 : -1;
    int zStep = corners[0].c_3() <= corners[1].c_3() ? 1 : -1;

    // walk every block between both corners and keep those inside the ellipse on the x/z plane
    for(int x = corners[0].a_3(); isBeyond(x, corners[1].a_3(), corners[0].a_3() > corners[1].a_3()); x += xStep)
    {
      for(int y = corners[0].b_4(); isBeyond(y, corners[1].b_4(), corners[0].b_4() > corners[1].b_4()); y += yStep) {
        for (int z = corners[0].c_3(); isBeyond(z, corners[1].c_3(), corners[0].c_3() > corners[1].c_3()); z += zStep) {
          if (isInEllipse(x - minX - centerX, z - minZ - centerZ, (int)centerX, (int)centerZ))
          {
            blocks.add(new net.minecraft.dc.s(x, y, z));
          }
        }
      }
    }

    return blocks;
  }

  private boolean isInEllipse(double x, double y, double a, double b) {
    return (int) Math.ceil(x * x / (a * a) + y * y / (b * b)) <= 1;
  }

  private boolean isBeyond(int currentValue, int targetValue, boolean ascending) {
    return ascending ? currentValue >= targetValue : currentValue <= targetValue;
  }

  private static char[] toChars(String str) {
    char[] chars = str.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 4;
    }
    return chars;
  }

  // XOR-decodes the characters with a five-value rolling key
  private static String decodeString(char[] chars)
  {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 28;
          break;
        case 1:
          key = 122;
          break;
        case 2:
          key = 114;
          break;
        case 3:
          key = 68;
          break;
        default:
          key = 4;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
