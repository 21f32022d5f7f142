package net;

import com.google.gson.JsonObject;

import java.io.IOException;

public class SliderSetting extends ConfigNode {
   private final String unit;
   private float minimum;
   private float value;
   private float maximum;
   private float increment;

   public SliderSetting(String name, String unit, float minimum, float value, float maximum, String description) {
      this(name, unit, minimum, value, maximum, -1.0F, description);
   }

   public SliderSetting(String name, String unit, float minimum, float value, float maximum, float increment, String description) {
      super(name, description);
      this.unit = unit;
      this.minimum = minimum;
      this.maximum = maximum;
      this.increment = increment;
      this.value = value;
   }

   @Override
   public void save(JsonObject object) throws IOException {
      super.save(object);
      object.addProperty(this.getKey(), Float.valueOf(this.value));
   }

   @Override
   public void load(JsonObject object) throws IOException {
      super.load(object);
      if (this.hasValue(object)) {
         this.value = object.get(this.getKey()).getAsNumber().floatValue();
      }
   }

   public String getUnit() {
      return this.unit;
   }

   public float getMinimum() {
      return this.minimum;
   }

   public void setMinimum(float minimum) {
      this.minimum = minimum;
   }

   public float getValue() {
      return this.value;
   }

   public void setValue(float value) {
      this.value = value;
   }

   public float getMaximum() {
      return this.maximum;
   }

   public void setMaximum(float maximum) {
      this.maximum = maximum;
   }

   public float getIncrement() {
      return this.increment;
   }

   public void setIncrement(float increment) {
      this.increment = increment;
   }
}
