package net;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class ColorPickerComponent extends NodeComponent {
   public static final int TITLE_HEIGHT = 12;
   public static final int ROW_HEIGHT = 22;
   public static final int SWATCH_SIZE = 10;
   public static final int SLIDER_HEIGHT = 15;
   private final List<Color> colors;
   private final Slider saturationSlider;
   private final Slider brightnessSlider;
   private int columns;
   private boolean initialized;
   private static final String[] strings = new String[]{
      xorDecode(toXorChars("")),
      xorDecode(toXorChars(""))
   };

   public ColorPickerComponent(ColorSetting setting) {
      super(setting);
      this.colors = new ArrayList<>();
      this.saturationSlider = new Slider(strings[1], 0, 0, 0, 0, 7);
      this.brightnessSlider = new Slider(strings[0], 0, 0, 0, 0, 7);
      this.initialized = false;
      this.setOffsetY(66);
      this.saturationSlider.setValue(0.55F);
      this.brightnessSlider.setValue(0.7F);
   }

   @Override
   public void visitWith(TextOverlayBase overlay, boolean active, int x, int y, int width, int height) {
      if (!this.initialized) {
         this.columns = this.computeColumns(width);
         this.rebuildPalette();
         this.initialized = true;
      }

      this.saturationSlider.setBounds(x, y + TITLE_HEIGHT + ROW_HEIGHT + 1, width, SLIDER_HEIGHT);
      this.brightnessSlider.setBounds(x, y + TITLE_HEIGHT + ROW_HEIGHT + 1 + SLIDER_HEIGHT + 1, width, SLIDER_HEIGHT);
      super.visitWith(overlay, active, x, y, width, height);
   }

   @Override
   public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
      this.saturationSlider.setBounds(x, y + TITLE_HEIGHT + ROW_HEIGHT + 1, width, SLIDER_HEIGHT);
      this.saturationSlider.setDragging(this.saturationSlider.isPointInside(mouseX, mouseY));
      this.brightnessSlider.setBounds(x, y + TITLE_HEIGHT + ROW_HEIGHT + 1 + SLIDER_HEIGHT + 1, width, SLIDER_HEIGHT);
      this.brightnessSlider.setDragging(this.brightnessSlider.isPointInside(mouseX, mouseY));
      int index = 0;

      try {
         while (index < this.colors.size()) {
            int[] bounds = this.getSwatchBounds(x, y, index);
            if (mouseX > bounds[0] && mouseX < bounds[0] + bounds[2] && mouseY > bounds[1] && mouseY < bounds[1] + bounds[3]) {
               ((ColorSetting)this.model).setColor(this.colors.get(index));
               return;
            }

            index++;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }
   }

   @Override
   public void layout() {
      try {
         super.layout();
         this.saturationSlider.updateDrag();
         this.brightnessSlider.updateDrag();
         if (this.saturationSlider.isDragging() || this.brightnessSlider.isDragging()) {
            this.initialized = false;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }
   }

   public int[] getSwatchBounds(int x, int y, int index) {
      boolean flag = skipFlag;
      int row = (int)Math.ceil((float)(index / this.columns));
      int left = x + 1 + index % this.columns * SWATCH_SIZE;
      int top = y + 1 + TITLE_HEIGHT + row * SWATCH_SIZE;
      int[] bounds = new int[]{left, top, SWATCH_SIZE, SWATCH_SIZE};
      if (net.minecraft.xc.d.Jb) {
         skipFlag = !flag;
      }

      return bounds;
   }

   public int computeColumns(int width) {
      return (int)Math.ceil(width / 11.0F);
   }

   // Fills the palette with evenly spaced hues using the slider values
   public void buildPalette(int count) {
      this.colors.clear();
      int step = 360 / count;
      int hue = 0;
      int index = 0;

      try {
         while (index < count) {
            hue += step;
            this.colors.add(GlUtil.hsbColor(hue / 360.0F, this.saturationSlider.getValue(), this.brightnessSlider.getValue()));
            index++;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }
   }

   public void rebuildPalette() {
      this.buildPalette((int)Math.ceil(2.0) * this.columns);
   }

   public List getColors() {
      return this.colors;
   }

   public Slider getSaturationSlider() {
      return this.saturationSlider;
   }

   public Slider getBrightnessSlider() {
      return this.brightnessSlider;
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 52;
      }

      return chars;
   }

   // XOR-decodes the characters in place with a five-value repeating key
   private static String xorDecode(char[] chars) {
      char[] result = chars;
      int length = chars.length;

      for (int index = 0; index < length; index++) {
         switch (index % 5) {
            case 0:
               result[index] ^= 60;
               break;
            case 1:
               result[index] ^= 17;
               break;
            case 2:
               result[index] ^= 32;
               break;
            case 3:
               result[index] ^= 120;
               break;
            default:
               result[index] ^= 52;
         }
      }

      return new String(result).intern();
   }
}
